// Stand-in for the ad SDK's download-library TTDelegateActivity (com.ss.android.downloadlib.activity, not served here): an empty Activity, named by the app only as a class literal (AutoSize exclusions in MyApp).
package com.ss.android.downloadlib.activity;

import android.app.Activity;

public class TTDelegateActivity extends Activity {
}
