/*
 * Lets the user vote on corrections for one paragraph of a chapter. The list shows the paragraph
 * as an optional header, the corrections as rows and an optional footer. initView reads the index
 * and chapter from the arguments and wires the list, the click handlers and the day or night state
 * layouts. lazyInit then picks the paragraph, applies day or night colours and asks the view model
 * to load the corrections. initView3 observes the view model's live data: reward config sets the
 * button texts, a correction list fills the adapter with the user's own vote first, and a vote
 * response updates the paragraph and chapter counters, posts them through NamedRegistry and
 * reloads.
 */
package com.jalvilia.page.read.commentAndErrorDialog

import app.registry.NamedRegistry

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ProgressBar
import androidx.recyclerview.widget.LinearLayoutManager
import app.read.commentdialog.ParagraphLayoutListener
import app.read.commentdialog.saveVoteCorrection
import app.read.commentdialog.submitVote
import app.read.commentdialog.VisibilityTouchListener
import app.reader.ui.ReadThemeStyles
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models
import app.recyclerview.setHoverLinearLayout
import com.drake.brv.utils.setup

import app.request2.DeviceUtils
import app.ui.TextViewStyles
import app.ui.ViewStyles
import com.drake.statelayout.StateLayout
import com.example.mvvm.base.BaseStateLayoutModelFragment
import com.google.android.play.integrity.internal.ToastHelper
import com.tencent.mmkv.MMKV
import com.jalvilia.busEvent.AddParagraphCorrectionNumBean
import com.jalvilia.lite.R
import com.jalvilia.net.response.ChapterBean
import com.jalvilia.net.response.Correction
import com.jalvilia.net.response.GetUserCorrectionRewardConfigResp
import com.jalvilia.net.response.Paragraph
import com.jalvilia.page.read.errorRewarded.ErrorRewardedActivity
import com.jalvilia.storyon.databinding.FragmentErrorRewardedVoteLayoutBinding
import com.jalvilia.widget.dialog.RewardPointDialog
import popup.view.PopupInfo

class ErrorRewardedVoteFragment :
    BaseStateLayoutModelFragment<ErrorRewardedVoteViewModel, FragmentErrorRewardedVoteLayoutBinding>() {

    companion object {

        /**
         * Sets the selected flag to false on each model and redraws the whole list, so no
         * correction stays picked. Nothing happens while the list has no models. Every model must
         * be a Correction for the cast to hold.
         */
        fun clearSelection(fragment: ErrorRewardedVoteFragment) {
            if (fragment.binding?.recyclerView?.models != null) {
                (fragment.binding?.recyclerView?.models as List<Correction>).forEach { it.setSelected(false) }
                fragment.binding?.recyclerView?.bindingAdapter?.notifyDataSetChanged()
            }
        }
    }

    override fun getStateLayout(): StateLayout? =
        binding?.stateLayout

    /**
     * Set in lazyInit from chapterBean.paragraphList at index and null before that; the
     * vote-response observer dereferences it with !!.
     */
    var paragraph: Paragraph? = null
    var chapterBean: ChapterBean? = null
    /**
     * Stays -1 until initView reads it; Bundle.getInt yields 0 when the key is missing.
     */
    var index = -1
    /**
     * True only when the last correction list reported myVoteCorrectionId == -1; it lets the
     * confirm button submit a vote for the paragraph itself when no correction is selected.
     */
    var hasNoVote = false
    /**
     * Holds the latest reward config. If a vote response arrives before any config, no points
     * dialog is shown.
     */
    var rewardConfig: GetUserCorrectionRewardConfigResp? = null
    /**
     * Stays -1 unless the arguments supply it.
     */
    var maxHeight = -1

    /**
     * Carries no data; one instance is added as the list header, and only when the paragraph has
     * text.
     */
    class ParagraphItemModel

    /**
     * Carries no data; added as the list footer while corrections are still accepted.
     */
    class EmptyCorrectionModel

    // Day/night reading style, read from MMKV once and cached afterwards
    private fun isDayStyle(): Boolean {
        // The first call reads the style from MMKV and caches it in ReadThemeStyles.dayStyleCache, so
        // later calls skip storage. If the read throws, day style (true) is used.
        ReadThemeStyles.dayStyleCache?.let { return it }
        var dayStyle = true
        try {
            dayStyle = MMKV.mmkvWithID("SharedPreferences_ruit").decodeBool("day_style", true)
        } catch (e: Exception) {
        }
        ReadThemeStyles.dayStyleCache = dayStyle
        return dayStyle
    }

    override fun initView() {
        // Runs only if arguments were passed. A null chapterBean makes lazyInit skip the styling
        // and the load.
        arguments?.let {
            index = it.getInt("index")
            chapterBean = it.getSerializable("chapterBean") as ChapterBean?
            maxHeight = it.getInt("maxHeight")
        }

        binding?.recyclerView?.run {
            setHoverLinearLayout()

            setup {

                // Each model class gets its own layout provider. Header and footer instances are
                // added with addHeader and addFooter in the correction-list observer, and rows
                // arrive through models.
                addType<Correction> { ContentLayoutProvider(this as Correction, it) }

                addType<ParagraphItemModel> { HeadLayoutProvider(this as ParagraphItemModel, it) }

                addType<EmptyCorrectionModel> { FootLayoutProvider(this as EmptyCorrectionModel, it) }
                // One binder, holding this fragment, handles every bound item.
                onBind(ErrorRewardedVoteBinder(this@ErrorRewardedVoteFragment, this))
            }
        }

        binding?.recyclerView?.layoutManager = LinearLayoutManager(context)
        // The touch listener receives the fragment itself, so it can reach the fragment's views.
        binding?.recyclerView?.setOnTouchListener(VisibilityTouchListener(this))


        binding?.rlTop?.setOnClickListener {
            requireActivity().startActivity(
                Intent(
                    requireActivity(),
                    RewardPointsActivity::class.java
                )
            )
        }

        // The icon opens the rule dialog in its default form; tvAction below opens it with the
        // extra argument 1.
        binding?.ivRightIcon?.setOnClickListener {
            RewardRuleDialog(requireActivity() as Activity).show()
        }

        binding?.tvAction?.setOnClickListener {
            RewardRuleDialog(requireActivity() as Activity, 1).show()
        }

        // The bar's button sends the pick: the chosen correction by its id, else the original paragraph by its id.
        binding?.tvConfirm?.setOnClickListener {
            val picked = binding?.recyclerView?.models?.filterIsInstance<Correction>()?.firstOrNull { it.isSelected }
            if (picked != null) viewModel.launchSafe({ saveVoteCorrection(viewModel, picked.correctionId.toString()) })
            else if (hasNoVote) viewModel.launchSafe({ submitVote(viewModel, paragraph?.paragraphId.toString()) })
        }

        // The state layouts must be chosen before the state layout first shows loading, empty or
        // error, so they match the reading style.
        if (isDayStyle()) {

            binding?.stateLayout?.setEmptyLayout(R.layout.empty_view)
            binding?.stateLayout?.setErrorLayout(R.layout.error_view)
            binding?.stateLayout?.setLoadingLayout(R.layout.loading_view)
        } else {
            binding?.stateLayout?.setEmptyLayout(R.layout.empty_view_night)
            binding?.stateLayout?.setErrorLayout(R.layout.error_view_night)
            binding?.stateLayout?.setLoadingLayout(R.layout.loading_view_night)
        }

        // LayoutParams sizes are in pixels, so the loading spinner is 40 × 40 px whatever the
        // screen density.
        binding?.stateLayout?.onLoading {
            val progressBar = findViewById<ProgressBar>(R.id.pb_loading)
            val layoutParams = progressBar.layoutParams
            layoutParams.height = 40
            layoutParams.width = 40
            findViewById<ProgressBar>(R.id.pb_loading).layoutParams = layoutParams
        }

        // Navigates through the parent fragment, so this fragment must be nested; the chapter
        // travels in the bundle.
        binding?.llSecond?.setOnClickListener {
            val bundle = Bundle()
            bundle.putSerializable("chapterBean", chapterBean)

            parentFragment?.nav()
                ?.navigate(ErrorRewardedVoteFragmentDirections.nextEnterEmail(), bundle)
        }
    }

    override fun lazyInit() {

        chapterBean?.let {
            // index must lie inside paragraphList, or the lookup throws before anything is loaded.
            paragraph = it.paragraphList[index]

            // Applies the day or night set; frameLayout is hidden by day and shown by night.
            if (isDayStyle()) {

                DeviceUtils.setImageFromResource(binding?.ivLeftIcon, R.drawable.icon_vote_under)

                DeviceUtils.setImageFromResource(binding?.ivRightIcon, R.drawable.icon_error_rewarded_tip)

                TextViewStyles.setTextColorFromResource(binding?.tvRewardCount, R.color.color_ea4b48)
                TextViewStyles.setTextColorFromResource(binding?.tvTitle, R.color.textColor)

                ViewStyles.setBackgroundFromResource(binding?.llFirst, R.drawable.shape_top_round_dialog_bg)
                ViewStyles.setBackgroundFromResource(binding?.llSecond, R.drawable.bg_green_round_send_email)

                TextViewStyles.setTextColorFromResource(binding?.tvConfirm, R.color.color_white_ffffff)
                TextViewStyles.setDrawableFromResource(binding?.tvConfirm, R.drawable.icon_vote_integral)

                TextViewStyles.setTextColorFromResource(binding?.tvAction, R.color.color_ea4b48)
                TextViewStyles.setDrawableFromResource(binding?.tvAction, R.drawable.icon_vote_question_mark)

                binding?.frameLayout?.visibility = View.GONE

            } else {
                DeviceUtils.setImageFromResource(binding?.ivLeftIcon, R.drawable.icon_vote_under_night)

                DeviceUtils.setImageFromResource(binding?.ivRightIcon, R.drawable.icon_error_rewarded_tip_night)

                TextViewStyles.setTextColorFromResource(binding?.tvRewardCount, R.color.color_b02e2f)
                TextViewStyles.setTextColorFromResource(binding?.tvTitle, R.color.colorD4D4D4)

                ViewStyles.setBackgroundFromResource(binding?.llFirst, R.drawable.shape_top_round_dialog_bg_night)
                ViewStyles.setBackgroundFromResource(binding?.llSecond, R.drawable.bg_green_round_send_email_night)

                TextViewStyles.setTextColorFromResource(binding?.tvConfirm, R.color.color_CDCDCD)
                TextViewStyles.setDrawableFromResource(binding?.tvConfirm, R.drawable.icon_vote_integral_night)

                TextViewStyles.setTextColorFromResource(binding?.tvAction, R.color.color_b02e2f)
                TextViewStyles.setDrawableFromResource(binding?.tvAction, R.drawable.icon_vote_question_mark_night)

                binding?.frameLayout?.visibility = View.VISIBLE

            }

            // The results arrive in the correctionListLiveData observer registered in initView3.
            viewModel.loadParagraphCorrections(
                paragraph?.paragraphId.toString()
            )
        }
    }

    override fun initView3() {
        super.initView3()
        viewModel.rewardConfigLiveData.observe(viewLifecycleOwner) { it1 ->
            it1?.let {
                rewardConfig = it
                // Only the value 1 enables the hint; any other value hides tvAction.
                if (it.isVoteRightReward == 1) {
                    binding?.tvAction?.text =

                        requireActivity().getString(
                            R.string.voting_content_adopted_points_added,
                            it.voteRightRewardRange
                        )

                    binding?.tvAction?.visibility = View.VISIBLE
                } else {
                    binding?.tvAction?.visibility = View.GONE
                }
                if (it.isVoteReward == 1) {

                    // For example, voteRewardValue 5 gives the vote string followed by two spaces
                    // and "+5". The icon is picked again here, because the else branch may have
                    // removed it on an earlier update.
                    binding?.tvConfirm?.text =
                        requireActivity().getString(R.string.vote) + "  +" + it.voteRewardValue.toString()
                    if (!isDayStyle()) {
                        TextViewStyles.setDrawableFromResource(binding?.tvConfirm, R.drawable.icon_vote_integral_night)
                    } else {
                        TextViewStyles.setDrawableFromResource(binding?.tvConfirm, R.drawable.icon_vote_integral)
                    }

                } else {
                    // Removes only the icons; the button keeps whatever text it already had.
                    binding?.tvConfirm?.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        null,
                        null
                    )
                }
            }

        }

        viewModel.correctionListLiveData.observe(viewLifecycleOwner) { it1 ->
            it1?.let {
                // This footer choice is temporary: when correctionList is non-null, the chapter's
                // correctionState below clears and sets the footer again.
                if (it.allowCorrection == 0) {
                    binding?.recyclerView?.bindingAdapter?.clearFooter()
                } else {
                    binding?.recyclerView?.bindingAdapter?.clearFooter()

                    binding?.recyclerView?.bindingAdapter?.addFooter(EmptyCorrectionModel())
                }

                // The regex strips leading whitespace only, so "  abc" becomes "abc". The same
                // trimmed text and the value 3 go to ParagraphLayoutListener.
                if (TextUtils.isEmpty(it.prevContent)) {
                    binding?.tvRewardCount?.visibility = View.GONE
                } else {
                    binding?.tvRewardCount?.visibility = View.VISIBLE
                    binding?.tvRewardCount?.text = it.prevContent.replaceFirst("(^\\s*)".toRegex(), "")

                    binding?.tvRewardCount?.let { tempBinding ->
                        tempBinding.viewTreeObserver.addOnGlobalLayoutListener(
                            ParagraphLayoutListener(tempBinding, it.prevContent.replaceFirst("(^\\s*)".toRegex(), ""), 3, this@ErrorRewardedVoteFragment)
                        )
                    }
                }
                if (TextUtils.isEmpty(it.nextContent)) {
                    binding?.tvSubtitle?.visibility = View.GONE
                } else {
                    binding?.tvSubtitle?.visibility = View.VISIBLE
                    binding?.tvSubtitle?.text = it.nextContent.replaceFirst("(^\\s*)".toRegex(), "")
                }

                // Any non-zero id takes this branch, including -1, and hides the bottom bar. For
                // example, rows [A(7), B(9)] with myVoteCorrectionId 9 become [B, A]. With -1, a
                // row moves only if its id is -1.
                if (it.myVoteCorrectionId != 0) {

                    val sortElement = it.correctionList?.firstOrNull { correction ->
                        correction.correctionId == it.myVoteCorrectionId
                    }
                    sortElement?.let { correction ->
                        it.correctionList.remove(correction)
                        it.correctionList.add(0, correction)
                    }

                    binding?.rlBottom?.visibility = View.GONE
                } else {
                    binding?.rlBottom?.visibility = View.VISIBLE
                }
                // Set on every list update, so a later reload can turn it back to false.
                hasNoVote = it.myVoteCorrectionId == -1

                if (it.correctionList != null) {
                    val correctionNumberInFragment = it.correctionList.size
                    // The row count is posted on the registry key before the adapter receives the
                    // models.
                    NamedRegistry.getOrCreateAny<Int>("Error_Rewarded_List").post(correctionNumberInFragment)
                    binding?.recyclerView?.models = it.correctionList
                    paragraph?.let { para ->
                        if (!TextUtils.isEmpty(para.paragraphContent)) {
                            // The header is cleared first, so repeated reloads do not stack
                            // headers.
                            binding?.recyclerView?.bindingAdapter?.clearHeader()
                            binding?.recyclerView?.bindingAdapter?.addHeader(ParagraphItemModel(), animation = true)
                        }
                    }
                    // The vote-response observer sets correctionState to 0 when the chapter's
                    // corrections were adopted, so the reload it starts drops the footer here.
                    if (chapterBean?.correctionState == 0) {
                        binding?.recyclerView?.bindingAdapter?.clearFooter()
                    } else {
                        binding?.recyclerView?.bindingAdapter?.clearFooter()
                        binding?.recyclerView?.bindingAdapter?.addFooter(EmptyCorrectionModel(), animation = true)
                    }

                }

                // Posted so the view has been laid out and width/height are real. Example: text
                // measuring 900 px in a 280 px view with 20 px paddingStart gives 900 / 260 = 3,
                // plus 1 = 4 lines. A visible subtitle makes it 5, so the margin is 30 and the
                // height is 5 × the view height. The +1 is added even when the text fits exactly.
                binding?.tvRewardCount?.post {
                    binding?.let { b ->
                        val displayedStringWidth = b.tvRewardCount.paint.measureText(b.tvRewardCount.text.toString())
                        var lineNum = (displayedStringWidth / (b.tvRewardCount.width - b.tvRewardCount.paddingStart)).toInt() + 1
                        if (b.tvSubtitle.visibility == View.VISIBLE) {
                            lineNum++
                        }
                        viewModel.setVoteBottomMargin(lineNum * 6, lineNum.toLong() * b.tvRewardCount.height.toLong())
                    }
                }

            }
        }

        // Only a true value launches the reward screen, with this paragraph's index and chapter;
        // nothing happens if chapterBean is null.
        viewModel.rewardStateLiveData.observe(viewLifecycleOwner) {
            if (it) {
                chapterBean?.let { it1 -> ErrorRewardedActivity.launch(requireActivity(), index, it1) }
            }
        }

        viewModel.voteResponseLiveData.observe(viewLifecycleOwner) {


            // The toast is shown for every response, even a null one.
            ToastHelper.showShort(context, R.string.thank_your_support)

            rewardConfig?.let {
                // The dialog shows voteRewardValue as text and appears only when the cached config
                // enables vote rewards.
                if (it.isVoteReward == 1) {
                    val info = PopupInfo()
                    RewardPointDialog(requireActivity(), "${it.voteRewardValue}").apply {
                        this.popupInfo = info
                    }.show()
                }
            }
            // Adoption of the paragraph resets its correction count to 0. The !! requires that
            // lazyInit has already set paragraph, and the same holds for chapterBean below.
            if (it != null && it.adoption == 1) {
                paragraph!!.correctionNum = 0
            }

            if (it != null && it.adoptionChapter == 1) {
                chapterBean!!.correctionState = 0
            }

            // The last argument is 1 when this vote got the paragraph adopted and 0 otherwise,
            // including a null response. The event carries the same paragraph and chapter objects
            // just changed above.
            val bean = AddParagraphCorrectionNumBean(
                index,
                paragraph,
                chapterBean, if (it != null && it.adoption == 1) 1 else 0
            )

            NamedRegistry.getOrCreateAny<AddParagraphCorrectionNumBean>("Add_Paragraph_Correction_Num")
                .post(bean)

            // The reload refreshes the rows and the footer with the updated chapter state.
            viewModel.loadParagraphCorrections(
                paragraph?.paragraphId.toString()
            )
        }

        // A login event on the shared registry reloads the list, so vote state tied to the user is
        // fetched again.
        NamedRegistry.getOrCreateAny<Any>("Login_Success").observe(viewLifecycleOwner) {
            viewModel.loadParagraphCorrections(
                paragraph?.paragraphId.toString()
            )
        }
    }

    override fun getViewModelClass() = ErrorRewardedVoteViewModel::class.java

    override fun getLayoutRes(): Int =
        R.layout.fragment_error_rewarded_vote_layout
}
