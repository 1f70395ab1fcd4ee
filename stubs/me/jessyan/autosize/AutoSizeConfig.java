// Stand-in for AndroidAutoSize's AutoSizeConfig (me.jessyan.autosize, not served here): the singleton that hands out the external-adapt manager; no screen adaptation is done.
package me.jessyan.autosize;

import me.jessyan.autosize.external.ExternalAdaptManager;

/** Holds one ExternalAdaptManager. */
public final class AutoSizeConfig {

    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();

    private final ExternalAdaptManager externalAdaptManager = new ExternalAdaptManager();

    private AutoSizeConfig() {
    }

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    public ExternalAdaptManager getExternalAdaptManager() {
        return externalAdaptManager;
    }
}
