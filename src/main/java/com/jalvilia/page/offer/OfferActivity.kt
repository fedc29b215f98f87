/*
 * Opens one of three offer walls chosen by an integer from the launch intent, and reports the
 * outcome through coroutine jobs run on the view model. initData needs offerWallAdType, which
 * initView reads from the intent, so initView has to run first; with the default 0 the screen just
 * finishes. Each wall helper is built on the first load, reused on refresh, and calls
 * requestOffers with a code. A refresh signal from the view model also reaches requestOffers, but
 * only until the first call clears needsRefresh.
 */
package com.jalvilia.page.offer

import android.content.Context
import android.content.Intent
import com.drake.statelayout.StateLayout
import com.example.mvvm.base.BaseStateLayoutModelActivity
import com.jalvilia.lite.R
import com.jalvilia.storyon.databinding.ActivityOfferLayoutBinding
import com.jalvilia.util.LoginUtils
import com.belsavan.ad.ADManage
import com.belsavan.ad.offerWall.PrivonorOfferWallUtil
import com.belsavan.ad.offerWall.FyberOfferWallUtil
import com.belsavan.ad.offerWall.OfferWallUtil
import app.common.UserSession
import app.offer.work.OfferLoadTimeoutLambda
import app.offer.work.SaveOperateInfoLambda
import app.offer.work.UploadRecordingLambda

class OfferActivity : BaseStateLayoutModelActivity<OfferViewModel, ActivityOfferLayoutBinding>() {

    /**
     * 0 means no wall. Values 1, 3 and 4 pick a wall in initData; any other non-zero value loads
     * no wall but still starts the timeout and save jobs.
     */
    private var offerWallAdType: Int = DEFAULT_AD_TYPE

    private var tapjoyWallUtil: OfferWallUtil?=null

    private var fyberWallUtil: FyberOfferWallUtil?=null

    private var privonorWallUtil: PrivonorOfferWallUtil?=null
    /**
     * Label passed to the save and upload jobs; it stays empty until a known type is seen.
     */
    private var offerwallType = ""
    /**
     * Gates the refreshLiveData observer: it is set true on each load and cleared by the first
     * requestOffers call, so later refresh signals do nothing.
     */
    private var needsRefresh = true
    override fun initData() {
        if (offerWallAdType == DEFAULT_AD_TYPE) {
            finish()
            return
        }
        needsRefresh = true
        viewModel.launchSafe({
            OfferLoadTimeoutLambda(viewModel)()
        })
        when (offerWallAdType) {
            1 -> {
                offerwallType = "tapjoy_offerwall"
                ADManage.getInstance().userID = UserSession.getOpenId()
                // On a refresh the stored helper is restarted; only the first load builds one,
                // stores it through also, and calls its init with true.
                tapjoyWallUtil?.let {
                    it.startTapjoyOfferwall()
                } ?: OfferWallUtil(this, "", { code -> requestOffers(code, false) })
                    .also {
                        tapjoyWallUtil = it
                    }
                    .initTapjoyOfferwall(true)
            }
            3 -> {
                offerwallType = "fyber_offerwall"
                ADManage.getInstance().userID = UserSession.getOpenId()
                fyberWallUtil?.startOfferwall() ?: FyberOfferWallUtil(this, "", { code -> requestOffers(code, false) })
                    .also {
                        fyberWallUtil = it
                    }
                    .initOfferwall(true)
            }
            4 -> {
                offerwallType = "privonor_offerwall"
                ADManage.getInstance().userID = UserSession.getOpenId()
                // This wall also takes the open id as an argument, in both the start and the init
                // call.
                privonorWallUtil?.let { it.startOfferwall(UserSession.getOpenId()) }
                    ?: PrivonorOfferWallUtil(
                        this,
                        "",
                        { code -> requestOffers(code, false) }
                    )
                        .also { privonorWallUtil = it }
                        .initOfferwall(true, UserSession.getOpenId())
            }
        }
        // Runs after the when, so it gets the label just set; for an unknown type it gets the
        // previous label, or an empty one.
        viewModel.launchSafe({
            SaveOperateInfoLambda(viewModel, offerwallType)()
        })
    }

    override fun initView() {
        offerWallAdType = intent.getIntExtra("offerWallAdType", DEFAULT_AD_TYPE)
        binding?.ivTitleLeft?.setOnClickListener {
            finish()
        }
        binding?.tvTitle?.text = getString(com.tapjoy.sdk.R.string.loading)
        // Refresh reruns initData, which sets needsRefresh again and reuses any helper already
        // built.
        binding?.slRoot?.onRefresh { initData() }
    }

    override fun initView2() {
        super.initView2()
        // Any posted value calls requestOffers(0, true), an upload marked as success, but only
        // while no wall callback has come in yet.
        viewModel.refreshLiveData.observe(this) {
            if (needsRefresh) {
                requestOffers(0, true)
            }
        }
    }

    override fun getStateLayout(): StateLayout? {
        return binding?.slRoot
    }

    /**
     * Helpers that were never built are null and are skipped.
     */
    override fun onDestroy() {
        super.onDestroy()
        tapjoyWallUtil?.destory()
        fyberWallUtil?.destory()
        privonorWallUtil?.destory()
    }
    /**
     * Code 0 (the same value as DEFAULT_AD_TYPE) uploads a record for this wall with the success
     * flag and keeps the screen open; any other code closes the screen without an upload. Wall
     * callbacks always pass success as false.
     */
    fun requestOffers(offerPoint: Int, success: Boolean) {
        needsRefresh = false
        when (offerPoint) {
            DEFAULT_AD_TYPE -> {
                viewModel.launchSafe({
                    UploadRecordingLambda(viewModel, offerwallType, success)()
                })
            }
            else -> finish()
        }
    }

    override fun getLayoutRes2(): Int {
        return R.layout.activity_offer_layout
    }

    override fun getViewModelClass(): Class<OfferViewModel> {
        return OfferViewModel::class.java
    }

    companion object {
        const val DEFAULT_AD_TYPE = 0

        @JvmStatic
        fun start(context: Context, offerWallAdType: Int) {
            // When the user is not logged in nothing is started, and the caller gets no signal of
            // this.
            if (!LoginUtils.isLoggedIn(context)) {
                return
            }
            val intent = createIntent(context, offerWallAdType)
            context.startActivity(intent)
        }

        @JvmStatic
        fun createIntent(context: Context, offerWallAdType: Int): Intent {
            val intent = Intent(context, OfferActivity::class.java)
            // The key must match the one initView reads; a missing extra falls back to
            // DEFAULT_AD_TYPE there.
            intent.putExtra("offerWallAdType", offerWallAdType)
            return intent
        }
    }
}
