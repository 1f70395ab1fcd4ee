/*
 * Runs the main screen of the clicker app, from which the single, multiple and sync click modules
 * are set up, explained and switched on or off. initView wires the drawer and the click listeners,
 * then waits for AppLiveData.sidebarReady to become true before it observes the three sidebars'
 * runState LiveData. Those observers drive updateButtons, so each module's widgets show whether it
 * is running. The setting, configuration and start buttons and the general-settings drawer item
 * first pass checkAccessibilityPermission. Starting a module goes through
 * showDeclarationDialogIfFirstStart, which shows a declaration once. Two feed ads load at creation
 * and a full-screen ad loads six seconds later.
 */
package com.lee.autoclicker.ui.activity

import android.Manifest
import android.content.Intent
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.content.ContextCompat
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.gyf.immersionbar.ImmersionBar
import com.lee.autoclicker.R
import com.lee.autoclicker.base.BaseActivity
import com.lee.autoclicker.databinding.ActivityMainBinding
import com.lee.autoclicker.dialog.DeclareDialog
import com.lee.autoclicker.dialog.PermissionDialog
import com.lee.autoclicker.dialog.TeachDialog
import com.lee.autoclicker.ui.drawer.LanguageActivity
import com.lee.autoclicker.ui.drawer.SimpleSettingActivity
import com.lee.autoclicker.ui.sidebar.automultip.ClickMultipSideBarDialog
import com.lee.autoclicker.ui.sidebar.autosingle.ClickSideBarDialog
import com.lee.autoclicker.ui.sidebar.autosync.ClickSyncSideBarDialog
import com.lee.autoclicker.utils.kt.startActivity
import app.ads.AdUtils
import event.TimerEvent
import callback.FeedAdCallback
import callback.FullScreenLoadCallback
import livedata.AppLiveData
import app.clicker.support.ClickerConfig
import app.clicker.support.ClickerPermissionUtil
import support.PermissionNoticeUtil

/**
 * APP主页
 */
class MainActivity : BaseActivity<ActivityMainBinding>() {

    /**
     * Log tag used by every Log call on this screen.
     */
    var tag = "MainActivity-TAG"

    //首次提醒弹窗
    val declareDialog: DeclareDialog by lazy {
        // Created on first access, so the same dialog object is reused for every first-start
        // declaration; its listener is replaced before each show.
        DeclareDialog()
    }

    private val expressAdId = "YOUR_EXPRESS_AD_ID_1" // 信息流广告（上）
    private val expressAdId2 = "YOUR_EXPRESS_AD_ID_2" // 信息流广告（下）
    private val fullScreenAdId = "YOUR_FULL_SCREEN_AD_ID" // 全屏广告
    /**
     * Kept so onDestroy can cancel the pending full-screen load if the screen closes within the
     * six-second delay.
     */
    private var fullScreenTimer: CountDownTimer? = null

    override fun initView() {
        //设置侧边栏
        initSidebar()

        //设置点击事件
        initClickListeners()

        //类单例观察者处理
        AppLiveData.sidebarReady.observe(this) {
            // initLiveData runs on every true value delivered, including a value already held when
            // the observer is registered.
            if (it) initLiveData()
        }

        //初始化广告
        initAds()
    }

    /**
     * 广告位加载穿山甲广告
     */
    private fun initAds() {
        // 1.加载广告（上）
        loadExpressAd()
        // 2.加载广告（下）
        loadExpressAd2()
        // 3.延迟加载全屏广告（6秒后）; cancelled in onDestroy
        fullScreenTimer = object : CountDownTimer(6000, 6000) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                loadFullScreenAd()
            }
        }.start()
    }

    /**
     * 设置点击事件
     */
    private fun initClickListeners() {
        //使用说明
        binding.tvCourse.setOnClickListener {
            // Passes 4 under the key "int", while the per-module help buttons below pass 1, 2 and
            // 3.
            startActivity(Intent(this, IntroduceActivity::class.java).putExtra("int", 4))
        }

        //单点--参数设置
        binding.tvSingleSetting.setOnClickListener {
            // checkAccessibilityPermission has already shown the permission dialog when it returns
            // false, so the settings screen never opens while the service is off.
            if (!checkAccessibilityPermission()) return@setOnClickListener
            // ClickMainSettingActivity serves both the single and the sync module: "int" is 1 here
            // and 3 in the sync handler.
            startActivity(Intent(this, ClickMainSettingActivity::class.java).putExtra("int", 1))
        }
        //单点--使用说明
        binding.tvIntroduce1.setOnClickListener {
            startActivity(Intent(this, IntroduceActivity::class.java).putExtra("int", 1))
        }
        //单点--开启模块
        binding.tvStartSingle.setOnClickListener {
            if (!checkAccessibilityPermission()) return@setOnClickListener
            // Index 1 selects the single-click branch of showDeclarationDialogIfFirstStart.
            showDeclarationDialogIfFirstStart(1)
        }

        //多点--参数设置
        binding.tvMultipleSetting.setOnClickListener {
            if (!checkAccessibilityPermission()) return@setOnClickListener
            startActivity(Intent(this, ClickMultipSettingActivity::class.java))
        }
        //多点--使用说明
        binding.tvIntroduce2.setOnClickListener {
            startActivity(Intent(this, IntroduceActivity::class.java).putExtra("int", 2))
        }
        //多点--配置
        binding.tvMultipConfiguration.setOnClickListener {
            if (!checkAccessibilityPermission()) return@setOnClickListener
            // Before the configuration screen opens, all three sidebars are shut down: the single
            // one by a simulated tap on its close view, the others through their own stop or reset
            // methods. The same three calls come before the sync configuration and the general
            // settings.
            ClickSideBarDialog.instance.binding.sidebarClose.performClick()
            ClickMultipSideBarDialog.instance.stopAndClear()
            ClickSyncSideBarDialog.instance.resetSidebar()
            // LoadingSettingActivity receives 2 for the multiple-click module and 3 for sync.
            startActivity(Intent(this, LoadingSettingActivity::class.java).putExtra("int", 2))
        }
        //多点--开启模块
        binding.tvStartMultiple.setOnClickListener {
            if (!checkAccessibilityPermission()) return@setOnClickListener
            showDeclarationDialogIfFirstStart(2)
        }

        //同点--参数设置
        binding.tvSyncSetting.setOnClickListener {
            if (!checkAccessibilityPermission()) return@setOnClickListener
            // Value 3 tells the shared settings screen that the sync module is meant.
            startActivity(Intent(this, ClickMainSettingActivity::class.java).putExtra("int", 3))
        }
        //同点--使用说明
        binding.tvIntroduce3.setOnClickListener {
            startActivity(Intent(this, IntroduceActivity::class.java).putExtra("int", 3))
        }
        //同点--配置
        binding.tvSyncConfiguration.setOnClickListener {
            if (!checkAccessibilityPermission()) return@setOnClickListener
            ClickSideBarDialog.instance.binding.sidebarClose.performClick()
            ClickMultipSideBarDialog.instance.stopAndClear()
            ClickSyncSideBarDialog.instance.resetSidebar()
            startActivity(Intent(this, LoadingSettingActivity::class.java).putExtra("int", 3))
        }
        //同点--开启模块
        binding.tvStartSync.setOnClickListener {
            if (!checkAccessibilityPermission()) return@setOnClickListener
            showDeclarationDialogIfFirstStart(3)
        }

        //通用设置（侧滑）
        binding.llSetting.setOnClickListener {
            if (!checkAccessibilityPermission()) return@setOnClickListener
            ClickSideBarDialog.instance.binding.sidebarClose.performClick()
            ClickMultipSideBarDialog.instance.stopAndClear()
            ClickSyncSideBarDialog.instance.resetSidebar()
            startActivity(SimpleSettingActivity::class.java)
            // The drawer is closed after the launch, so it is shut when the user comes back from
            // settings.
            binding.dlLayout.close()
            Log.d(tag, "initEvent: 通用设置")
        }
        //语言选择（侧滑）
        binding.llLanguage.setOnClickListener {
            // The sidebars are only reset when the accessibility service is on. From this screen
            // no module can start without it, because every start path goes through
            // checkAccessibilityPermission.
            if (ClickerPermissionUtil.isAccessibilityServiceRunning(context)) {
                ClickSideBarDialog.instance.binding.sidebarClose.performClick()
                ClickMultipSideBarDialog.instance.stopAndClear()
                ClickSyncSideBarDialog.instance.resetSidebar()
            }
            startActivity(LanguageActivity::class.java)
            Log.d(tag, "initEvent: 语言选择")
            binding.dlLayout.close()
        }
        //关于我们（侧滑）
        binding.llAbout.setOnClickListener {
            // About needs no accessibility check and leaves the sidebars as they are.
            startActivity(AboutActivity::class.java)
            Log.d(tag, "initEvent: 关于我们")
            binding.dlLayout.close()
        }
    }

    private fun loadExpressAd() {
        // Emptied before the request so that no earlier ad view stays beside the new one.
        binding.expressContainer.removeAllViews()
        AdUtils.loadFeedAd(context, expressAdId, binding.expressContainer, object : FeedAdCallback {
            // The rendered ad changes the content inside the scroll view, so the scroll view is
            // measured and drawn again.
            override fun onRenderSuccess() {
                // 重新布局并重绘滚动视图
                binding.svView.requestLayout()
                binding.svView.invalidate()
            }

            // A selection in the ad clears the container and takes the ad off the page; position,
            // value and enforce are not read.
            override fun onSelected(position: Int, value: String, enforce: Boolean) {
                binding.expressContainer.removeAllViews()
            }

            override fun onAdClose() {
            }

            override fun onAdShow() {
                Log.i(tag, "onAdShow")
            }
        })
    }

    /**
     * Same flow as loadExpressAd, but with the lower container and its own ad id; both callbacks
     * refresh the same scroll view.
     */
    private fun loadExpressAd2() {
        binding.expressContainer2.removeAllViews()
        AdUtils.loadFeedAd(context, expressAdId2, binding.expressContainer2, object : FeedAdCallback {
            override fun onRenderSuccess() {
                // 重新布局并重绘滚动视图
                binding.svView.requestLayout()
                binding.svView.invalidate()
            }

            override fun onSelected(position: Int, value: String, enforce: Boolean) {
                binding.expressContainer2.removeAllViews()
            }

            override fun onAdClose() {
            }

            override fun onAdShow() {
                Log.i(tag, "onAdShow")
            }
        })
    }

    private fun loadFullScreenAd() {
        AdUtils.loadFullScreenAd(context, fullScreenAdId, object : FullScreenLoadCallback {
            override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) {
                Log.i(tag, "onFullScreenVideoAdLoad")
                // Showing is left to AdUtils.showFullScreenAd, which receives an AdListener bound
                // to this activity.
                AdUtils.showFullScreenAd(context, AdListener(this@MainActivity))
            }

            override fun onError(code: Int, msg: String?) {
                // A load failure is only logged and no new attempt is scheduled.
                Log.i(tag, "onError code = $code msg = $msg")
            }
        })
    }

    /**
     * 根据模块运行状态更新按钮
     * @param index 开关按钮类型：1单点，2多点，3同点，4均关闭
     */
    fun updateButtons(index: Int) {
        // Index 1 to 3 marks one module as running: its start button is selected and relabelled,
        // its setting, help and configuration controls are disabled and their icons and text
        // recoloured, and the other two start buttons are deselected. Index 4 resets every module
        // to the idle look; any other index changes nothing. Cases 1 to 3 never enable controls
        // again, which is why restoreButtons calls 4 first.
        when (index) {
            // The single module has no configuration button, so only two icons and two labels
            // change here.
            1 -> {
                binding.tvStartSingle.isSelected = true
                binding.tvStartMultiple.isSelected = false
                binding.tvStartSync.isSelected = false
                // The start label is swapped to R.string.l; case 4 puts R.string.q0 back on all
                // three.
                binding.tvStartSingle.text = context.getString(R.string.l)
                binding.tvStartSingle.setTextColor(ContextCompat.getColor(this, R.color.a))
                //disable
                binding.tvSingleSetting.isEnabled = false
                binding.tvIntroduce1.isEnabled = false
                // image
                binding.ivImageI1.setImageResource(R.mipmap.y0)
                binding.ivImageS1.setImageResource(R.mipmap.A0)
                // text
                binding.tvTextS1.setTextColor(ContextCompat.getColor(this, R.color.r))
                binding.tvTextI1.setTextColor(ContextCompat.getColor(this, R.color.r))
            }

            2 -> {
                binding.tvStartSingle.isSelected = false
                binding.tvStartMultiple.isSelected = true
                binding.tvStartSync.isSelected = false
                binding.tvStartMultiple.text = context.getString(R.string.l)
                binding.tvStartMultiple.setTextColor(ContextCompat.getColor(this, R.color.a))
                //disable
                binding.tvMultipleSetting.isEnabled = false
                binding.tvIntroduce2.isEnabled = false
                binding.tvMultipConfiguration.isEnabled = false
                // image
                binding.ivImageS2.setImageResource(R.mipmap.A0)
                binding.ivImageI2.setImageResource(R.mipmap.y0)
                binding.ivImageC2.setImageResource(R.mipmap.G0)
                // text
                binding.tvTextS2.setTextColor(ContextCompat.getColor(this, R.color.r))
                binding.tvTextI2.setTextColor(ContextCompat.getColor(this, R.color.r))
                binding.ivTextC2.setTextColor(ContextCompat.getColor(this, R.color.r))
            }

            3 -> {
                binding.tvStartSingle.isSelected = false
                binding.tvStartMultiple.isSelected = false
                binding.tvStartSync.isSelected = true
                binding.tvStartSync.text = context.getString(R.string.l)
                binding.tvStartSync.setTextColor(ContextCompat.getColor(this, R.color.a))
                //disable
                binding.tvSyncSetting.isEnabled = false
                binding.tvIntroduce3.isEnabled = false
                binding.tvSyncConfiguration.isEnabled = false
                // image
                binding.ivImageS3.setImageResource(R.mipmap.A0)
                binding.ivImageI3.setImageResource(R.mipmap.y0)
                binding.ivImageC3.setImageResource(R.mipmap.G0)
                // text
                binding.tvTextS3.setTextColor(ContextCompat.getColor(this, R.color.r))
                binding.tvTextI3.setTextColor(ContextCompat.getColor(this, R.color.r))
                binding.ivTextC3.setTextColor(ContextCompat.getColor(this, R.color.r))
            }

            // Restores labels, colours, enabled state and icons of all three modules;
            // configuration widgets exist only for modules 2 and 3.
            4 -> {
                binding.tvStartSingle.isSelected = false
                binding.tvStartMultiple.isSelected = false
                binding.tvStartSync.isSelected = false
                binding.tvStartSingle.text = context.getString(R.string.q0)
                binding.tvStartMultiple.text = context.getString(R.string.q0)
                binding.tvStartSync.text = context.getString(R.string.q0)
                binding.tvStartSingle.setTextColor(ContextCompat.getColor(this, R.color.t))
                binding.tvStartMultiple.setTextColor(ContextCompat.getColor(this, R.color.t))
                binding.tvStartSync.setTextColor(ContextCompat.getColor(this, R.color.t))
                //enable
                binding.tvSingleSetting.isEnabled = true
                binding.tvMultipleSetting.isEnabled = true
                binding.tvSyncSetting.isEnabled = true
                binding.tvIntroduce1.isEnabled = true
                binding.tvIntroduce2.isEnabled = true
                binding.tvIntroduce3.isEnabled = true
                binding.tvMultipConfiguration.isEnabled = true
                binding.tvSyncConfiguration.isEnabled = true
                // image
                binding.ivImageS1.setImageResource(R.mipmap.z0)
                binding.ivImageS2.setImageResource(R.mipmap.z0)
                binding.ivImageS3.setImageResource(R.mipmap.z0)
                binding.ivImageI1.setImageResource(R.mipmap.x0)
                binding.ivImageI2.setImageResource(R.mipmap.x0)
                binding.ivImageI3.setImageResource(R.mipmap.x0)
                binding.ivImageC2.setImageResource(R.mipmap.F0)
                binding.ivImageC3.setImageResource(R.mipmap.F0)
                // text
                binding.tvTextS1.setTextColor(ContextCompat.getColor(this, R.color.s))
                binding.tvTextS2.setTextColor(ContextCompat.getColor(this, R.color.s))
                binding.tvTextS3.setTextColor(ContextCompat.getColor(this, R.color.s))
                binding.tvTextI1.setTextColor(ContextCompat.getColor(this, R.color.s))
                binding.tvTextI2.setTextColor(ContextCompat.getColor(this, R.color.s))
                binding.tvTextI3.setTextColor(ContextCompat.getColor(this, R.color.s))
                binding.ivTextC2.setTextColor(ContextCompat.getColor(this, R.color.s))
                binding.ivTextC3.setTextColor(ContextCompat.getColor(this, R.color.s))
            }


        }

    }

    //根据配置申请模糊定位或文件读写权限
    fun checkPermissions() {
        // ClickerConfig.firstRequestPermission selects at most one permission: 1 for coarse
        // location, 2 for writing external storage. Any other value leaves the list empty, so no
        // notice is shown and nothing is requested.
        var permission = ""
        val listPermission = ArrayList<String>()
        if (ClickerConfig.firstRequestPermission == 1) {
            permission = "模糊定位"
            listPermission.add(Manifest.permission.ACCESS_COARSE_LOCATION)
        }
        if (ClickerConfig.firstRequestPermission == 2) {
            permission = "文件读写"
            listPermission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        if (listPermission.isNotEmpty()) {
            // The notice appears at once and the system request follows two seconds later on the
            // main looper, so the notice is on screen before the system dialog.
            PermissionNoticeUtil.showNotice(
                this,
                permission + "权限的申请说明",
                "为了提供更加个性化和相关的广告体验，我们将申请" + permission + "权限，以便根据您在本应用中的浏览习惯和偏好，向您推荐合适的广告内容。不授权该权限将不影响APP的正常使用。"
            )
            //延迟两秒后申请权限
            Handler(Looper.getMainLooper()).postDelayed({
                // Results come back under REQUEST_CODE, 1024, to onRequestPermissionsResult, which
                // only passes them to the superclass.
                requestPermissions(listPermission.toTypedArray(), REQUEST_CODE)
            }, 2000)
        }
    }

    override fun configureStatusBar(immersive: Boolean) {
        // The base setup always receives true, whatever immersive was passed in.
        super.configureStatusBar(true)
        // Runs after the base setup, so these ImmersionBar settings for this screen are applied
        // last, with binding.statusView used as the status bar view.
        ImmersionBar.with(this)
            .statusBarView(binding.statusView)
            .navigationBarColor(R.color.a)
            .navigationBarAlpha(0.0f)
            .statusBarDarkFont(true, 0.2f)
            .init()
    }

    // 初始化LiveData观察者
    fun initLiveData() {
        // 这里实时监控开关状态
        // 单点模块运行状态监听
        ClickSideBarDialog.runState.observe(this) {
            // A false value resets the widgets of all three modules, then marks again any module
            // still running.
            if (it) updateButtons(1)
            else restoreButtons()
        }
        // 多点模块运行状态监听
        ClickMultipSideBarDialog.runState.observe(this) {
            // LiveData delivers an already set value when observing starts, so the buttons match
            // the modules' state right away.
            if (it) updateButtons(2)
            else restoreButtons()
        }
        // 同点模块运行状态监听
        ClickSyncSideBarDialog.runState.observe(this) {
            if (it) updateButtons(3)
            else restoreButtons()
        }
    }

    private fun restoreButtons() {
        // Example: single and sync are running and sync stops. Case 4 resets everything, then case
        // 1 marks single again, and case 3 is skipped because sync's value is false. Without the
        // reset, the stopped module's controls would stay disabled.
        updateButtons(4)
        if (ClickSideBarDialog.runState.value == true) updateButtons(1)
        if (ClickMultipSideBarDialog.runState.value == true) updateButtons(2)
        if (ClickSyncSideBarDialog.runState.value == true) updateButtons(3)
    }

    // 初始化侧边栏
    fun initSidebar() {
        //创建侧边状态联动抽屉
        val toggle = object : ActionBarDrawerToggle(
            this,
            binding.dlLayout,
            R.string.q0,
            R.string.l
        ) {}
        //创建状态监听
        binding.dlLayout.addDrawerListener(toggle)
        //同步状态
        toggle.syncState()
        //创建点击侧滑按钮监听
        binding.tvOpenSide.setOnClickListener {
            // The drawer opens from this button; the toggle registered above follows the drawer's
            // state through its listener.
            binding.dlLayout.open()
        }
    }

    /************************点击模块**********************/

    fun checkAccessibilityPermission(): Boolean {
        // Returns true only while the accessibility service runs. Otherwise it shows the shared
        // PermissionDialog under the tag "Power" and returns false, and callers use that result to
        // abort.
        if (!ClickerPermissionUtil.isAccessibilityServiceRunning(context)) {
            PermissionDialog.instance.showDialog(supportFragmentManager, "Power")
            return false
        }
        return true
    }

    override fun onEvent(any: Any) {
        // Base handling runs first; then a TimerEvent.ShowTeach opens the TeachDialog for its type
        // and records the flag for that module.
        super.onEvent(any)
        // 教学说明显示处理
        if (any is TimerEvent.ShowTeach) {
            // The needTeach object is changed and then assigned back to ClickerConfig.needTeach. A
            // type other than 1, 2 or 3 shows nothing and writes nothing.
            val needTeach = ClickerConfig.needTeach
            when (any.type) {
                1 -> {
                    TeachDialog(1).showDialog(supportFragmentManager, "Teach")
                    needTeach.setSingle(true)
                    ClickerConfig.needTeach = needTeach
                }

                2 -> {
                    TeachDialog(2).showDialog(supportFragmentManager, "Teach")
                    needTeach.setMultip(true)
                    ClickerConfig.needTeach = needTeach
                }

                3 -> {
                    TeachDialog(3).showDialog(supportFragmentManager, "Teach")
                    needTeach.setSync(true)
                    ClickerConfig.needTeach = needTeach
                }
            }
        }
    }

    //开启模块（首次先显示声明弹窗）
    fun showDeclarationDialogIfFirstStart(index: Int) {
        //判断是否首次提醒(显示声明弹窗)
        if (ClickerConfig.firstStartDeclaration == 0) {
            // The listener is replaced before each show, so a confirmation toggles the module
            // whose button was just tapped.
            declareDialog.listener = DeclarationListener(index)
            declareDialog.show(supportFragmentManager, "DeclareDialog")
        } else {
            //根据编号，判断要切换的模块
            when (index) {
                // Once the declaration is accepted, each index toggles its module. An attached
                // sidebar is stopped (single by tapping its close view, multiple through
                // stopAndClear, sync through resetSidebar), and a detached one is shown.
                1 -> {
                    //切换单点模块
                    if (ClickSideBarDialog.instance.isAttached()) {
                        ClickSideBarDialog.instance.binding.sidebarClose.performClick()
                    } else {
                        ClickSideBarDialog.instance.show()
                    }
                }

                2 -> {
                    //切换多点模块
                    if (ClickMultipSideBarDialog.instance.isAttached()) {
                        ClickMultipSideBarDialog.instance.stopAndClear()
                    } else {
                        ClickMultipSideBarDialog.instance.show()
                    }
                }

                3 -> {
                    //切换同点模块
                    if (ClickSyncSideBarDialog.instance.isAttached()) {
                        ClickSyncSideBarDialog.instance.resetSidebar()
                    } else {
                        ClickSyncSideBarDialog.instance.show()
                    }
                }
            }
        }
    }

    /**
     * Confirming the declaration stores it, so the second call below takes the branch that toggles
     * module index; cancelling starts nothing and the dialog comes back on the next start.
     */
    inner class DeclarationListener(private val index: Int) : (Boolean) -> Unit {
        override fun invoke(confirmed: Boolean) {
            if (!confirmed) return
            ClickerConfig.firstStartDeclaration = 1
            showDeclarationDialogIfFirstStart(index)
        }
    }

    /************************返回模块**********************/

    companion object {
        /**
         * Request code for the runtime request in checkPermissions.
         */
        const val REQUEST_CODE = 1024
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases ads through AdUtils and cancels the six-second timer, so loadFullScreenAd
        // cannot run after the activity is gone.
        AdUtils.destroyAllAds()
        fullScreenTimer?.cancel()
    }

    override fun onResume() {
        super.onResume()
        // While ads are disabled in AdUtils, both feed containers are emptied on every resume,
        // which removes any ad shown earlier.
        if (!AdUtils.isAdEnabled) {
            binding.expressContainer.removeAllViews()
            binding.expressContainer2.removeAllViews()
        }
    }
}
