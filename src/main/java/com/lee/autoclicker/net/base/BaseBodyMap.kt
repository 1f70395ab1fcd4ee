/*
 * Builds a string map of common request fields at construction: ids, device and version info, a
 * random nonce and a seconds timestamp. Either putSign overload then computes an MD5 signature
 * from a given map, which may be this one, and stores it under "sign".
 */
package com.lee.autoclicker.net.base

import android.annotation.SuppressLint
import android.os.Build
import com.blankj.utilcode.util.RomUtils
import com.lee.autoclicker.MyApp
import java.security.NoSuchAlgorithmException
import java.util.Locale
import util.AppUtil
import util.DeviceIdUtil
import util.RandomUtil
import util.SignUtil

class BaseBodyMap : HashMap<String, String>() {
    private val TAG = "BaseBodyMap"

    /**
     * These fields hold key names, not values; init and putSign use them as map keys.
     */
    var pid = "pid"
    var sid = "sid"

    var version = "version"
    var vercode = "vercode"

    var sver = "sver"

    var noncestr = "noncestr"
    var timestamp = "timestamp"
    var sign = "sign"
    var ostype = "os_type"
    var mobile_model = "mobile_model"
    var uuid = "uuid"

    init {
        put(pid, "111")
        put(sid, "")


        put(ostype, "1")
        put(mobile_model, RomUtils.getRomInfo().name)
        put(uuid, DeviceIdUtil.getDeviceId(MyApp.requireContext()))

        put(version, AppUtil.getVersionName(MyApp.requireContext()))
        put(sver, Build.VERSION.RELEASE)

        put(noncestr, RandomUtil.getRandomString(32))
        // Unix time in seconds; the first putSign overload reads this key back from the map it is
        // given.
        put(timestamp, (System.currentTimeMillis() / 1000).toString())


    }

    @SuppressLint("RestrictedApi")
    fun putSign(apiUrl: String, paraMap: Map<String, String>): String {
        val signSalt: String = "SIGN_SALT_PLACEHOLDER"

        var sign = ""
        try {
            val sb = StringBuilder()
            sb.append(apiUrl)
            // If the given map has no timestamp entry, StringBuilder appends the text "null".
            sb.append(paraMap[timestamp])
            sb.append(signSalt)
            sign = SignUtil.getMD5(
                sb.toString()
            ).lowercase(Locale.getDefault())
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }

        // If MD5 is unavailable, the empty string is still stored and returned.
        put(this.sign, sign)

        return sign
    }

    fun putSign(paraMap: Map<String, String>): String {
        val signedParams = LinkedHashMap<String, String>()

        // Keys sign, content and keyword are kept out of the signature, and entries with empty
        // values are dropped next; both maps keep paraMap's iteration order.
        paraMap.filter {
            it.key != "sign"&&it.key != "content"&&it.key != "keyword"
        }.map {
            signedParams[it.key] = it.value
        }
        val nonEmptyParams = LinkedHashMap<String, String>()

        signedParams.filter {
            !it.value.isNullOrEmpty()
        }.map { nonEmptyParams[it.key] = it.value }
        val keySalt: String = "KEY_SALT_PLACEHOLDER"
        val saltedDeviceId = (DeviceIdUtil.getDeviceId(MyApp.requireContext()) + keySalt)
        // Takes the five characters at indexes 3 through 7 of the digest string; a digest starting
        // 0123456789 gives 34567.
        val deviceKey = SignUtil.getMD5(saltedDeviceId).subSequence(3, 8)
        val sortedParams: String = SignUtil.getSortedParaString(
            nonEmptyParams,
            false
        )

        val keyPrefix: String = "keyValue="
        var sign = ""
        try {
            val sb = StringBuilder()
            sb.append(keyPrefix)
            sb.append(deviceKey).append("&")
            sb.append(sortedParams)
            // The signature is the MD5 of "keyValue=" + deviceKey + "&" + sortedParams, in upper
            // case. It replaces any sign stored earlier by either overload.
            sign = SignUtil.getMD5(
                sb.toString()
            ).uppercase(
                Locale.ROOT
            )
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        put(this.sign, sign)
        return sign
    }
}
