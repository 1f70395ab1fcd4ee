package util

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import app.clicker.support.ClickerConfig
import java.util.UUID

object DeviceIdUtil {

    /**
     * The ANDROID_ID, kept in ClickerConfig.androidId once read. A device without one gets a
     * random UUID, made once and kept in ClickerConfig.customDeviceUuid, so the id stays the same
     * across launches.
     */
    @SuppressLint("HardwareIds")
    fun getDeviceId(context: Context): String {
        var androidId = ClickerConfig.androidId
        if (androidId.isNullOrEmpty()) {
            androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            if (!androidId.isNullOrEmpty()) ClickerConfig.androidId = androidId
        }
        if (!androidId.isNullOrEmpty()) return androidId
        var uuid = ClickerConfig.customDeviceUuid
        if (uuid.isNullOrEmpty()) {
            uuid = UUID.randomUUID().toString().replace("-", "")
            ClickerConfig.customDeviceUuid = uuid
        }
        return uuid
    }
}
