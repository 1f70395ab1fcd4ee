package util

import java.net.URLEncoder
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

/**
 * Helpers for the request sign of BaseBodyMap.
 */
object SignUtil {

    /**
     * Lower-case hex MD5 of the UTF-8 bytes of text, always 32 characters.
     */
    @Throws(NoSuchAlgorithmException::class)
    fun getMD5(text: String): String {
        val digest = MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))
        return digest.joinToString("") { "%02x".format(it) }
    }

    /**
     * The map sorted by key as k1=v1&k2=v2. With urlEncode the values are URL-encoded (UTF-8);
     * the sign string is built from the raw values.
     */
    fun getSortedParaString(paraMap: Map<String, String>, urlEncode: Boolean): String {
        return paraMap.toSortedMap().entries.joinToString("&") {
            val value = if (urlEncode) URLEncoder.encode(it.value, "UTF-8") else it.value
            "${it.key}=$value"
        }
    }
}
