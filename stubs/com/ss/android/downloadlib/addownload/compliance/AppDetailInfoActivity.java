// Stand-in for the ad SDK's download-library AppDetailInfoActivity (com.ss.android.downloadlib.addownload.compliance, not served here): an empty Activity, named by the app only as a class literal (AutoSize exclusions in MyApp).
package com.ss.android.downloadlib.addownload.compliance;

import android.app.Activity;

public class AppDetailInfoActivity extends Activity {
}
