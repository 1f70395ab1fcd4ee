package device

import android.content.Context
import util.DeviceIdUtil
import java.util.UUID

/**
 * Device identifiers for registration and the eCPM reports.
 */
object DeviceUtils {
    /** The id DeviceIdUtil keeps: the ANDROID_ID, or a stored random id on a device without one. */
    fun getDeviceId(context: Context): String = DeviceIdUtil.getDeviceId(context)

    /** A UUID derived from getDeviceId, so it stays the same for as long as that id does. */
    fun getUuid(context: Context): String {
        return UUID.nameUUIDFromBytes(getDeviceId(context).toByteArray()).toString()
    }
}
