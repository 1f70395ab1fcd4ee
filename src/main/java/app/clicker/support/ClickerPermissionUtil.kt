package app.clicker.support

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.app.AppOpsManager
import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.provider.Settings
import android.util.Log
import androidx.appcompat.app.AlertDialog
import com.blankj.utilcode.util.ToastUtils
import com.lee.autoclicker.MyApp
import com.lee.autoclicker.R
import com.lee.autoclicker.service.TapAccessibilityService
import com.lee.autoclicker.utils.kt.isAccessibilityServiceEnabled

/**
 * <p>权限帮助类
 *
 */
object ClickerPermissionUtil {
    const val TAG = "TapPermissionUtil"
    /**
     * Extra keys that openAccessibilitySettings puts on the Settings intent. The flattened service
     * component goes under the first key, both on the intent itself and inside a bundle stored
     * under the second key.
     */
    private const val FRAGMENT_ARGS_KEY = ":settings:fragment_args_key"
    private const val SHOW_FRAGMENT_ARGS = ":settings:show_fragment_args"

    /**
     * True only when all four checks pass. Evaluation stops at the first false, so later checks,
     * including the manufacturer provider queries, are skipped.
     */
    fun hasAllPermissions(): Boolean {
        return isAccessibilityServiceRunning(MyApp.requireContext()) &&
                isAppPermissionGranted() &&
                hasBackgroundStartPermission(MyApp.requireContext()) &&
                canDrawOverlay(MyApp.requireContext())
    }

    /**
     * 获取手机的品牌信息
     *
     * @return true 符合
     */
    private fun isManufacturer(brand: String): Boolean {
        // Case-insensitive, so any capitalisation of the device manufacturer matches the lowercase
        // names passed in.
        return brand.equals(Build.MANUFACTURER, ignoreCase = true)
    }

    @SuppressLint("Range")
    private fun getVivoFloatWindowMode(context: Context): Int {
        // Stays 1 when the provider returns no cursor or has no row for this package.
        var currentMode = 1
        val selectionArgs = arrayOf(context.packageName)
        val uri =
            Uri.parse("content://com.vivo.permissionmanager.provider.permission/float_window_apps")
        val selection = "pkgname = ?"
        // The package name goes in as a selection argument bound to the "?" placeholder, not
        // spliced into the selection text.
        val cursor = context.contentResolver.query(uri, null, selection, selectionArgs, null)
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                val index = cursor.getColumnIndex("currentmode")
                currentMode = cursor.getInt(index)
                cursor.close()
            } else {
                cursor.close()
            }
        }
        return currentMode
    }


    @SuppressLint("Range")
    fun getIqooFloatWindowMode(context: Context?): Int {
        var currentMode = AppOpsManager.MODE_ALLOWED
        // A null context is rejected up front with IllegalArgumentException before any query runs.
        if (context == null) {
            throw IllegalArgumentException("context is null")
        }
        val selectionArgs = arrayOf(context.packageName)

        val uri =
            Uri.parse("content://com.iqoo.secure.provider.secureprovider/allowfloatwindowapp")
        val selection = "pkgname = ?"
        val cursor = context.contentResolver.query(uri, null, selection, selectionArgs, null)
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                val index = cursor.getColumnIndex("currentlmode")
                currentMode = cursor.getInt(index)
                cursor.close()
            } else {
                cursor.close()
                // With no row here, the answer comes from the other provider query instead, whose
                // own default is 1.
                currentMode = getVivoFloatWindowMode(context)
            }
        } else {
            // With no cursor from this provider, the same fallback query is used.
            currentMode = getVivoFloatWindowMode(context)
        }
        return currentMode

    }

    /**
     * 跳转到无障碍设置界面
     *
     * @param context context
     */
    fun openAccessibilitySettings(context: Context) {
        try {
            val intent = Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS)
            val args = Bundle()
            val className: String = TapAccessibilityService::class.java.name

            // Flattened to "package/class" form from the app's package and the service class name.
            val serviceComponent =
                ComponentName(context.packageName, className).flattenToString()


            args.putString(FRAGMENT_ARGS_KEY, serviceComponent)
            intent.putExtra(FRAGMENT_ARGS_KEY, serviceComponent)
            intent.putExtra(SHOW_FRAGMENT_ARGS, args)

            com.blankj.utilcode.util.ActivityUtils.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    fun openNotificationPolicySettings(context: Context) {
        try {
            val intent = Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS)
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            // FLAG_ACTIVITY_NEW_TASK lets these openers start Settings from a non-Activity
            // context. Every failure here is only logged.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun openOverlaySettings(context: Context) {
        try {
            val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // The "package:" data opens the overlay screen for this app rather than the full app
            // list.
            intent.data = Uri.parse("package:" + context.packageName)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Unlike the other openers, a failure to start this screen is not caught and reaches the
     * caller.
     */
    fun openWriteSettings(context: Context) {
        val intent = Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS,
            Uri.parse("package:" + context.packageName)
        )
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)

    }

    /**
     * 打开通知栏设置
     * @param context Context
     */
    fun openNotificationSettings(context: Context) {
        try {
            val intent = Intent()
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // Both branches use the same action and differ only in extras. API 26+ passes the
            // package under Settings.EXTRA_APP_PACKAGE; older releases get the package and uid
            // under plain string keys.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            } else {
                intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                intent.putExtra("app_package", context.packageName)
                intent.putExtra("app_uid", context.applicationInfo.uid)
            }
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 打开应用设置页面
     * @param context Context
     */
    fun openAppSettings(context: Context) {
        try {
            val intent = Intent()
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            val uri = Uri.fromParts("package", context.packageName, null)
            intent.data = uri
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            // If the details screen cannot be started, openAppDetails tries the same action and
            // data once more and only logs its own failure.
            openAppDetails(context)
        }
    }

    /**
     * 跳转到当前应用的设置详情页面
     * @param context Context
     */
    fun openAppDetails(context: Context) {
        try {
            val intent = Intent()
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            val uri = Uri.fromParts("package", context.packageName, null)
            intent.data = uri
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * <p>判断 无障碍服务是否正在运行
     *
     * @param context context
     * @return true 运行中  false未运行
     */
    fun isAccessibilityServiceRunning(context: Context): Boolean {
        // The settings-based check of the top-level function is only logged.
        Log.d(
            TAG,
            "传统判断方法：" + isAccessibilityServiceEnabled(context, TapAccessibilityService::class.java)
        )
        // The returned answer comes only from the running-services scan.
        return isServiceRunning(context, TapAccessibilityService::class.java.name)
    }

    /**
     * Any manufacturer other than the two checked here counts as allowed. The first matching
     * manufacturer decides the result.
     */
    fun hasBackgroundStartPermission(context: Context): Boolean {
        if (isXiaomi()) {
            return isXiaomiBgActivityAllowed(context)
        }
        if (isVivo()) {
            return isVivoBgActivityAllowed(context)
        }
        return true
    }


    fun canDrawOverlay(context: Context): Boolean {
        // From API 26 the app-op is read directly, and only MODE_ALLOWED counts, so MODE_DEFAULT
        // reads as false. Below that, Settings.canDrawOverlays answers.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val appOpsManager = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
            appOpsManager.checkOpNoThrow(
                AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW,
                Process.myUid(),
                context.packageName
            ) == AppOpsManager.MODE_ALLOWED
        } else {
            Settings.canDrawOverlays(context)
        }
    }

    fun isHuawei(): Boolean {
        return isManufacturer("huawei")
    }

    /**
     * 是否授予了应用内权限
     */
    fun isAppPermissionGranted(): Boolean {
        return PermissionChecker.isGranted(MyApp.requireContext())
    }

    fun isOppo(): Boolean {
        return isManufacturer("oppo")
    }

    /**
     * 检查无障碍/显示在其他应用上层 权限，未全部开启时弹出提示
     *
     * @return true表示必须权限都已开启false表示缺少其中一个或多个权限
     */
    fun checkPermissionWithToast(): Boolean {
        // Checks only accessibility and overlay, fewer than hasAllPermissions. The toast is shown
        // only when a check fails.
        val check = checkAccessibilityAndOverlay(MyApp.requireContext())
        if (!check) {
            ToastUtils.showShort(MyApp.requireContext().getString(R.string.e1))
            return false
        }
        return true
    }

    /**
     * 判断指定服务是否正在运行。
     *
     * @param context     上下文
     * @param serviceName 服务全称类名，例如 com.example.xxx.TapAccessibilityService
     */
    fun isServiceRunning(context: Context, serviceName: String?): Boolean {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Looks at up to 1000 running services and logs each one. The match is on the exact class
        // name, so a null serviceName never matches.
        val runningServices = am.getRunningServices(1000)
        for (info in runningServices) {
            Log.d(TAG, "Service名称：" + info.service.className)
            if (info.service.className == serviceName) {
                Log.d(TAG, "service存在")
                return true
            }
        }
        return false
    }

    fun isVivo(): Boolean {
        return isManufacturer("vivo")
    }

    @SuppressLint("Range")
    private fun isVivoBgActivityAllowed(context: Context): Boolean {
        val uri = Uri.parse("content://com.vivo.permissionmanager.provider.permission/start_bg_activity")
        val selectionArgs = arrayOf(context.packageName)
        var cursor: Cursor? = null
        // No cursor or any exception also reads as not allowed. The cursor is closed by use in
        // every path.
        return try {
            // 使用getContentResolver来获取ContentResolver对象: context.getContentResolver()
            // 或者直接用application的Context对象获取ContentResolver: getApplication().getContentResolver()
            // 如果在Activity中你可以直接用this来代替context
            cursor = context.contentResolver.query(uri,null,"pkgname = ?",selectionArgs,null)
            cursor?.use {
                if (it.moveToFirst()) {
                    val currentMode = it.getInt(it.getColumnIndex("currentstate"))
                    // 控制此应用the controls of the application  0 是允许，1是禁止
                    currentMode == 0
                } else {
                    // 应用不在允许或禁止列表中时视为禁止
                    false
                }
            } ?: false
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    fun isXiaomi(): Boolean {
        return isManufacturer("xiaomi")
    }

    private fun isXiaomiBgActivityAllowed(context: Context): Boolean {
        val ops = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        return try {
            // The int-op overload of checkOpNoThrow is reached by reflection. If the method is
            // missing, the call throws, or the cast fails, the result is false.
            val method = ops.javaClass.getMethod(
                "checkOpNoThrow", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java
            )
            val op = 10021
            val result = method.invoke(ops, op, Process.myUid(), context.packageName) as Int
            result == AppOpsManager.MODE_ALLOWED
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 检查无障碍/显示在其他应用上层 权限
     *
     * @param context
     * @return true表示全部权限已开启false表示其中有未开启的权限
     */
    fun checkAccessibilityAndOverlay(context: Context): Boolean {
        // 1. 检查无障碍服务
        val accessibilityEnabled = isAccessibilityServiceRunning(MyApp.requireContext())
        // 2. 检查显示在其他应用上层
        val overlayEnabled = canDrawOverlay(MyApp.requireContext())

        // 返回综合结果
        return accessibilityEnabled && overlayEnabled
    }


    class PermissionDialogs {

        companion object PermissionDialogHelper {

            /**
             * 显示权限引导弹窗
             * 点击确定跳转到应用详情页
             *
             * @param context 上下文
             * @param type 提示内容
             */
            fun showPermissionDialog(context: Activity, type: String?) {
                // The positive button opens this app's details screen; the negative button only
                // dismisses the dialog.
                showDialog(

                    context,
                    type,
                    DialogInterface.OnClickListener { dialog, which ->
                        openAppSettingsOnClick(
                            context,
                            dialog,
                            which
                        )
                    },
                    DialogInterface.OnClickListener { dialog, which -> onCancelClick(dialog, which) })
            }

            /**
             * 点击确定按钮后的回调函数
             */
            private fun openAppSettingsOnClick(context: Activity, dialog: DialogInterface?, which: Int) {
                // 用户点击确定后跳转到应用详情页面
                val intent = Intent()
                // No FLAG_ACTIVITY_NEW_TASK is needed because the context is always an Activity
                // here.
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                val uri = Uri.fromParts("package", context.packageName, null)
                intent.data = uri
                context.startActivity(intent)
            }

            /**
             * 点击取消按钮后的回调函数
             */
            private fun onCancelClick(dialog: DialogInterface?, which: Int) {
            }

            fun showDialog(
                context: Activity?,
                action: String?,
                listener: DialogInterface.OnClickListener?,
                listener1: DialogInterface.OnClickListener?
            ) {
                // A null Activity throws NullPointerException here, before any dialog is built.
                AlertDialog.Builder(context!!)
                    .setMessage(action)
                    .setPositiveButton("确定", listener)
                    .setNegativeButton("取消", listener1)
                    .create()
                    .show()
            }
        }
    }
}
