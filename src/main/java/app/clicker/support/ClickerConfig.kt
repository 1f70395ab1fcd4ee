package app.clicker.support

import app.bean.ClickSelect
import app.bean.ConfigBean
import app.bean.MultipTime
import app.bean.NeedTeach
import app.bean.TimeBean
import com.blankj.utilcode.util.SizeUtils
import com.lee.autoclicker.net.bean.user.LoginBean
import com.tencent.mmkv.MMKV

/**
 * 点击器配置管理
 */
object ClickerConfig {

    /**
     * Every key lives in the default MMKV instance, which must be initialised before this object
     * is first used.
     * Writes made through this instance share keys with the typed accessors below, so key names
     * and value types must match theirs.
     */
    val store: MMKV = MMKV.defaultMMKV()

    /**
     * The Check and Configuration setters throw NullPointerException on null, while the Time
     * setters pass null through unchanged.
     * Declared Int? but decodeInt yields a plain int, defaulting to 1, so this never returns null.
     */
    var superCheck: Int?
        get() = store.decodeInt("superCheck", 1)
        set(value) { store.encode("superCheck", value!!) }
    /**
     * The Configuration and Time getters may return null, unlike the Select getters, whose !!
     * turns a null result into an exception.
     */
    var superConfiguration: ConfigBean?
        get() = store.decodeParcelable("superConfiguration", ConfigBean::class.java, ConfigBean(ArrayList()))
        set(value) { store.encode("superConfiguration", value!!) }
    /**
     * When the key is absent, the default ClickSelect(0, 1000, 500, false) is returned; the same
     * default is used by the simple and sync modes.
     */
    var superSelect: ClickSelect
        get() = store.decodeParcelable("superSelect", ClickSelect::class.java, ClickSelect(0, 1000, 500, false))!!
        set(value) { store.encode("superSelect", value) }
    var superTime: TimeBean?
        get() = store.decodeParcelable("superTime", TimeBean::class.java, TimeBean(0, 5, 0))
        set(value) { store.encode("superTime", value) }
    var syncCheck: Int?
        get() = store.decodeInt("syncCheck", 1)
        set(value) { store.encode("syncCheck", value!!) }
    var syncConfiguration: ConfigBean?
        get() = store.decodeParcelable("syncConfiguration", ConfigBean::class.java, ConfigBean(ArrayList()))
        set(value) { store.encode("syncConfiguration", value!!) }
    var syncSelect: ClickSelect
        get() = store.decodeParcelable("syncSelect", ClickSelect::class.java, ClickSelect(0, 1000, 500, false))!!
        set(value) { store.encode("syncSelect", value) }
    var syncTime: TimeBean?
        get() = store.decodeParcelable("syncTime", TimeBean::class.java, TimeBean(0, 5, 0))
        set(value) { store.encode("syncTime", value) }

    var adStatic: Int
        get() = store.decodeInt("isADStatic", 1)
        set(value) { store.encode("isADStatic", value) }

    var isAdEnabled: Boolean
        get() = store.decodeBool("isAdEnabled", true)
        set(value) { store.encode("isAdEnabled", value) }

    var isNeedClearMMKV: Boolean
        get() = store.decodeBool("isNeedClearMMKV", false)
        set(value) { store.encode("isNeedClearMMKV", value) }

    var needTeach: NeedTeach
        get() = store.decodeParcelable("isNeedTeach", NeedTeach::class.java, NeedTeach(false, false, false))!!
        set(value) { store.encode("isNeedTeach", value) }

    var isAgreeEnter: Boolean
        get() = store.decodeBool("agreeEnter", false)
        set(value) { store.encode("agreeEnter", value) }

    var androidId: String?
        get() = store.decodeString("androidID", "")
        set(value) { store.encode("androidID", value) }

    var customDeviceUuid: String?
        get() = store.decodeString("customDeviceUUID", "")
        set(value) { store.encode("customDeviceUUID", value) }

    /**
     * Every count limit defaults to 100 and every time limit to 300 when unset.
     */
    var clickCountLimit: Long
        get() = store.decodeLong("clickCountLimit", 100L)
        set(value) { store.encode("clickCountLimit", value) }

    var clickSuperCountLimit: Long
        get() = store.decodeLong("clickSuperCountLimit", 100L)
        set(value) { store.encode("clickSuperCountLimit", value) }

    var clickSyncCountLimit: Long
        get() = store.decodeLong("clickSyncCountLimit", 100L)
        set(value) { store.encode("clickSyncCountLimit", value) }

    var clickSuperTimeLimit: Long
        get() = store.decodeLong("clickSuperTimeLimit", 300L)
        set(value) { store.encode("clickSuperTimeLimit", value) }

    var clickSyncTimeLimit: Long
        get() = store.decodeLong("clickSyncTimeLimit", 300L)
        set(value) { store.encode("clickSyncTimeLimit", value) }

    var clickTimeLimit: Long
        get() = store.decodeLong("clickTimeLimit", 300L)
        set(value) { store.encode("clickTimeLimit", value) }

    var clickSideBarSize: Int
        get() = store.decodeInt("clickSideBarSize", 1)
        set(value) { store.encode("clickSideBarSize", value) }

    var clickSliderSize: Float
        get() = store.decodeFloat("clickSliderSize", 1F)
        set(value) { store.encode("clickSliderSize", value) }

    var requestVideoTimes: Int
        get() = store.decodeInt("requestVideoTimes", 0)
        set(value) { store.encode("requestVideoTimes", value) }

    var firstStartDeclaration: Int
        get() = store.decodeInt("firstStartDeclaration", 0)
        set(value) { store.encode("firstStartDeclaration", value) }

    var firstRequestPermission: Int
        get() = store.decodeInt("firstRequestPermission", 0)
        set(value) { store.encode("firstRequestPermission", value) }

    /**
     * The default is computed on each call while the key is absent; once a value is stored, it is
     * ignored.
     */
    var clickHandSize: Int
        get() = store.decodeInt("clickHandSize", SizeUtils.dp2px(33f))
        set(value) { store.encode("clickHandSize", value) }

    var clickHandNumSize: Int
        get() = store.decodeInt("clickHandNumSize", SizeUtils.dp2px(5f))
        set(value) { store.encode("clickHandNumSize", value) }

    /**
     * All three interval getters default to MultipTime(1000, 500) and throw if the decode
     * yields null.
     */
    var clickHandClickIntervalMs: MultipTime
        get() = store.decodeParcelable("clickHandClickIntervalMs", MultipTime::class.java, MultipTime(1000, 500))!!
        set(value) { store.encode("clickHandClickIntervalMs", value) }

    var clickHandSuperClickIntervalMs: MultipTime
        get() = store.decodeParcelable("clickHandSuperClickIntervalMs", MultipTime::class.java, MultipTime(1000, 500))!!
        set(value) { store.encode("clickHandSuperClickIntervalMs", value) }

    var clickHandSyncClickIntervalMs: MultipTime
        get() = store.decodeParcelable("clickHandSyncClickIntervalMs", MultipTime::class.java, MultipTime(1000, 500))!!
        set(value) { store.encode("clickHandSyncClickIntervalMs", value) }

    /**
     * 0 means no ad load time has been recorded yet.
     */
    var lastAdLoadTime: Long
        get() = store.decodeLong("lastAdLoadTime", 0L)
        set(value) { store.encode("lastAdLoadTime", value) }

    /**
     * Unset login decodes to a placeholder bean with -1 in both numeric id-like fields.
     */
    var loginBean: LoginBean
        get() = store.decodeParcelable("loginBean", LoginBean::class.java, LoginBean("", "", -1, "", 0, -1))!!
        set(value) { store.encode("loginBean", value) }

    /**
     * The simple-mode getters use the same defaults as the super and sync ones: check 1, select
     * ClickSelect(0, 1000, 500, false), time TimeBean(0, 5, 0).
     */
    var simpleCheck: Int?
        get() = store.decodeInt("simpleCheck", 1)
        set(value) { store.encode("simpleCheck", value!!) }
    var simpleConfiguration: ConfigBean?
        get() = store.decodeParcelable("simpleConfiguration", ConfigBean::class.java, ConfigBean(ArrayList()))
        set(value) { store.encode("simpleConfiguration", value!!) }
    var simpleSelect: ClickSelect
        get() = store.decodeParcelable("simpleSelect", ClickSelect::class.java, ClickSelect(0, 1000, 500, false))!!
        set(value) { store.encode("simpleSelect", value) }
    var simpleTime: TimeBean?
        get() = store.decodeParcelable("simpleTime", TimeBean::class.java, TimeBean(0, 5, 0))
        set(value) { store.encode("simpleTime", value) }
}
