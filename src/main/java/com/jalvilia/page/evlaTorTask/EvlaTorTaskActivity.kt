/*
 * Shows one card-collection task: header details, a strip of card packages and a horizontally
 * scrolling card carousel. Data flows through three view-model streams. taskDetail fills taskId,
 * the header texts and the countdown. taskCount fills cardPackages. taskCardList fills cardList,
 * adds a placeholder card when the list is empty and picks buttonMode. onClick reads buttonMode to
 * decide what the main button does: ask for or invite cards, synthesize, open all cards, or jump
 * to a package. taskId starts empty, so every server action returns early until a detail response
 * has supplied it.
 */
package com.jalvilia.page.evlaTorTask

import app.registry.NamedRegistry

import android.animation.ArgbEvaluator
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.mvvm.base.BaseViewModelActivity
import com.jalvilia.adapter.EvlaTorTaskAdapter
import com.jalvilia.adapter.WordPackageTaskAdapter
import com.jalvilia.lite.R
import com.jalvilia.net.request.CardOverTurnRequest
import com.jalvilia.net.request.DescriptionEventReq
import com.jalvilia.net.request.GetLackCardNameListReq
import com.jalvilia.net.request.SynthesisCardRequest
import com.jalvilia.net.response.CountAllTaskCardResp
import com.jalvilia.net.response.GetLackCardNameListResp
import com.jalvilia.net.response.WordCard
import com.jalvilia.page.evlaTorTask.record.CardRecordActivity
import com.jalvilia.storyon.databinding.ActivityEvlaTorTaskLayoutBinding
import com.jalvilia.util.CallbackCountDownTimer
import com.jalvilia.widget.dialog.InviteAndAskCardDialog
import com.jalvilia.widget.discretescrollview.DSVOrientation
import com.jalvilia.widget.discretescrollview.DiscreteScrollView
import com.jalvilia.widget.discretescrollview.transform.ScaleTransformer
import app.netcall.FetchDescriptionEvent
import app.netcall.LackCardNameFetcher
import app.netcall.CardOverTurnCoroutine
import app.netcall.synthesisCardLambda
import app.netcall.ResultCallback
import app.evlator.TaskDetailErrorHandler
import app.evlator.fetchDetailLambda
import app.evlator.ItemSelectListener
import app.evlator.DescriptionEventCallback
import app.evlator.SynthesisCallback
import app.evlator.CardOpenCallback
import app.utils.Utils

import app.ui.observer.ViewStateObserver
import app.reader.ui.ReadEventObserver
import app.reader.ui.ReadEventObserver3
import app.reader.ui.UiEventObserver
import app.reader.ui.MultiEventObserver
import app.author.follow.DispatchClickListener
import popup.view.PopupInfo
import evlator.scroll.CardScrollListener
import textspan.GradientColorSpan
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.text.NumberFormat

/**
 * Serves as its own click listener for the header icons and the main button, and receives carousel
 * changes through the listener objects registered in initView.
 */
class EvlaTorTaskActivity :
    BaseViewModelActivity<EvlaTorTaskViewModel, ActivityEvlaTorTaskLayoutBinding>(),
    View.OnClickListener, DiscreteScrollView.ScrollListener<RecyclerView.ViewHolder> {

    companion object {
        const val headerPosition = 0

        /**
         * Starts the screen with a bare Intent that carries no extras, so the task id is taken
         * from the detail response rather than from the caller.
         */
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, EvlaTorTaskActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Stays null until initView creates it; evaluateColor dereferences it with !!, so calling that
     * method earlier throws.
     */
    private var colorEvaluator: ArgbEvaluator? = null
    /**
     * Both overlay colors are read from resources in initView and hold 0 before then.
     */
    var currentItemOverlayColor = 0
    var itemOverlayColor = 0
    var cardAdapter: EvlaTorTaskAdapter? = null
    var packageAdapter: WordPackageTaskAdapter? = null

    /**
     * Chooses the main button's branch in onClick (1 open all, 2 compose, 3 get cards, 4 select
     * package). The taskCardList observer resets it from each response's cardType.
     */
    var buttonMode = 2
    private val modeOpenAll = 1
    val modeCompose = 2
    val modeGetCards = 3
    private val modeSelectCard = 4

    /**
     * Holds the detail's concatCardName with every '#' turned into a space, so "A#B" becomes "A
     * B". It is used in the compose button label and in the compose placeholder card.
     */
    var concatCardNames: String = ""

    /**
     * The same list instance is handed to packageAdapter, so it is always changed in place and
     * then the adapter is notified.
     */
    var cardPackages: MutableList<CountAllTaskCardResp.CardPackage> = ArrayList()
    /**
     * Replaced on every detail response and released in onDestroy.
     */
    private var countDownTimer: CallbackCountDownTimer? = null
    var taskId = ""

    /**
     * Count of the first package whose cardType is 1. The compound-count label is only made
     * visible while this is above zero.
     */
    private var composableCardCount = 0

    private val cardName = ""
    /**
     * Paging state; refresh and selectPackage reset it to page 1 at offset 0, and the card-list
     * observer clears cardList whenever pageIndex is 1.
     */
    var pageIndex = 1
    val pageSize = 100

    var pageOffset = 0L

    override fun getLayoutRes2(): Int = R.layout.activity_word_collect_task_layout

    override fun getViewModelClass(): Class<EvlaTorTaskViewModel> =
        EvlaTorTaskViewModel::class.java

    /**
     * Requests the task detail, with failures routed to TaskDetailErrorHandler. It also requests
     * the first card page for cardType 0 using whatever taskId holds at that moment, which starts
     * out empty.
     */
    override fun initData() {
        viewModel.launchSafe(
            fetchDetailLambda(viewModel),
            TaskDetailErrorHandler(viewModel)
        )
        viewModel.loadTaskCardList(
            taskId, 0, cardName, pageIndex, pageSize, pageOffset
        )

    }

    override fun initView() {
        colorEvaluator = ArgbEvaluator()

        currentItemOverlayColor =
            ContextCompat.getColor(this, R.color.galleryCurrentItemOverlay)
        itemOverlayColor = ContextCompat.getColor(this, R.color.galleryItemOverlay)

        // cardAdapter and the observers share cardList by reference, which is why the observer
        // mutates the list and then calls notifyDataSetChanged.
        cardAdapter = EvlaTorTaskAdapter(this, cardList)
        binding.discreteScrollView.apply {
            setOrientation(DSVOrientation.HORIZONTAL)
            adapter = cardAdapter
            setItemTransitionTimeMillis(150)
            setItemTransformer(ScaleTransformer().apply {
                minScale = 0.7F
                // scaleRange is 0.3, so minScale + scaleRange equals 1.0.
                scaleRange = 1.0F - 0.7F
            })
        }

        packageAdapter = WordPackageTaskAdapter(cardPackages)
        binding.rcvCard.apply {
            layoutManager = LinearLayoutManager(
                this@EvlaTorTaskActivity, LinearLayoutManager.HORIZONTAL, false
            )
            adapter = packageAdapter
        }

        // A pull-to-refresh reloads the detail and the package counts, then reloads page 1 of the
        // selected package. The size check skips the card reload when no package at that position
        // exists yet, for example while cardPackages is still empty.
        binding.prlRoot.onRefresh {
            viewModel.launchSafe(
                fetchDetailLambda(viewModel),
                TaskDetailErrorHandler(viewModel)
            )
            viewModel.loadTaskCount()

            val packageTaskAdapter = packageAdapter
            if (packageTaskAdapter != null) {
                val selectedPosition = packageTaskAdapter.selectedPosition
                if (cardPackages.size > selectedPosition) {
                    val cardPackage = cardPackages[selectedPosition]
                    pageIndex = 1
                    pageOffset = 0
                    viewModel.loadTaskCardList(
                        taskId,
                        cardPackage.cardType,
                        cardPackage.cardName,
                        pageIndex,
                        pageSize, pageOffset
                    )
                }
            }
        }

        binding.ivBack.setOnClickListener(this)
        binding.ivCardRecord.setOnClickListener(this)
        binding.tvGetNow.setOnClickListener(this)
        binding.tvOpenAllCard.setOnClickListener(this)
        binding.ivHelp.setOnClickListener(this)
        // Both carousel listeners receive this activity, so they can act on its fields and
        // methods.
        binding.discreteScrollView.onItemChangedListeners.add(
            ItemSelectListener(this)
        )
        binding.discreteScrollView.scrollStateChangeListeners.add(
            CardScrollListener(this)
        )

        // The adapter's current selectedPosition is passed in before selectPackage overwrites it,
        // so the previously selected row can be redrawn as well.
        packageAdapter!!.setOnItemClickListener { _, _, position ->
            selectPackage(position, packageAdapter!!.selectedPosition)
        }

        binding.rlTaskExplain.setOnClickListener(
            DispatchClickListener(
                this, 11
            )
        )
    }

    override fun initView2() {
        // Each detail response hides the loader and ends the refresh. A null response falls
        // through to finish(), because also returns the non-null response and so skips the elvis
        // branch.
        viewModel.taskDetail.observe(this) {
            dismissLoadingDialog()
            binding.prlRoot?.finishRefresh()
            it?.also { resp ->
                if (resp.isShowRankingList) {
                    binding.ivMore.visibility = View.VISIBLE
                } else {
                    binding.ivMore.visibility = View.GONE
                }
                // A blank taskId in the response keeps the id from an earlier response instead of
                // wiping it.
                if (!TextUtils.isEmpty(resp.taskId)) {
                    taskId = resp.taskId
                }
                if (!TextUtils.isEmpty(resp.beginTimeLocal) && !TextUtils.isEmpty(resp.endTimeLocal)) {
                    binding.tvTaskTime.text = ""
                    binding.tvTaskTimeShow.text = "" + getString(R.string.event_time) +
                            resp.beginTimeLocal + " - " + resp.endTimeLocal
                }
                // The task name first shows the share-rewards text built from the card names. A
                // non-empty taskTitle checked just below replaces it, so the title wins when both
                // are present.
                if (!TextUtils.isEmpty(resp.concatCardName)) {
                    concatCardNames = try {
                        resp.concatCardName.replace("#", " ")
                    } catch (e: Exception) {
                        resp.concatCardName
                    }
                    binding.tvTaskName.text =
                        getString(R.string.compound_share_rewards, concatCardNames)
                }
                if (!TextUtils.isEmpty(resp.taskTitle)) {
                    binding.tvTaskName.text = resp.taskTitle
                }

                if (!TextUtils.isEmpty(resp.rewardType)) {
                    // Builds the reward label. For example, rewardDollar with monetaryUnit "$" and
                    // rewardCashStr "5" gives "$5", and rewardOther with "Hat" gives "Hat ≈ $5".
                    // Any other type yields an empty text.
                    val format = when (resp.rewardType) {
                        "rewardDollar" -> {
                            resp.monetaryUnit + resp.rewardCashStr
                        }

                        "rewardPoints" -> {
                            resp.rewardPointsStr + getString(R.string.points)
                        }

                        "rewardOther" -> {
                            resp.rewardOther + " ≈ " + resp.monetaryUnit + resp.rewardCashStr
                        }

                        else -> {
                            ""
                        }
                    }
                    val tf: Typeface = Typeface
                        .createFromAsset(this.assets, "fonts/klavikabold_italic.otf")
                    binding.tvTaskReward.typeface = tf
                    binding.tvTaskReward.text = SpannableStringBuilder(
                        format ?: ""
                    ).apply {
                        // The gradient span covers the whole reward text, from index 0 to its
                        // length.
                        setSpan(
                            GradientColorSpan(
                                -6487,
                                -601173
                            ), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }

                // The cumulative compound count is wrapped in a font tag so that only the number
                // is shown in the given color.
                binding.tvTaskCount.text =
                    Html.fromHtml(
                        getString(R.string.platform_cumulative_compound) +
                                "<font color='#DCCDA0'>" + resp.totalHeChengCount + "</font>"
                    )


                // The previous timer's onFinish is invoked before a new timer is built from
                // countDownTime, which ticks every 1000 ms into EvlaTorCountdownCallback.
                countDownTimer?.onFinish()

                countDownTimer =
                    CallbackCountDownTimer(
                        resp.countDownTime, 1000L, EvlaTorCountdownCallback(this)
                    )
                countDownTimer!!.start()
            } ?: finish()
        }
        // A non-empty package list replaces cardPackages in place. An empty or null response
        // closes the screen only when no packages were loaded before, so a later empty refresh
        // keeps the old strip.
        viewModel.taskCount.observe(this) {
            dismissLoadingDialog()
            if (it != null) {
                if (it.list != null && it.list.size > 0) {
                    cardPackages.clear()
                    cardPackages.addAll(it.list)
                    packageAdapter!!.notifyDataSetChanged()

                    // Takes only the first package with cardType 1, thanks to the break. Its count
                    // is stored and shown with locale grouping (12345 becomes "12,345" in an
                    // English locale). The label becomes visible only when that package is the
                    // selected one.
                    for (cardPackage in it.list) {
                        if (cardPackage.cardType == 1) {
                            composableCardCount = cardPackage.count
                            if (composableCardCount > 0) {
                                if (packageAdapter!!.selectedPosition == cardPackages.indexOf(
                                        cardPackage
                                    )
                                )
                                    binding.tvCompoundCount.visibility = View.VISIBLE
                            }

                            val countText = try {
                                NumberFormat.getInstance().format(cardPackage.count)
                            } catch (e: Exception) {
                                "" + cardPackage.count
                            }
                            binding.tvCompoundCount.text =
                                getString(R.string.already_have_compound_card) + countText
                            break
                        }
                    }
                } else {
                    if (cardPackages.size <= 0) {
                        finish()
                    }
                }

            } else {
                if (cardPackages.isEmpty()) finish()
            }
        }

        // A null response leaves the carousel untouched. On page 1 the list is cleared and
        // scrolled to the start, and later pages append to it.
        viewModel.taskCardList.observe(this) {
            dismissLoadingDialog()
            if (it != null) {
                if (pageIndex == 1) {
                    binding.discreteScrollView.scrollToPosition(0)
                    cardList.clear()
                }
                if (it.list != null && it.list.size > 0) cardList.addAll(it.list)
                // An empty result gets one placeholder card with a negative id: -1 for type 0, -2
                // with the card names for type 1, and -3 with the response's cardName for type 2.
                // Types 0 and 2 then set buttonMode to get cards, and type 1 to compose.
                if (cardList.size == 0) {
                    when (it.cardType) {
                        0 -> {
                            cardList.add(WordCard(-1))
                            buttonMode = modeGetCards
                            binding.tvOpenAllCard.setText(R.string.get_cards)
                        }

                        1 -> {
                            cardList.add(WordCard(-2, concatCardNames))
                            buttonMode = modeCompose
                            binding.tvOpenAllCard.text =
                                "" + getString(R.string.compound) + concatCardNames
                        }

                        2 -> {
                            cardList.add(WordCard(-3, it.cardName))
                            buttonMode = modeGetCards
                            binding.tvOpenAllCard.setText(R.string.get_cards)
                        }
                    }
                } else {
                    // A non-empty result sets open all for type 0 and compose for types 1 and 2.
                    // Any other cardType leaves buttonMode and the button text as they were.
                    when (it.cardType) {
                        0 -> {
                            buttonMode = modeOpenAll
                            binding.tvOpenAllCard.setText(R.string.open_all_cards)
                        }

                        1 -> {
                            buttonMode = modeCompose
                            binding.tvOpenAllCard.text =
                                "" + getString(R.string.compound) + concatCardNames
                        }

                        2 -> {
                            buttonMode = modeCompose
                            binding.tvOpenAllCard.text =
                                "" + getString(R.string.compound) + concatCardNames
                        }
                    }
                }
                cardAdapter!!.notifyDataSetChanged()
            }
        }

        // Subscribes to named NamedRegistry events with this activity as the lifecycle owner, each
        // handled by an observer built from this activity and a number.
        NamedRegistry.getOrCreateAny<Any>("OpenOneCard").observe(
            this, ReadEventObserver(this, 5)
        )
        NamedRegistry.getOrCreateAny<Any>("ComposedCardDialogDismiss").observe(
            this, UiEventObserver(this, 4)
        )
        NamedRegistry.getOrCreateAny<Any>("PresentCard").observe(
            this, ReadEventObserver3(this, 2)
        )
        NamedRegistry.getOrCreateAny<Any>("CardAnimationRunning").observe(
            this, MultiEventObserver(this, 1)
        )
        NamedRegistry.getOrCreateAny<Any>("CardAnimationFinish").observe(
            this, ViewStateObserver(this, 2)
        )
    }

    /**
     * Cleared as soon as a help request starts; while it is false, taps on the help icon return
     * without a request.
     */
    @JvmField var isFirstHelpRequest = true

    /**
     * Returns at once while taskId is empty. Otherwise it shows a loader, fetches the lacking card
     * names and opens the Invite dialog, flagged by whether that list is empty. A null response
     * only hides the loader.
     */
    fun requestLackCards() {
        if (TextUtils.isEmpty(taskId)) return
        showLoadingDialog(true)
        val req = GetLackCardNameListReq(taskId)
        val callback = object : ResultCallback {
            override fun onResult(res: Any?) {
                // The request runs in a scope not tied to this activity, so the callback drops the
                // result once the activity is finishing or destroyed rather than showing a dialog
                // on it.
                if (isFinishing || isDestroyed) return
                val resp = res as GetLackCardNameListResp?
                dismissLoadingDialog()
                if (resp != null) {
                    val popupInfo = PopupInfo()
                    popupInfo.ILil = true
                    popupInfo.lIi丨I = false
                    popupInfo.I1I = true
                    InviteAndAskCardDialog(
                        this@EvlaTorTaskActivity,
                        InviteAndAskCardDialog.SHOW_TYPE.Invite,
                        resp.lackCardNameList.isEmpty(),
                        taskId
                    ).also { dialog ->
                        dialog.popupInfo = popupInfo
                        dialog.show()
                    }
                }
            }
        }
        CoroutineScope(Dispatchers.Main).launch { LackCardNameFetcher(req, callback).fetch() }
    }

    override fun onClick(v: View?) {
        // Rapid repeated taps of the same view id are ignored; v is force-unwrapped, so a null
        // view throws here.
        if (Utils.isRapidCallOfType(v!!.id)) {
            return
        }
        val viewId = v.id

        when (viewId) {
            R.id.iv_back ->
                finish()

            // Opens the card record screen with taskId under the "taskId" extra, and only once
            // taskId is known.
            R.id.iv_card_record ->
                if (!TextUtils.isEmpty(taskId)) {
                    val taskId = taskId
                    val intent = Intent(this@EvlaTorTaskActivity, CardRecordActivity::class.java)
                    intent.putExtra("taskId", taskId)
                    startActivity(intent)
                } else return

            // In get-cards mode, package position 0 goes to the Invite flow. Any other position
            // needs a package with a non-empty cardName, and the Ask dialog is then built for that
            // name.
            R.id.tv_open_all_card ->
                if (buttonMode == modeGetCards) {
                    if (packageAdapter!!.selectedPosition == 0) {
                        requestLackCards()
                        return
                    }

                    if (packageAdapter!!.selectedPosition >= cardPackages.size ||
                        TextUtils.isEmpty(cardPackages[packageAdapter!!.selectedPosition].cardName)
                    ) {
                        return
                    }

                    if (TextUtils.isEmpty(taskId)) return
                    showLoadingDialog(true)
                    val req = GetLackCardNameListReq(taskId)
                    val callback = object : ResultCallback {
                        override fun onResult(res: Any?) {
                            if (isFinishing || isDestroyed) return
                            val resp = res as GetLackCardNameListResp?
                            dismissLoadingDialog()
                            // The package name is read from selectedPosition when the response
                            // arrives, not at tap time, so it follows the selection as it stands
                            // then.
                            if (resp != null) {
                                val dialog = InviteAndAskCardDialog(
                                    this@EvlaTorTaskActivity,
                                    InviteAndAskCardDialog.SHOW_TYPE.Ask,
                                    cardPackages[packageAdapter!!.selectedPosition].cardName,
                                    taskId
                                )
                                val popupInfo = PopupInfo()
                                popupInfo.ILil = true
                                popupInfo.lIi丨I = false
                                popupInfo.I1I = true
                                dialog.popupInfo = popupInfo
                                dialog.show()
                            }
                        }
                    }
                    CoroutineScope(Dispatchers.Main).launch { LackCardNameFetcher(req, callback).fetch() }
                } else if (buttonMode == modeCompose) {
                    if (!TextUtils.isEmpty(taskId)) {
                        showLoadingDialog(true)
                        val request = SynthesisCardRequest(taskId)
                        val callback = SynthesisCallback(this)
                        CoroutineScope(Dispatchers.Main).launch { synthesisCardLambda(request, callback) }
                    }
                } else if (buttonMode == modeOpenAll) {
                    if (cardList.isNotEmpty()) {
                        showLoadingDialog(true)
                        val request = CardOverTurnRequest(taskId, "multiple", null)
                        val callback = CardOpenCallback(this)
                        CoroutineScope(Dispatchers.Main).launch(block = CardOverTurnCoroutine(callback, request))
                    }
                } else if (buttonMode == modeSelectCard) {
                    // Jump to the package matching the currently shown card, else the first one
                    var currentCompoundPosition = 0
                    // Matches the shown card's name against each package name in order. For
                    // example, with package names ["", "A", "B"] and current card "B" the result
                    // is 2. A current index past the list end, or no match, leaves 0.
                    if (cardList.size > cardAdapter!!.currentIndex && cardPackages.isNotEmpty()) {
                        val currentName = cardList[cardAdapter!!.currentIndex].cardName
                        if (!TextUtils.isEmpty(currentName)) {
                            for (i in 0..cardPackages.lastIndex) {
                                if (!TextUtils.isEmpty(cardPackages[i].cardName) &&
                                    currentName.equals(cardPackages[i].cardName)
                                ) {
                                    currentCompoundPosition = i
                                    break
                                }
                            }
                        }
                    }
                    // The old selection is read before selectPackage changes it, so both rows get
                    // redrawn.
                    val selectedPosition = packageAdapter!!.selectedPosition
                    binding.rcvCard.scrollToPosition(currentCompoundPosition)
                    selectPackage(currentCompoundPosition, selectedPosition)
                }

            R.id.tv_get_now -> {
                requestLackCards()
            }

            // Fetches the task description at most once per activity instance, and only after
            // taskId is known.
            R.id.iv_help ->
                if (!taskId.isNullOrEmpty() && isFirstHelpRequest) {
                    isFirstHelpRequest = false
                    val req = DescriptionEventReq(taskId)
                    val callback = DescriptionEventCallback(this)
                    CoroutineScope(Dispatchers.Main).launch { FetchDescriptionEvent(req, callback) }
                } else {
                    return
                }

            else -> Unit
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Invokes the timer's onFinish and drops the reference, so a later detail response cannot
        // reach this timer.
        countDownTimer?.onFinish()
        countDownTimer = null
    }

    override fun onResume() {
        super.onResume()
        // Package counts are reloaded every time the screen comes back to the foreground, so they
        // reflect actions taken on other screens.
        viewModel.loadTaskCount()
    }


    /**
     * Positions outside cardPackages are ignored. Type 1 packages show the countdown, plus the
     * compound count when composableCardCount is above zero; other types hide both. The selection
     * is then moved, the old and new rows are redrawn, paging is reset, and page 1 is requested,
     * which the observer treats as a full replacement of cardList.
     */
    fun selectPackage(position: Int, selectedPosition: Int) {
        if (position in 0..cardPackages.lastIndex && cardPackages.size > position) {
            if (cardPackages[position].cardType == 1) {
                binding.tvCountdownTime.visibility = View.VISIBLE
                if (composableCardCount > 0) binding.tvCompoundCount.visibility = View.VISIBLE
            } else {
                binding.tvCompoundCount.visibility = View.GONE
                binding.tvCountdownTime.visibility = View.GONE
            }
            packageAdapter!!.selectedPosition = position
            packageAdapter!!.notifyItemChanged(selectedPosition)
            packageAdapter!!.notifyItemChanged(position)

            val cardPackage = cardPackages[position]
            pageIndex = 1
            pageOffset = 0
            viewModel.loadTaskCardList(
                taskId,
                cardPackage.cardType,
                cardPackage.cardName,
                pageIndex,
                pageSize, pageOffset
            )
        }
    }

    /**
     * Blends two ARGB colors by fraction: 0 returns startValue and 1 returns endValue. It depends
     * on initView having created colorEvaluator.
     */
    fun evaluateColor(fraction: Float, startValue: Int, endValue: Int): Int {
        return colorEvaluator!!.evaluate(fraction, startValue, endValue) as Int
    }

    /**
     * Initialized when the activity is constructed, even though it is declared last, so it already
     * exists when initView passes it to cardAdapter.
     */
    var cardList: MutableList<WordCard> = ArrayList()

}
