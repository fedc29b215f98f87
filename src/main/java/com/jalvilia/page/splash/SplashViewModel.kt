/*
 * Applies the server's launch configuration and reports the install channel for the splash screen,
 * publishing results through LiveData fields that the screen observes. saveChannel sends the
 * install-referrer details through NetApi inside launchSafe. It posts the response, or sets
 * finishLiveData on failure, and keeps the isSaving flag in step with the request. The companion's
 * applyConfiguration turns a list of key/value entries into MMKV writes on the
 * "SharedPreferences_ruit" store, into AppConfig.timeout and ShareConfig.shareText, and into
 * timeouts on the native ad loader singletons. Each entry is handled on its own, so one bad value
 * only skips that entry.
 */
package com.jalvilia.page.splash

import androidx.lifecycle.MutableLiveData
import app.common.AppConfig
import app.home.launch.NetApi
import app.splash.NovelApi
import com.example.mvvm.base.BaseViewModel
import com.jalvilia.net.request.SaveChannelOriginalInfoRequest
import com.jalvilia.net.response.GetConfigurationBean
import com.jalvilia.net.response.GetNovelDetailInfoResp
import com.jalvilia.net.response.SaveChannelOriginalInfoRes
import com.jalvilia.util.ShareConfig
import com.belsavan.ad.NativeadsLoadUtil
import com.belsavan.ad.banner.NativeadsBannerLoadUtil
import com.tencent.mmkv.MMKV

class SplashViewModel : BaseViewModel() {
    /**
     * Both repositories are wrapped in Lazy objects, so NovelApi and NetApi are built only when
     * the delegated properties below are first read, not when the view model is created.
     */
    private val repositoryLazy = lazy { NovelApi() }
    private val apiRepositoryLazy = lazy { NetApi() }
    /**
     * repository is public so that callers and the companion's getRepository can reach it;
     * apiRepository stays private and is used here only by saveChannel.
     */
    val repository by repositoryLazy
    private val apiRepository by apiRepositoryLazy
    val finishLiveData = MutableLiveData<Boolean>()
    val loadingLiveData = MutableLiveData<Boolean>()
    val channelInfoLiveData = MutableLiveData<SaveChannelOriginalInfoRes>()
    val novelDetailLiveData = MutableLiveData<GetNovelDetailInfoResp>()
    /** Set once the ad SDK is ready, so that the app-open ad manager can be set up. */
    val appOpenAdLiveData = MutableLiveData<Boolean>()
    /** Set once the launch configuration and ad slot list are stored. */
    val configLoadedLiveData = MutableLiveData<Boolean>()
    /**
     * Holds true only while saveChannel's request is in flight; both the success and the failure
     * paths set it back to false.
     */
    var isSaving = false
    var isSaveDone = false
    var isNeedSaveChannel = true

    fun saveChannel(
        installReferrer: String,
        channelType: String,
        isGooglePlayInstant: String,
        inAppUpdateType: Int = 0
    ) {

        // launchSafe from BaseViewModel gets two lambdas: the request block, and a second that
        // receives the thrown exception.
        launchSafe({
            isSaving = true
            val resp = apiRepository.saveChannelOriginalInfo(
                SaveChannelOriginalInfoRequest(
                    installReferrer,
                    channelType,
                    isGooglePlayInstant,
                    inAppUpdateType
                )
            )
            // The response is published before the MMKV flag is written, so observers get it even
            // if the local write then fails.
            channelInfoLiveData.value = resp
            try {
                // A failed write is swallowed here so that execution still reaches the isSaving
                // reset below.
                MMKV.mmkvWithID("SharedPreferences_ruit").encode("issavechannel", true)
            } catch (_: Exception) {

            }

            isSaving = false
        }, { e ->
            isSaving = false
            // On failure only finishLiveData is set; channelInfoLiveData keeps its old value and
            // no "issavechannel" flag is written.
            finishLiveData.value = true
        })


    }

    companion object {
        /**
         * Gives code holding a SplashViewModel reference access to its lazily created NovelApi;
         * reading it creates the repository if needed.
         */
        fun getRepository(viewModel: SplashViewModel) = viewModel.repository

        /**
         * Walks the entries in list order and matches configkey exactly; keys not listed are
         * ignored. A duplicate key is applied again, so its later entry wins. Each branch has its
         * own try block, so a null or non-numeric value skips only that entry and the loop goes
         * on.
         */
        fun applyConfiguration(configuration: List<GetConfigurationBean>) {
            for (itemData in configuration) {
                when (itemData.configkey) {
                    "ad_delay" ->{
                        try {
                            // Example: configvalue "5" stores 5 under "ad_delay" and sets
                            // AppConfig.timeout to 5000; "abc" or null makes parseInt throw, so
                            // nothing is stored and the timeout keeps its previous value.
                            val int = Integer.parseInt(itemData.configvalue)
                            try {
                                MMKV.mmkvWithID("SharedPreferences_ruit").encode("ad_delay",int)
                            }catch (_:Exception){

                            }
                            // The string is parsed again here rather than reusing int, and the
                            // timeout is still set if the MMKV write above failed.
                            AppConfig.timeout = Integer.parseInt(itemData.configvalue)*1000
                        }catch (e:Exception){

                        }
                    }

                    "app_config_adproper_native_banner_ad_timeout"-> {
                        try {
                            // If the value is not a number, Integer.valueOf throws before the
                            // setter runs, so the loader keeps whatever timeout it already had.
                            NativeadsBannerLoadUtil.getInstance().setAdproperAdTimeOut(Integer.valueOf(itemData.configvalue))
                        }catch (e:Exception){

                        }
                    }

                    "app_config_native_banner_ad_timeout"-> {
                        try {
                            NativeadsBannerLoadUtil.getInstance().setTimeOut(Integer.valueOf(itemData.configvalue))

                        }catch (e:Exception){

                        }
                    }

                    "readTool_menu_displayed" -> {
                        try {
                            // Stored as an Int, so readers of this key must decode an int; a value
                            // such as "1.5" fails to parse and writes nothing.
                            MMKV.mmkvWithID("SharedPreferences_ruit").encode("readTool_menu_displayed",Integer.parseInt(itemData.configvalue))

                        }catch (e:Exception){

                        }
                    }
                    "app_config_guide_add_bookshelf" -> {
                        try {
                            MMKV.mmkvWithID("SharedPreferences_ruit").encode("app_config_guide_add_bookshelf",Integer.parseInt(itemData.configvalue))

                        }catch (e:Exception){

                        }
                    }
                    "app_config_native_ad_timeout"-> {
                        try {
                            NativeadsLoadUtil.getInstance().setTimeOut(Integer.valueOf(itemData.configvalue))

                        }catch (e:Exception){

                        }
                    }
                    "app_request_api_domain_url"-> {
                        // A null or empty value leaves ShareConfig.shareText unchanged, so an
                        // earlier value stays in use.
                        itemData.configvalue?.let {
                            if (it.isNotEmpty()) {
                                ShareConfig.shareText=it
                            }
                        }

                    }
                    "pop-up_protocol_content" -> {
                        try {
                            // This key reads the entry's content and title fields rather than
                            // configvalue; the two writes sit in separate try blocks, so one can
                            // fail without blocking the other.
                            MMKV.mmkvWithID("SharedPreferences_ruit").encode("pop-up_protocol_content",itemData.content)
                        }catch (e:Exception){}
                        try {
                            MMKV.mmkvWithID("SharedPreferences_ruit").encode("pop-up_protocol_content_title",itemData.title)

                        }catch (e:Exception){}
                    }
                    "app_config_free_advert_minute"->{
                        try {
                            MMKV.mmkvWithID("SharedPreferences_ruit").encode("app_config_free_advert_minute",Integer.parseInt(itemData.configvalue))

                        }catch (e:Exception){}
                    }
                    "open_screen_replay_time"->{
                        try {
                            MMKV.mmkvWithID("SharedPreferences_ruit").encode("open_screen_replay_time",Integer.parseInt(itemData.configvalue))

                        }catch (e:Exception){}
                    }
                    "article_content_length"->{
                        try {
                            // Stored as the raw string without parsing, so readers must decode a
                            // String here, unlike the int keys around it.
                            MMKV.mmkvWithID("SharedPreferences_ruit").encode("article_content_length",itemData.configvalue)

                        }catch (e:Exception){}
                    }
                    "article_title_length"->{
                        try {
                            MMKV.mmkvWithID("SharedPreferences_ruit").encode("article_title_length",itemData.configvalue)

                        }catch (e:Exception){}
                    }
                    "show_open_screen" ->{
                        try {
                            val config = itemData.configvalue
                            // an unparsable value is stored as 0
                            val value = try {
                                Integer.parseInt(config)
                            }catch (e:Exception){
                                0
                            }
                            MMKV.mmkvWithID("SharedPreferences_ruit").encode("show_open_screen",value)
                        }catch (e:Exception){}

                    }
                    "is_show_rank" ->{
                        try {
                            // Parsed to Int before storing; a non-numeric value leaves any
                            // previously stored int in place.
                            MMKV.mmkvWithID("SharedPreferences_ruit").encode("is_show_rank",Integer.parseInt(itemData.configvalue))

                        }catch (e:Exception){}
                    }
                    "is_show_find" ->{
                        try {
                            MMKV.mmkvWithID("SharedPreferences_ruit").encode("is_show_find",Integer.parseInt(itemData.configvalue))

                        }catch (e:Exception){ }
                    }
                    "commend_send_chat_min_word_limit" ->{
                        try {
                            MMKV.mmkvWithID("SharedPreferences_ruit").encode("commend_send_chat_min_word_limit",Integer.parseInt(itemData.configvalue))

                        }catch (e:Exception){}
                    }
                    "app_config_novel_read_popup_share_interval_minute"->{
                        try {
                            MMKV.mmkvWithID("SharedPreferences_ruit").encode("app_config_novel_read_popup_share_interval_minute",Integer.parseInt(itemData.configvalue))
                        }catch (e:Exception){

                        }
                    }
                    "app_article_list_cache_time"->{
                        try {
                            // Kept as a string; no range or format check is made before the write.
                            MMKV.mmkvWithID("SharedPreferences_ruit").encode("app_article_list_cache_time",itemData.configvalue)

                        }catch (e:Exception){}
                    }
                    "system_push_tip_interval" ->{
                        try {
                            MMKV.mmkvWithID("SharedPreferences_ruit").encode("system_push_tip_interval", itemData.configvalue)

                        }catch (e:Exception){}
                    }
                    "app_config_flow_ad_load_num" ->{
                        // recognized but ignored
                    }
                    "app_config_permission_notify_interval"->{
                        try {
                            MMKV.mmkvWithID("SharedPreferences_ruit").encode("app_config_permission_notify_interval",itemData.configvalue)

                        }catch (e:Exception){}
                    }
                    "relay_success_reward_gold" ->{
                        try {
                            MMKV.mmkvWithID("SharedPreferences_ruit").encode("relay_success_reward_gold",itemData.configvalue)
                        }catch (e:Exception){}

                        try {
                            // Besides configvalue, this key also stores the entry's clickgoldStr
                            // under a second key with a "_str" suffix.
                            MMKV.mmkvWithID("SharedPreferences_ruit").encode("relay_success_reward_gold_str",itemData.clickgoldStr)

                        }catch (e:Exception){}
                    }
                    "show_sign_in_window_state" ->{
                        try {
                            MMKV.mmkvWithID("SharedPreferences_ruit").encode("show_sign_in_window_state",itemData.configvalue)

                        }catch (e:Exception){}
                    }

                    "app_config_adproper_is_exposure_data"->{
                        try {
                            // Only the exact string "1" stores true; any other non-null value,
                            // such as "0" or "true", stores false; a null configvalue writes
                            // nothing and leaves the earlier boolean in place.
                            itemData?.configvalue?.let {
                                if (it == "1"){
                                    try {
                                        MMKV.mmkvWithID("SharedPreferences_ruit").encode("app_config_adproper_is_exposure_data",true)
                                    }catch (e:Exception){

                                    }
                                }else{
                                    try {
                                        MMKV.mmkvWithID("SharedPreferences_ruit").encode("app_config_adproper_is_exposure_data",false)
                                    }catch (e:Exception){

                                    }
                                }
                            }
                        }catch (e:Exception){

                        }
                    }

                    "article_recomment_list_recomment_topic_count" ->{
                        try {
                            NativeadsLoadUtil.getInstance().setAdproperAdTimeOut(Integer.valueOf(itemData.configvalue))
                        }catch (e:Exception){}
                    }
                    "app_config_valid_read_chapter_page_count" ->{
                        try {
                            // Parsed to Int; for example "3" stores 3, while an empty string
                            // throws and skips the write.
                            MMKV.mmkvWithID("SharedPreferences_ruit").encode("app_config_valid_read_chapter_page_count",Integer.parseInt(itemData.configvalue))
                        }catch (e:Exception){

                        }
                    }

                    "app_config_correction_vote_show_percent" ->{
                        try {
                            MMKV.mmkvWithID("SharedPreferences_ruit").encode("app_config_correction_vote_show_percent",Integer.parseInt(itemData.configvalue))
                        }catch (e:Exception){

                        }
                    }

                    "create_visitor_gold" ->{
                        try {
                            // Stored as the raw configvalue string, like the gold value for
                            // "relay_success_reward_gold" above.
                            MMKV.mmkvWithID("SharedPreferences_ruit").encode("create_visitor_gold",itemData.configvalue)
                        }catch (e:Exception){

                        }
                    }
                }
            }
        }
    }

}
