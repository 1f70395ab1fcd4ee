// Stand-in for the ad SDK's Stub_Standard_Activity (com.bytedance.sdk.openadsdk.stub.activity, not served here): an empty Activity, named by the app only as a class literal (AutoSize exclusions in MyApp).
package com.bytedance.sdk.openadsdk.stub.activity;

import android.app.Activity;

public class Stub_Standard_Activity extends Activity {
}
