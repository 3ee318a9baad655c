// Stand-in for the plug-in host's API (the host app is not to be had): the host's services to a plug-in.
package com.motorola.pluginapk;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class AppApi {

    public static final String ACTION_LIBRARY = "com.motorola.pluginapk.LIBRARY";
    public static final String ACTION_BYEBYE = "com.motorola.pluginapk.BYEBYE";
    public static final String ACTION_SHOW_CONTINUE = "com.motorola.pluginapk.SHOW_CONTINUE";
    public static final String EXTRA_APK = "apk";

    /** The host redraws its widget; this stand-in draws none and only logs the call. */
    public void refreshWidget() {
        Log.i("AppApi", "refreshWidget");
    }

    public Intent getLibraryLaunchIntent(Context ctxt) {
        return new Intent(ACTION_LIBRARY).setPackage(ctxt.getPackageName());
    }

    public Intent getByeByeDialogLaunchIntent(Context ctxt, String apkName) {
        return new Intent(ACTION_BYEBYE).setPackage(ctxt.getPackageName()).putExtra(EXTRA_APK, apkName);
    }

    public Intent getShowContinueIntent(Context ctxt, String apkName) {
        return new Intent(ACTION_SHOW_CONTINUE).setPackage(ctxt.getPackageName()).putExtra(EXTRA_APK, apkName);
    }
}
