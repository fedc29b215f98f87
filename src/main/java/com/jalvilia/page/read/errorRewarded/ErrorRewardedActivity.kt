/*
 * Lets the reader submit a corrected version of one paragraph of a chapter. The launcher passes
 * the chapter and a paragraph index as intent extras. initData picks that paragraph, shows it,
 * copies it to the clipboard and asks the view model to load the reward config. initView styles
 * the screen for day or night and wires the copy and submit buttons; submit sends the edited text
 * through the view model. initView2 watches the view model's two LiveData: the config decides
 * whether the reward line shows, and a true submission flag posts a count event, thanks the user
 * and closes the screen.
 */
package com.jalvilia.page.read.errorRewarded

import app.registry.NamedRegistry

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.example.mvvm.base.BaseViewModelActivity
import com.jalvilia.busEvent.AddParagraphCorrectionNumBean
import com.jalvilia.lite.R
import com.jalvilia.net.response.ChapterBean
import com.jalvilia.net.response.Paragraph
import com.jalvilia.storyon.databinding.ActivityErrorRewardedLayoutBinding
import com.safedk.android.utils.Logger
import com.tencent.mmkv.MMKV

import app.request2.DeviceUtils
import app.reader.ui.ReadThemeStyles
import app.reward.correction.HideLoadingOnErrorLambda
import app.reward.correction.LoadRewardConfigLambda
import app.reward.correction.SaveParagraphCorrectionLambda
import app.ui.TextViewStyles
import app.ui.ViewStyles

class ErrorRewardedActivity : BaseViewModelActivity<ErrorRewardedViewModel, ActivityErrorRewardedLayoutBinding>() {

    override fun getViewModelClass(): Class<ErrorRewardedViewModel> =
        ErrorRewardedViewModel::class.java

    override fun getLayoutRes2(): Int =
        R.layout.activity_error_rewarded_layout

    /**
     * Trimmed text of the chosen paragraph, and what the copy button puts into the edit box; it
     * stays null when the index is out of range.
     */
    @JvmField
    var paragraphText: String? = null
    /**
     * Chapter read from the intent; while it is null, tapping submit sends nothing.
     */
    @JvmField
    var chapterBean: ChapterBean? = null
    /**
     * Paragraph at selectIndex in the chapter's list; its id and number go into the submitted
     * correction.
     */
    @JvmField
    var paragraph: Paragraph? = null
    /**
     * initData replaces this with the intent value, and it is posted back inside the correction
     * event.
     */
    @JvmField
    var selectIndex = DEFAULT_SELECT_INDEX

    companion object {
        const val DEFAULT_SELECT_INDEX = 0

        @JvmStatic
        fun launch(context: Context, selectIndex: Int, chapterBean: ChapterBean): Intent? {
            val intent = Intent(context, ErrorRewardedActivity::class.java)
            intent.putExtra("selectIndex", selectIndex)
            intent.putExtra("chapterBean", chapterBean)
            startActivitySafe(context, intent)
            return intent
        }

        @JvmStatic
        fun startActivitySafe(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            // A null intent is ignored, so nothing is started.
            if (intent == null) {
                return
            }
            context.startActivity(intent)
        }
    }

    override fun initData() {
        val intent = intent
        // Both extras are required; if either is missing, the screen closes before any view is
        // filled.
        if (!intent.hasExtra("chapterBean") || !intent.hasExtra("selectIndex")) {
            finish()
            return
        }
        chapterBean = intent.getSerializableExtra("chapterBean") as ChapterBean
        // -1 is the fallback when no int is stored; then no paragraph is chosen, but the reward
        // config is still loaded.
        selectIndex = intent.getIntExtra("selectIndex", -1)
        if (selectIndex != -1) {
            chapterBean?.let { bean ->
                if (bean.paragraphList != null && bean.paragraphList!!.size > 0 && selectIndex < bean.paragraphList!!.size) {
                    paragraph = bean.paragraphList!![selectIndex]
                    // Trims every character at or below ' ' (spaces and control characters) from
                    // both ends.
                    paragraphText = paragraph?.paragraphContent?.trim { it <= ' ' }
                    // Copying to the clipboard is best effort; any failure is swallowed, so the
                    // paragraph is still shown.
                    try {
                        val cm = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                        val clipData = ClipData.newPlainText(getString(com.example.mvvm.`R$string`.app_name), paragraphText)
                        cm.setPrimaryClip(clipData)
                    } catch (e: Exception) {
                    }
                    binding.originalContentText.text = paragraphText
                }
            }
        }
        val model = viewModel
        // Starts the reward config load through the view model whether or not a paragraph was
        // found.
        model.launchWithLoading(LoadRewardConfigLambda(model))
    }

    override fun initView() {
        binding.titleBar.titleIvLeftImage.setOnClickListener { finish() }
        binding.titleBar.titleIvLeftImage.visibility = View.VISIBLE
        binding.titleBar.titleIvLeftImage.setImageResource(R.drawable.back)
        binding.titleBar.bottomLine.visibility = View.VISIBLE
        binding.titleBar.titleTvTitle.text = getString(R.string.error_correction1)
        binding.titleBar.titleIvRightImage.setImageResource(R.drawable.icon_error_rewarded_tip)
        binding.titleBar.titleIvRightImage.visibility = View.VISIBLE
        binding.titleBar.titleIvRightImage.setOnClickListener { }
        // Day/night style is cached after the first read from MMKV
        val cachedDay = ReadThemeStyles.dayStyleCache
        val day: Boolean
        if (cachedDay != null) {
            day = cachedDay
        } else {
            // Defaults to day style, and a failed MMKV read keeps that default.
            var dayStyle = true
            try {
                val mmkv = MMKV.mmkvWithID("SharedPreferences_ruit")
                dayStyle = mmkv.decodeBool("day_style", true)
            } catch (e: Exception) {
            }
            ReadThemeStyles.dayStyleCache = dayStyle
            day = dayStyle
        }
        // The night branch and the day branch set exactly the same views, so any view restyled in
        // one branch must also be handled in the other.
        if (!day) {
            binding.titleBar.bottomLine?.setBackgroundResource(R.color.color_282828)
            binding.splitView?.setBackgroundResource(R.color.black_0F0F0F)
            binding.titleBar.titleBarLayout?.setBackgroundResource(R.color.color_161616)
            DeviceUtils.setImageFromResource(binding.titleBar.titleIvLeftImage, R.drawable.icon_random)
            TextViewStyles.setTextColorFromResource(binding.titleBar.titleTvTitle, R.color.colorD4D4D4)
            TextViewStyles.setTextColorFromResource(binding.correctTipText, R.color.color_gray_c8c8c8)
            DeviceUtils.setImageFromResource(binding.titleBar.titleIvRightImage, R.drawable.icon_error_rewarded_tip_night)
            ViewStyles.setBackgroundFromResource(binding.copyOriginalText, R.drawable.button_green_line_round_night)
            TextViewStyles.setTextColorFromResource(binding.originalContentTipText, R.color.color_gray_c8c8c8)
            ViewStyles.setBackgroundFromResource(binding.contentEditText, R.drawable.bg_round_black)
            binding.contentEditText?.setTextColor(binding.contentEditText.context.resources.getColor(R.color.color666666))
            ViewStyles.setBackgroundFromResource(binding.submitContentText, R.drawable.bg_green_round_send_email_night)
            TextViewStyles.setTextColorFromResource(binding.submitContentText, R.color.colorCDCDCD)
            TextViewStyles.setTextColorFromResource(binding.improveQualityContentText, R.color.gray_777777)
            TextViewStyles.setTextColorFromResource(binding.improveQualityContentNextText, R.color.color_c3312f)
            binding.rootLayout?.background = binding.rootLayout.resources.getDrawable(R.color.color_161616)
        } else {
            binding.titleBar.bottomLine?.setBackgroundResource(R.color.gray_ee)
            binding.splitView?.setBackgroundResource(R.color.gray_f7)
            binding.titleBar.titleBarLayout?.setBackgroundResource(R.color.color_white)
            DeviceUtils.setImageFromResource(binding.titleBar.titleIvLeftImage, R.drawable.back)
            DeviceUtils.setImageFromResource(binding.titleBar.titleIvRightImage, R.drawable.icon_error_rewarded_tip)
            TextViewStyles.setTextColorFromResource(binding.originalContentTipText, R.color.textColor)
            TextViewStyles.setTextColorFromResource(binding.titleBar.titleTvTitle, R.color.black_222222)
            TextViewStyles.setTextColorFromResource(binding.correctTipText, R.color.textColor)
            ViewStyles.setBackgroundFromResource(binding.copyOriginalText, R.drawable.button_green_line_round)
            ViewStyles.setBackgroundFromResource(binding.contentEditText, R.drawable.bg_grey_round)
            binding.contentEditText?.setTextColor(binding.contentEditText.context.resources.getColor(R.color.color999999))
            ViewStyles.setBackgroundFromResource(binding.submitContentText, R.drawable.bg_green_round_send_email)
            TextViewStyles.setTextColorFromResource(binding.submitContentText, R.color.color_white_ffffff)
            TextViewStyles.setTextColorFromResource(binding.improveQualityContentText, R.color.textColor)
            TextViewStyles.setTextColorFromResource(binding.improveQualityContentNextText, R.color.color_ea4b48)
            binding.rootLayout?.background = binding.rootLayout.resources.getDrawable(R.color.white)
        }
        binding.copyOriginalText.setOnClickListener {
            // Replaces whatever was typed with the original paragraph; when no paragraph was
            // chosen, this clears the box.
            binding.contentEditText.setText(paragraphText)
        }
        binding.submitContentText.setOnClickListener {
            // Whitespace-only input counts as empty: a hint toast shows and nothing is sent.
            if (TextUtils.isEmpty(binding.contentEditText.text.toString().trim())) {
                com.google.android.play.integrity.internal.ToastHelper.showShort(
                    this@ErrorRewardedActivity,
                    R.string.input_correction_reward1
                )
                return@setOnClickListener
            }
            val content = binding.contentEditText.text.toString().trim()
            val model = viewModel
            // Sends the novel id, chapter id, paragraph id and paragraph number as strings,
            // together with the trimmed text; with no chapter the tap does nothing.
            chapterBean?.let { bean ->
                model.launchWithLoading(
                    SaveParagraphCorrectionLambda(model, bean.novelId.toString(), bean.novelChapterId.toString(),
                        paragraph?.paragraphId.toString(), paragraph?.paragraphNo.toString(), content),
                    HideLoadingOnErrorLambda(model)
                )
            }
        }
    }

    override fun initView2() {
        // A null config changes nothing; otherwise the next-step line shows when either reward
        // flag is 1, filled with the reward value and the correct-correction range, and is hidden
        // when neither flag is 1.
        viewModel.correctionRewardConfig.observe(this) {
            if (it != null) {
                if (it.isCorrectionReward == 1 || it.isCorrectionRightReward == 1) {
                    binding.improveQualityContentNextText.text = getString(
                        R.string.tip_improve_quality_content_next,
                        it.correctionRewardValue.toString() + "",
                        it.correctionRightRewardRange
                    )
                    binding.improveQualityContentNextText.visibility = View.VISIBLE
                } else {
                    binding.improveQualityContentNextText.visibility = View.GONE
                }
            }
        }
        // Only true acts: it posts the index, paragraph and chapter on the named registry channel,
        // thanks the user and closes; false is ignored.
        viewModel.correctionSubmitted.observe(this) {
            if (it) {
                val addParagraphCorrectionNumBean =
                    AddParagraphCorrectionNumBean(selectIndex, paragraph, chapterBean)
                NamedRegistry.getOrCreate("Add_Paragraph_Correction_Num", AddParagraphCorrectionNumBean::class.java)
                    .post(addParagraphCorrectionNumBean)
                com.google.android.play.integrity.internal.ToastHelper.showShort(this, R.string.thanks_your_feedback)
                finish()
            }
        }
    }
}
