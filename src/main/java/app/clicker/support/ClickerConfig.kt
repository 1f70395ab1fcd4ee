package app.clicker.support

import app.bean.ClickSelect
import app.bean.ConfigBean
import app.bean.MultiTimeBean
import app.bean.NeedTeach
import app.bean.TimeBean
import com.blankj.utilcode.util.s1_2
import com.lee.autoclicker.net.bean.user.LoginBean
import com.tencent.mmkv.MMKV

/**
 * 点击器配置管理
 */
object ClickerConfig {

    /**
     * Every key lives in the default MMKV instance, which must be initialised before this object
     * is first used. getStore hands out the same instance.
     */
    private val store = MMKV.defaultMMKV()

    /**
     * Declared Int? but decodeInt yields a plain int, defaulting to 1, so this never returns null.
     */
    fun getSuperCheck(): Int? = store.decodeInt("superCheck", 1)
    /**
     * The Configuration and Time getters may return null, unlike the Select getters, whose !!
     * turns a null result into an exception.
     */
    fun getSuperConfiguration() = store.decodeParcelable("superConfiguration", ConfigBean::class.java, ConfigBean(ArrayList()))
    /**
     * When the key is absent, the default ClickSelect(0, 1000, 500, false) is returned; the same
     * default is used by the simple and sync modes.
     */
    fun getSuperSelect() = store.decodeParcelable("superSelect", ClickSelect::class.java, ClickSelect(0, 1000, 500, false))!!
    fun getSuperTime() = store.decodeParcelable("superTime", TimeBean::class.java, TimeBean(0, 5, 0))
    fun getSyncCheck(): Int? = store.decodeInt("syncCheck", 1)
    fun getSyncConfiguration() = store.decodeParcelable("syncConfiguration", ConfigBean::class.java, ConfigBean(ArrayList()))
    fun getSyncSelect() = store.decodeParcelable("syncSelect", ClickSelect::class.java, ClickSelect(0, 1000, 500, false))!!
    fun getSyncTime() = store.decodeParcelable("syncTime", TimeBean::class.java, TimeBean(0, 5, 0))

    fun getAdStatic() = store.decodeInt("isADStatic", 1)
    fun setAdStatic(isADStatic:Int) = store.encode("isADStatic", isADStatic)

    fun isAdEnabled() = store.decodeBool("isAdEnabled", true)
    fun setAdEnabled(isAdEnabled: Boolean) = store.encode("isAdEnabled", isAdEnabled)

    fun isNeedClearMMKV() = store.decodeBool("isNeedClearMMKV", false)
    fun setNeedClearMMKV(isNeedClearMMKV: Boolean) = store.encode("isNeedClearMMKV", isNeedClearMMKV)

    fun getNeedTeach(): NeedTeach = store.decodeParcelable(
            "isNeedTeach", NeedTeach::class.java, NeedTeach(false, false, false))!!
    fun setNeedTeach(needTeach: NeedTeach) = store.encode("isNeedTeach", needTeach)

    fun isAgreeEnter() = store.decodeBool("agreeEnter", false)
    fun setAgreeEnter(isAgreeEnter: Boolean) = store.encode("agreeEnter", isAgreeEnter)

    fun setAndroidId(androidId: String?) = store.encode("androidID", androidId)
    fun getAndroidId() = store.decodeString("androidID", "")

    fun setCustomDeviceUuid(androidId: String?) = store.encode("customDeviceUUID", androidId)
    fun getCustomDeviceUuid() = store.decodeString("customDeviceUUID", "")

    fun setClickCountLimit(clickCountLimit: Long) = store.encode("clickCountLimit", clickCountLimit)
    /**
     * Every count limit defaults to 100 and every time limit to 300 when unset.
     */
    fun getClickCountLimit() = store.decodeLong("clickCountLimit", 100L)

    fun setClickSuperCountLimit(clickSuperCountLimit: Long) = store.encode("clickSuperCountLimit", clickSuperCountLimit)
    fun getClickSuperCountLimit() = store.decodeLong("clickSuperCountLimit", 100L)

    fun setClickSyncCountLimit(clickSyncCountLimit: Long) = store.encode("clickSyncCountLimit", clickSyncCountLimit)
    fun getClickSyncCountLimit() = store.decodeLong("clickSyncCountLimit", 100L)

    fun setClickSuperTimeLimit(clickSuperTimeLimit: Long) = store.encode("clickSuperTimeLimit", clickSuperTimeLimit)
    fun getClickSuperTimeLimit() = store.decodeLong("clickSuperTimeLimit", 300L)

    fun setClickSyncTimeLimit(clickSyncTimeLimit: Long) = store.encode("clickSyncTimeLimit", clickSyncTimeLimit)
    fun getClickSyncTimeLimit() = store.decodeLong("clickSyncTimeLimit", 300L)

    fun setClickTimeLimit(clickTimeLimit: Long) = store.encode("clickTimeLimit", clickTimeLimit)
    fun getClickTimeLimit() = store.decodeLong("clickTimeLimit", 300L)

    fun setClickSideBarSize(clickSideBarSize: Int) = store.encode("clickSideBarSize", clickSideBarSize)
    fun getClickSideBarSize() = store.decodeInt("clickSideBarSize", 1)

    fun setClickSliderSize(clickSliderSize: Float) = store.encode("clickSliderSize", clickSliderSize)
    fun getClickSliderSize() = store.decodeFloat("clickSliderSize", 1F)

    fun getRequestVideoTimes() = store.decodeInt("requestVideoTimes", 0)
    fun setRequestVideoTimes(requestVideoTimes: Int) = store.encode("requestVideoTimes", requestVideoTimes)

    fun getFirstStartDeclaration() = store.decodeInt("firstStartDeclaration", 0)
    fun setFirstStartDeclaration(firstStartDeclaration: Int) = store.encode("firstStartDeclaration", firstStartDeclaration)

    fun getFirstRequestPermission() = store.decodeInt("firstRequestPermission", 0)
    fun setFirstRequestPermission(firstStartDeclaration: Int) = store.encode("firstRequestPermission", firstStartDeclaration)

    /**
     * The default is computed on each call while the key is absent; once a value is stored, it is
     * ignored.
     */
    fun getClickHandSize() = store.decodeInt("clickHandSize", s1_2.b(33f))
    fun setClickHandSize(clickHandSize: Int) = store.encode("clickHandSize", clickHandSize)

    fun getClickHandNumSize() = store.decodeInt("clickHandNumSize", s1_2.b(5f))
    fun setClickHandNumSize(clickHandNumSize: Int) = store.encode("clickHandNumSize", clickHandNumSize)

    /**
     * All three interval getters default to MultiTimeBean(1000, 500) and throw if the decode
     * yields null.
     */
    fun getClickHandClickIntervalMs() = store.decodeParcelable(
            "clickHandClickIntervalMs", MultiTimeBean::class.java, MultiTimeBean(1000, 500))!!
    fun setClickHandClickIntervalMs(clickHandClickIntervalMs: MultiTimeBean) = store.encode(
            "clickHandClickIntervalMs", clickHandClickIntervalMs)

    fun getClickHandSuperClickIntervalMs() = store.decodeParcelable(
            "clickHandSuperClickIntervalMs", MultiTimeBean::class.java, MultiTimeBean(1000, 500))!!
    fun setClickHandSuperClickIntervalMs(clickHandSuperClickIntervalMs: MultiTimeBean) = store.encode(
            "clickHandSuperClickIntervalMs", clickHandSuperClickIntervalMs)

    fun getClickHandSyncClickIntervalMs() = store.decodeParcelable(
            "clickHandSyncClickIntervalMs", MultiTimeBean::class.java, MultiTimeBean(1000, 500))!!
    fun setClickHandSyncClickIntervalMs(clickHandSyncClickIntervalMs: MultiTimeBean) = store.encode(
            "clickHandSyncClickIntervalMs", clickHandSyncClickIntervalMs)

    /**
     * 0 means no ad load time has been recorded yet.
     */
    fun getLastAdLoadTime() = store.decodeLong("lastAdLoadTime", 0L)
    fun setLastAdLoadTime(lastAdLoadTime: Long) = store.encode("lastAdLoadTime", lastAdLoadTime)

    /**
     * Unset login decodes to a placeholder bean with -1 in both numeric id-like fields.
     */
    fun getLoginBean() = store.decodeParcelable("loginBean", LoginBean::class.java,
            LoginBean("", "", -1, "", 0, -1))!!
    fun setLoginBean(loginBean: LoginBean) = store.encode("loginBean", loginBean)

    /**
     * The Check and Configuration setters throw NullPointerException on null, while the Time
     * setters pass null through unchanged.
     */
    fun setSimpleCheck(simpleCheck: Int?) = store.encode("simpleCheck", simpleCheck!!)
    fun setSimpleConfiguration(simpleConfiguration: ConfigBean?) = store.encode("simpleConfiguration",
            simpleConfiguration!!)
    fun setSimpleSelect(simpleSelect: ClickSelect) = store.encode("simpleSelect", simpleSelect)
    fun setSimpleTime(simpleTime: TimeBean?) = store.encode("simpleTime", simpleTime)

    fun setSuperCheck(superCheck: Int?) = store.encode("superCheck", superCheck!!)
    fun setSuperConfiguration(superConfiguration: ConfigBean?) = store.encode("superConfiguration",
            superConfiguration!!)
    fun setSuperSelect(superSelect: ClickSelect) = store.encode("superSelect", superSelect)
    fun setSuperTime(superTime: TimeBean?) = store.encode("superTime", superTime)

    fun setSyncCheck(syncCheck: Int?) = store.encode("syncCheck", syncCheck!!)


    /**
     * The simple-mode getters use the same defaults as the super and sync ones: check 1, select
     * ClickSelect(0, 1000, 500, false), time TimeBean(0, 5, 0).
     */
    fun getSimpleCheck(): Int? = store.decodeInt("simpleCheck", 1)
    fun getSimpleConfiguration() = store.decodeParcelable(
            "simpleConfiguration", ConfigBean::class.java, ConfigBean(ArrayList()))
    fun getSimpleSelect() = store.decodeParcelable(
            "simpleSelect", ClickSelect::class.java, ClickSelect(0, 1000, 500, false))!!
    fun getSimpleTime() = store.decodeParcelable("simpleTime", TimeBean::class.java, TimeBean(0, 5, 0))
    fun setSyncConfiguration(syncConfiguration: ConfigBean?) = store.encode("syncConfiguration",
            syncConfiguration!!)
    fun setSyncSelect(syncSelect: ClickSelect) = store.encode("syncSelect", syncSelect)
    fun setSyncTime(syncTime: TimeBean?) = store.encode("syncTime", syncTime)

    /**
     * Writes made through this instance share keys with the typed accessors above, so key names
     * and value types must match theirs.
     */
    fun getStore() = store
}
