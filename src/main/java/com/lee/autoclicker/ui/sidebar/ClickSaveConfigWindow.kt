/*
 * Shows a full-screen floating window that either saves the current click setup as a new entry in
 * a stored configuration or lists saved entries and restores one. The constructor values are the
 * setup to save, and mode picks the target: 1 for simpleConfiguration, 2 for superConfiguration, 3
 * for syncConfiguration. Two tabs switch the list between the multi-point and sync configurations.
 * The multipSelected flag records which tab is active, and it decides which sidebar the companion
 * loadSetting restores. Loading runs on a main-thread coroutine scope whose handler swallows
 * errors, then closes the window.
 */
package com.lee.autoclicker.ui.sidebar

import android.graphics.Typeface
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lee.autoclicker.R
import com.lee.autoclicker.base.BaseFloatWindow
import com.lee.autoclicker.databinding.DialogSaveConfigBinding
import com.lee.autoclicker.dialog.ToastHelper
import com.lee.autoclicker.ui.sidebar.automultip.ClickMultipSideBarDialog
import com.lee.autoclicker.ui.sidebar.autosingle.ClickSideBarDialog
import com.lee.autoclicker.ui.sidebar.autosync.ClickSyncSideBarDialog

import app.bean.ClickSelect
import app.bean.ConfigBean
import app.bean.PatternBean
import app.bean.SettingBean
import app.bean.SideBarSize

import app.clicker.support.ClickerConfig
import app.clicker.support.DebouncedClickListener

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The constructor parameters are stored unchanged in each ItemBean that a save creates, and they
 * take no part in loading.
 */
class ClickSaveConfigWindow(
    val mode: Int,
    val settingBean: ArrayList<SettingBean>,
    val check: Int,
    val patternBean: PatternBean,
    val sideBarSize: SideBarSize,
    val timeSelect: ClickSelect
) : BaseFloatWindow<DialogSaveConfigBinding>() {

    /**
     * The `!!` makes construction throw if either configuration is null. The list shows the
     * objects that were present when the window was built.
     */
    val multipConfig = ClickerConfig.superConfiguration!!
    val syncConfig = ClickerConfig.syncConfiguration!!

    /**
     * SupervisorJob keeps one failed load from cancelling the scope. The silent handler drops the
     * error, so a load that throws leaves the window open with no message.
     */
    val scope =
        CoroutineScope(Dispatchers.Main + SupervisorJob() + SilentExceptionHandler())

    /**
     * Starts true to match initRecyclerView, which first fills the list from multipConfig.
     */
    private var multipSelected: Boolean = true

    /**
     * Binds only each entry's title into Y1 of layout G.
     */
    val configAdapter by lazy {
        object : BaseQuickAdapter<ConfigBean.ItemBean, BaseViewHolder>(
            R.layout.G
        ) {
            override fun convert(holder: BaseViewHolder, item: ConfigBean.ItemBean) {
                holder.getView<TextView>(R.id.Y1).text = item.title
            }
        }
    }

    /**
     * Listeners are wired before the list is filled. Both steps need binding, which the base class
     * supplies before init runs.
     */
    init {
        bindClickListeners()
        initRecyclerView()
    }

    /**
     * FLAG_NOT_TOUCH_MODAL lets touches outside this window's bounds pass to the windows behind
     * it.
     */
    override fun createConfig(): BaseFloatWindow.WindowConfig {
        return BaseFloatWindow.WindowConfig().apply {
            dismissOnTouch = true
            flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or
                    WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.MATCH_PARENT
        }
    }

    override fun initView() {}

    /**
     * The flag and the adapter data change together, so a tapped row position always indexes the
     * configuration that is visible.
     */
    private fun onSelectMultipModule(view: View) {
        multipSelected = true
        binding.tvMultipModule.background =
            ContextCompat.getDrawable(context, R.drawable.F)
        binding.tvSyncModule.background =
            ContextCompat.getDrawable(context, R.drawable.E)

        binding.tvMultipModule.setTypeface(null, Typeface.BOLD)
        binding.tvSyncModule.setTypeface(null, Typeface.NORMAL)
        configAdapter.setNewInstance(multipConfig.items)
    }

    /**
     * Mirrors onSelectMultipModule: it swaps the drawables and bold style and shows the sync
     * entries.
     */
    private fun onSelectSyncModule(view: View) {
        multipSelected = false
        binding.tvMultipModule.background =
            ContextCompat.getDrawable(context, R.drawable.E)
        binding.tvSyncModule.background =
            ContextCompat.getDrawable(context, R.drawable.F)

        binding.tvMultipModule.setTypeface(null, Typeface.NORMAL)
        binding.tvSyncModule.setTypeface(null, Typeface.BOLD)
        configAdapter.setNewInstance(syncConfig.items)
    }


    /**
     * For example, tapping row 1 on the sync tab loads syncConfig.items[1].
     */
    private fun onConfigItemClicked(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        loadSetting(position, if (multipSelected) multipConfig else syncConfig)
    }

    /**
     * In mode 1 every entry is titled "Setting 0". In modes 2 and 3 the title uses size + 1, so a
     * list with two entries gets "Setting 3". If the configuration is null, addSetting's `!!`
     * throws, the catch shows the failure toast, and the window stays open.
     */
    private fun onSaveClicked(view: View) {
        if (mode == 1) {
            try {
                val simpleMode = ClickerConfig.simpleConfiguration
                addSetting(simpleMode, 0)
                ClickerConfig.simpleConfiguration = simpleMode
                val newConfig = ClickerConfig.simpleConfiguration!!
                Log.d("TAG", "initView: $newConfig")
                Toast.makeText(context, context.getString(R.string.g1), Toast.LENGTH_SHORT).show()
                // The window closes only after a save succeeds.
                removeFromWindow()

            } catch (e: Exception) {
                e.printStackTrace()
                ToastHelper.showToast(context, R.string.f1, context, Toast.LENGTH_SHORT)
            }
        } else if (mode == 2) {
            try {
                val superMode = ClickerConfig.superConfiguration!!
                // Writing the property back runs its setter with the same, now larger, object.
                addSetting(superMode, superMode.items.size + 1)
                ClickerConfig.superConfiguration = superMode
                val newConfig = ClickerConfig.superConfiguration!!
                Log.d("TAG", "initView: $newConfig")
                Toast.makeText(context, context.getString(R.string.g1), Toast.LENGTH_SHORT).show()
                removeFromWindow()


            } catch (e: Exception) {
                e.printStackTrace()
                ToastHelper.showToast(context, R.string.f1, context, Toast.LENGTH_SHORT)
            }
        } else if (mode == 3) {
            try {
                val syncMode = ClickerConfig.syncConfiguration!!
                addSetting(syncMode, syncMode.items.size + 1)
                ClickerConfig.syncConfiguration = syncMode
                val newConfig = ClickerConfig.syncConfiguration!!
                Log.d("TAG", "initView: $newConfig")
                Toast.makeText(context, context.getString(R.string.g1), Toast.LENGTH_SHORT).show()
                removeFromWindow()

            } catch (e: Exception) {
                e.printStackTrace()
                ToastHelper.showToast(context, R.string.f1, context, Toast.LENGTH_SHORT)
            }
        }
    }

    private fun onCloseClicked(view: View) {
        removeFromWindow()
    }

    /**
     * A coroutine is needed because the companion loadSetting suspends on delay. The window is
     * removed only after loading returns.
     */
    private fun loadSetting(position: Int, config: ConfigBean) {
        scope.launch {
            loadSetting(position, config, multipSelected)
            removeFromWindow()
        }
    }

    companion object {
        // Closes the running sidebars, then applies the chosen saved setting to the selected module
        // (multi-point when multipSelected, else sync) and opens its sidebar with the saved hands.
        // LoadingSettingActivity loads through here too.
        suspend fun loadSetting(position: Int, config: ConfigBean, multipSelected: Boolean) {
            // Shuts down all three sidebars first. It then waits 300 ms before any ClickerConfig
            // value is overwritten.
            ClickSideBarDialog.instance.binding.sidebarClose.performClick()
            ClickMultipSideBarDialog.instance.stopAndClear()
            ClickSyncSideBarDialog.instance.resetSidebar()
            delay(300)

            // The four size values are restored for both modules. An out-of-range position throws
            // here, before anything else is changed.
            ClickerConfig.clickHandSize = config.items[position].sidebarSize.clickHandSize
            ClickerConfig.clickHandNumSize = config.items[position].sidebarSize.clickHandNumSize
            ClickerConfig.clickSideBarSize = config.items[position].sidebarSize.clickSideBarSize
            ClickerConfig.clickSliderSize = config.items[position].sidebarSize.clickSliderSize

            // Timing, limit, schedule, selection and check are written to either the super* or the
            // sync* fields. This happens before show is called with the saved settingBean list.
            if (multipSelected) {
                ClickerConfig.clickHandSuperClickIntervalMs =
                    config.items[position].patternBean.clickHandClickIntervalMs
                ClickerConfig.clickSuperCountLimit = config.items[position].patternBean.clickCountLimit
                ClickerConfig.superTime = config.items[position].patternBean.timeBean
                ClickerConfig.superSelect = config.items[position].timeSelect
                ClickerConfig.superCheck = config.items[position].check
                ClickMultipSideBarDialog.instance.show(config.items[position].settingBean)
            } else {
                ClickerConfig.clickHandSyncClickIntervalMs =
                    config.items[position].patternBean.clickHandClickIntervalMs
                ClickerConfig.clickSyncCountLimit = config.items[position].patternBean.clickCountLimit
                ClickerConfig.syncTime = config.items[position].patternBean.timeBean
                ClickerConfig.syncSelect = config.items[position].timeSelect
                ClickerConfig.syncCheck = config.items[position].check
                ClickSyncSideBarDialog.instance.show(config.items[position].settingBean)
            }
        }
    }

    /**
     * The item stores the constructor values as given. A null config throws NullPointerException,
     * which onSaveClicked catches.
     */
    private fun addSetting(config: ConfigBean?, index: Int) {
        val newItem = ConfigBean.ItemBean(
            "Setting $index", settingBean, check, patternBean, sideBarSize, timeSelect
        )
        config!!.items.add(newItem)
    }

    private fun bindClickListeners() {
        binding.tvMultipModule.setOnClickListener(::onSelectMultipModule)
        binding.tvSyncModule.setOnClickListener(::onSelectSyncModule)
        binding.tvClose.setOnClickListener(::onCloseClicked)
        // The 1000 ms debounce keeps a double tap from appending two entries.
        binding.tvSave.setOnClickListener(
            DebouncedClickListener(1000L, ::onSaveClicked))
        // The no-op listener makes clLayout2 clickable, so it consumes taps on the panel.
        binding.clLayout2.setOnClickListener(::ignoreView)
    }

    private fun initRecyclerView() {
        // Lays the saved entries out as a vertical list.
        val manager = LinearLayoutManager(context).apply {
            orientation = RecyclerView.VERTICAL
        }
        binding.rvRcy.apply {
            layoutManager = manager
            adapter = configAdapter
        }
        // The list opens on the multi-point entries, matching the default tab.
        configAdapter.setList(multipConfig.items)
        configAdapter.setOnItemClickListener(::onConfigItemClicked)
    }

    @Suppress("UNUSED_PARAMETER")
    private fun ignoreView(view: View) {}

    /**
     * Handles every exception by doing nothing, with no logging.
     */
    @Suppress("EmptyMethod")
    private class SilentExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler
    ), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {}
    }
}
