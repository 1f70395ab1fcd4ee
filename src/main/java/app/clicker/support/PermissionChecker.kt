package app.clicker.support

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.PermissionInfo
import androidx.core.content.ContextCompat

/**
 * 应用内（运行时）权限检查
 */
object PermissionChecker {

    /**
     * True when every runtime (dangerous) permission the app's manifest requests is granted.
     * Normal and special permissions (overlay, accessibility) are not checked here.
     */
    fun isGranted(context: Context): Boolean {
        val pm = context.packageManager
        val requested = pm.getPackageInfo(context.packageName, PackageManager.GET_PERMISSIONS)
            .requestedPermissions ?: return true
        return requested.all { name ->
            // A permission the system does not know cannot be a runtime permission.
            val info = try {
                pm.getPermissionInfo(name, 0)
            } catch (e: PackageManager.NameNotFoundException) {
                null
            }
            info == null || (info.protectionLevel and PermissionInfo.PROTECTION_MASK_BASE) != PermissionInfo.PROTECTION_DANGEROUS ||
                    ContextCompat.checkSelfPermission(context, name) == PackageManager.PERMISSION_GRANTED
        }
    }
}
