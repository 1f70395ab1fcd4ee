// Stand-in for the ad SDK's CSJAdError (com.bytedance.sdk.openadsdk, not served here): the splash error type, used by the app only as a parameter type.
package com.bytedance.sdk.openadsdk;

/** Never produced: placeholder splash loads always succeed. */
public class CSJAdError {

    CSJAdError() {
    }
}
