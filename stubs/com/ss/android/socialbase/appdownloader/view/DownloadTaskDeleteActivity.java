// Stand-in for the ad SDK's download-library DownloadTaskDeleteActivity (com.ss.android.socialbase.appdownloader.view, not served here): an empty Activity, named by the app only as a class literal (AutoSize exclusions in MyApp).
package com.ss.android.socialbase.appdownloader.view;

import android.app.Activity;

public class DownloadTaskDeleteActivity extends Activity {
}
