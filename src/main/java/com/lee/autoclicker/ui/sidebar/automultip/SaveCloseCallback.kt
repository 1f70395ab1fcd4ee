/*
 * Acts on the close-save choice. When save is true, it saves the current entries with the window's
 * save button clicked directly. Either way, it then stops and clears the sidebar.
 */
package com.lee.autoclicker.ui.sidebar.automultip

import app.clicker.support.ClickerConfig

internal class SaveCloseCallback(
    private val dialog: ClickMultipSideBarDialog
) : (Boolean) -> Unit {
    override fun invoke(save: Boolean) {
        if (save) {
            // Any other superCheck value, including null, skips saving.
            when (ClickerConfig.superCheck) {
                1 -> dialog.showSaveConfig(dialog.getConfigList(1), showWindow = false)
                2 -> dialog.showSaveConfig(dialog.getConfigList(2), showWindow = false)
                3 -> dialog.showSaveConfig(dialog.getConfigList(3), showWindow = false)
            }
            dialog.stopAndClear()
        } else {
            dialog.stopAndClear()
        }
    }
}
