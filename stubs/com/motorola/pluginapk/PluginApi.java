// Stand-in for the plug-in host's API (the host app is not to be had): the hooks a plug-in offers.
package com.motorola.pluginapk;

import android.graphics.Bitmap;

public interface PluginApi {

    void showNotification(PluginContext ctxt);

    void cancelNotification(PluginContext ctxt);

    void onDeletePackage(PluginContext ctxt);

    Bitmap getWidgetIcon(PluginContext ctxt);
}
