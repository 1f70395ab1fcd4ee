package util

import android.content.Context

object AppUtil {

    /**
     * The versionName of this app's package, or "" when the package has none.
     */
    fun getVersionName(context: Context): String {
        return context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    }
}
