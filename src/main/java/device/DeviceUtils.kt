package device

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import java.util.UUID

/**
 * Device identifiers for registration and the eCPM reports.
 */
object DeviceUtils {
    /** The ANDROID_ID of this device (per app signing key and user), or "" when there is none. */
    @SuppressLint("HardwareIds")
    fun getDeviceId(context: Context): String {
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
    }

    /** A UUID derived from getDeviceId, so it stays the same for as long as the ANDROID_ID does. */
    fun getUuid(context: Context): String {
        return UUID.nameUUIDFromBytes(getDeviceId(context).toByteArray()).toString()
    }
}
