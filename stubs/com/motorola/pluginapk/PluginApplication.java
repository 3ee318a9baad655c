// Stand-in for the plug-in host's API (the host app is not to be had): what a plug-in extends.
package com.motorola.pluginapk;

public abstract class PluginApplication {

    /** The hooks through which the host reaches the plug-in. */
    public abstract PluginApi getApi();
}
