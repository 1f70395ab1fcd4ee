// Stand-in for Umeng's com.umeng.commonsdk.UMConfigure (not served here): records the pre-init and init calls; no analytics are sent.
package com.umeng.commonsdk;

import android.content.Context;

/** Static fields record the last call of each kind. */
public final class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    /** Set by preInit. */
    public static volatile boolean isPreInit;
    /** Set by init. */
    public static volatile boolean isInit;
    /** Last values given to preInit. */
    public static volatile String appKey;
    public static volatile String channel;
    /** Last values given to init. */
    public static volatile int deviceType;
    public static volatile String pushSecret;

    private UMConfigure() {
    }

    public static void preInit(Context context, String appKey, String channel) {
        UMConfigure.appKey = appKey;
        UMConfigure.channel = channel;
        isPreInit = true;
    }

    public static void init(Context context, int deviceType, String pushSecret) {
        UMConfigure.deviceType = deviceType;
        UMConfigure.pushSecret = pushSecret;
        isInit = true;
    }
}
