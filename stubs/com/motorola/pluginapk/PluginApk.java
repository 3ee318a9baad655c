// Stand-in for the plug-in host's API (the host app is not to be had): a loaded plug-in apk.
package com.motorola.pluginapk;

import android.content.Context;
import android.content.Intent;

public class PluginApk {

    /** The host app, whose resources getAppResId looks up. */
    private static Context sAppContext;

    private final String mName;

    public PluginApk(Context appContext, String name) {
        sAppContext = appContext.getApplicationContext();
        mName = name;
    }

    public String getName() {
        return mName;
    }

    /** The host app's id of a resource named "type/name", or 0 when it has none. */
    public static int getAppResId(String typeAndName) {
        return sAppContext.getResources().getIdentifier(typeAndName, null,
                sAppContext.getPackageName());
    }

    public static Intent getReceiverIntent(Context ctxt, String className, String action) {
        return new Intent(action).setClassName(ctxt, className);
    }
}
