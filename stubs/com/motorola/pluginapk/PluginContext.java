// Stand-in for the plug-in host's API (the host app is not to be had): the Context the host hands a plug-in.
package com.motorola.pluginapk;

import android.content.Context;
import android.content.ContextWrapper;

public class PluginContext extends ContextWrapper {

    private final PluginApk mApk;
    private final AppApi mAppApi;

    public PluginContext(Context base, PluginApk apk, AppApi appApi) {
        super(base);
        mApk = apk;
        mAppApi = appApi;
    }

    public PluginApk getApk() {
        return mApk;
    }

    public AppApi getAppApi() {
        return mAppApi;
    }
}
