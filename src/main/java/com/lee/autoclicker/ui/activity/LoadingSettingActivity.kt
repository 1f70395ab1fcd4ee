/*
 * Lists the stored ConfigBean items of the module picked by mode and runs each row's action on
 * that stored list. initView reads mode first, then binds the adapter and fills it through
 * refresh. Every action reads the config again through config(). Rename, delete and copy end in
 * refresh, so the rows follow the stored state. A load first checks that the accessibility service
 * is running and shows PermissionDialog when it is not.
 */
package com.lee.autoclicker.ui.activity

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.bean.ConfigBean
import app.clicker.support.ClickerConfig
import app.clicker.support.ClickerPermissionUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lee.autoclicker.R
import com.lee.autoclicker.base.BaseActivity
import com.lee.autoclicker.databinding.ActivityLoadingSettingBinding
import com.lee.autoclicker.databinding.ItemSettingBinding
import com.lee.autoclicker.dialog.ChangeNameDialog
import com.lee.autoclicker.dialog.DeleteSettingDialog
import com.lee.autoclicker.dialog.PermissionDialog
import com.lee.autoclicker.ui.sidebar.ClickSaveConfigWindow
import kotlinx.coroutines.launch

/**
 * Saved configurations of one module (extra "int": 2 multi-point, 3 sync): each row can be
 * renamed, copied, deleted or loaded into that module's sidebar.
 */
class LoadingSettingActivity : BaseActivity<ActivityLoadingSettingBinding>() {

    /**
     * Stays 2 until initView reads the extra. Any value other than 3 makes config() use
     * superConfiguration.
     */
    var mode = 2

    val configAdapter by lazy {
        object : BaseQuickAdapter<ConfigBean.ItemBean, BaseViewHolder>(R.layout.F) {
            override fun convert(holder: BaseViewHolder, item: ConfigBean.ItemBean) {
                val row = ItemSettingBinding.bind(holder.itemView)
                row.tvText.text = item.title
                // The position is read when the row is clicked, not when it is bound, so each
                // handler indexes config().items with the row's current place.
                row.tvRename.setOnClickListener { onRenameClick(holder.bindingAdapterPosition) }
                row.tvCopy.setOnClickListener { onCopyClick(holder.bindingAdapterPosition) }
                row.tvDelete.setOnClickListener { onDeleteClick(holder.bindingAdapterPosition) }
                row.tvLoadSetting.setOnClickListener { onLoadClick(holder.bindingAdapterPosition) }
            }
        }
    }

    override fun initView() {
        // A missing "int" extra gives 2, the multi-point module.
        mode = intent.getIntExtra("int", 2)
        binding.toolbar.text.text = getString(R.string.configs_title)
        binding.toolbar.icBack.setOnClickListener { finish() }
        binding.rvRcy.layoutManager = LinearLayoutManager(this)
        binding.rvRcy.adapter = configAdapter
        refresh()
    }

    // The stored configuration of this screen's module; it is read anew for every change.
    private fun config(): ConfigBean =
        (if (mode == 3) ClickerConfig.syncConfiguration else ClickerConfig.superConfiguration)!!

    private fun refresh() {
        // setList replaces the adapter's whole data with the current items.
        configAdapter.setList(config().items)
    }

    private fun onRenameClick(position: Int) {
        // The dialog gets the mode, the index and the current title, and its callback refreshes
        // the list once it has run.
        ChangeNameDialog(mode, position, config().items[position].title) { refresh() }
            .showDialog(supportFragmentManager, "ChangeNameDialog")
    }

    private fun onDeleteClick(position: Int) {
        DeleteSettingDialog(mode, position) { refresh() }
            .showDialog(supportFragmentManager, "DeleteSettingDialog")
    }

    // The copy is appended at the end under the same title.
    private fun onCopyClick(position: Int) {
        val config = config()
        // Example: with three items, copying position 0 adds a fourth item at index 3.
        config.items.add(config.items[position].copy())
        // The list is assigned back to the same property config() reads, so the refresh below
        // shows the added item.
        if (mode == 3) ClickerConfig.syncConfiguration = config else ClickerConfig.superConfiguration = config
        refresh()
    }

    // The sidebars are float windows of the accessibility service, so loading needs it running.
    private fun onLoadClick(position: Int) {
        if (!ClickerPermissionUtil.isAccessibilityServiceRunning(context)) {
            PermissionDialog.instance.showDialog(supportFragmentManager, "Power")
            return
        }
        // Taken before the coroutine starts, so loadSetting gets the config as it was at the
        // click. mode == 2 marks the multi-point module.
        val config = config()
        lifecycleScope.launch {
            ClickSaveConfigWindow.loadSetting(position, config, mode == 2)
        }
    }
}
