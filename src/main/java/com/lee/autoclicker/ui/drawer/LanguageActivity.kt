package com.lee.autoclicker.ui.drawer

import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.LanguageUtils
import com.lee.autoclicker.R
import com.lee.autoclicker.base.BaseActivity
import com.lee.autoclicker.databinding.ActivityLanguageBinding
import java.util.Locale

class LanguageActivity : BaseActivity<ActivityLanguageBinding>() {

    val textViews = ArrayList<TextView>()
    val imageViews = ArrayList<ImageView>()

    companion object {
        // Index into textViews and imageViews: 0 is Chinese and 1 is English, matching the order
        // in which initLanguageViews adds the views.
        var languageIndex = 0

        // Only the row at languageIndex gets the selected background and icon; every other row
        // gets the unselected pair.
        fun updateLanguageSelection(activity: LanguageActivity ) {
            for (i in activity.textViews.indices) {
                if (languageIndex == i) {
                    activity.textViews[i].setBackgroundResource(R.drawable.w)
                    activity.imageViews[i].setImageResource(R.mipmap.d)
                } else {
                    activity.textViews[i].setBackgroundResource(R.drawable.v)
                    activity.imageViews[i].setImageResource(R.mipmap.f)
                }
            }
        }

        fun onBackClick(activity: LanguageActivity,v: View) {
            activity.finish()
        }

        fun onEnglishClick( v: View) {
            selectEnglish(v)
        }

        fun onChineseClick(v: View) {
            selectChinese(v)
        }

        fun selectChinese(v: View) {
            LanguageUtils.applyLanguage(Locale.CHINESE, false)
            languageIndex = 0
        }

        fun selectEnglish(v: View) {
            LanguageUtils.applyLanguage(Locale.ENGLISH, false)
            languageIndex = 1
        }
    }

    override fun initView() {
        binding.toolbar.text.setText(context.getString(R.string.W0))
        val currentLocale = if (LanguageUtils.isAppliedLanguage()) {
            LanguageUtils.getAppliedLanguage()
        } else {
            LanguageUtils.getSystemLanguage()
        }
        // Any locale whose language code does not contain "zh" falls back to the English row.
        languageIndex = if (currentLocale.language.contains("zh")) {
            0
        } else {
            1
        }

        initLanguageViews()
        Log.d("TAG", "initView: " + LanguageUtils.getAppliedLanguage())

        setupListeners()
    }

    /**
     * The posted update runs after this method returns, so both lists are filled before
     * updateLanguageSelection loops over them.
     */
    private fun initLanguageViews() {
        // 使用binding.tvChinese.post{}更新语言选择状态
        binding.tvChinese.post {
            updateLanguageSelection(this)
        }
        textViews.add(binding.tvChinese)
        textViews.add(binding.tvEnglish)
        imageViews.add(binding.ivImage1)
        imageViews.add(binding.ivImage2)
    }

    private fun setupListeners() {
        binding.toolbar.icBack.setOnClickListener { onBackClick(this,it) }
        binding.tvChinese.setOnClickListener { onChineseClick(it) }
        binding.tvEnglish.setOnClickListener { onEnglishClick(it) }
    }

    private fun setupViews() {
    }




    override fun onDestroy() {
        super.onDestroy()
    }

}
