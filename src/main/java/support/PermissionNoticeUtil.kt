package support

import android.app.Activity
import androidx.appcompat.app.AlertDialog

object PermissionNoticeUtil {

    /**
     * Tells the user why a permission is asked before the system request appears. The notice stays
     * until the user closes it.
     */
    fun showNotice(activity: Activity, title: String, message: String) {
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
