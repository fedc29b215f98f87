/*
 * Builds the list of native ads shown at one ad position. It looks up that position's
 * configuration, applies the enable and fallback rules, and gathers cached ads from per-position
 * loader singletons according to each configuration entry's resource id. Fetching runs
 * getNativeAdData → getAdData → one of the per-network getters. Requests run initAd → per-network
 * init → the loader's getNativeads. The setters pass one value to every matching loader singleton,
 * so one call changes the settings of all positions at once. The class keeps no state apart from
 * its own singleton.
 */
package com.belsavan.ad;

import android.content.Context;
import android.text.TextUtils;

import com.belsavan.ad.fb.NativeadsArticleBrowserUtil;
import com.belsavan.ad.fb.NativeadsFindListUtil;
import com.belsavan.ad.fb.NativeadsHomeWorkingUtil;
import com.belsavan.ad.nativeMopub.NativeMoPubAdUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 原生广告加载类
 */
public class NativeadsLoadUtil {

    private static NativeadsLoadUtil mNativeadsUtil = null;

    /**
     * Creates the shared instance on first use; the second null check inside the lock stops two
     * threads that both saw null from each building an instance.
     */
    public static NativeadsLoadUtil getInstance() {
        if (mNativeadsUtil == null) {
            synchronized (NativeadsLoadUtil.class) {
                if (mNativeadsUtil == null) {
                    mNativeadsUtil = new NativeadsLoadUtil();
                }
            }
        }
        return mNativeadsUtil;
    }

    /**
     * 根据AdListPositionResponse的adresourceid，来初始化相应的广告加载类
     */
    private void initAd(Context context, AdListPositionResponse mAdItem) {
        // The resource id must be non-null, because equals on null throws; ids other than "2", "6"
        // and "7" start no request.
        String adresouceid = mAdItem.getAdresourceid();
        if (adresouceid.equals("2")) { // facebook
            initFacebookNativeAd(context, mAdItem);
        } else if (adresouceid.equals("6")) { // adproper
            initAdproperAd(context);
        } else if (adresouceid.equals("7")) { // hybid
            initHyBidNativeAd(context, mAdItem);
        }
    }

    /**
     * 初始化facebook广告配置并开始请求广告
     */
    private void initFacebookNativeAd(Context context, AdListPositionResponse mAdItem) {
        // Position codes outside the five cases start no request; a null code makes the String
        // switch throw NullPointerException.
        switch (mAdItem.getAdpositioncode()) {
            case "articlelist_inner":
                NativeadsHomeWorkingUtil.getInstance().getNativeads(context, mAdItem);
                break;
            case "articledetail_recommend":
                NativeadsArticleBrowserUtil.getInstance().getNativeads(context, mAdItem);
                break;
            case "review_new_list":
                NativeadsNewChatUtil.getInstance().getNativeads(context, mAdItem);
                break;
            case "topic_discuss_list":
                NativeadsTopicInfoUtil.getInstance().getNativeads(context, mAdItem);
                break;
            case "find_list":
                NativeadsFindListUtil.getInstance().getNativeads(context, mAdItem);
                break;
        }
    }

    /**
     * 初始化hybid广告配置并开始请求广告
     */
    private void initHyBidNativeAd(Context context, AdListPositionResponse mAdItem) {

    }

    /**
     * 初始化adproper广告配置并开始请求广告
     */
    private void initAdproperAd(Context context) {
        NativeadsAdproperUtil.getInstance().getNativeads(context);
    }

    /**
     * 设置 Facebook 广告重新拉取的时间间隔 单位 分钟
     *
     * @param mins
     */
    public void setTimeOut(int mins) {
        // Only the five Facebook loaders get this interval; the adproper and MoPub pools have
        // their own setters below.
        NativeadsHomeWorkingUtil.getInstance().setTimeOut(mins);
        NativeadsArticleBrowserUtil.getInstance().setTimeOut(mins);
        NativeadsNewChatUtil.getInstance().setTimeOut(mins);
        NativeadsTopicInfoUtil.getInstance().setTimeOut(mins);
        NativeadsFindListUtil.getInstance().setTimeOut(mins);
    }

    /**
     * 设置 Facebook 广告加载数量 (公开接口)
     *
     * @param number
     */
    public void setNumberOfAds(int number) {
        // The same number becomes the batch size of every Facebook loader and the MoPub minimum
        // count.
        NativeadsHomeWorkingUtil.getInstance().setNumberOfAds(number);
        NativeadsArticleBrowserUtil.getInstance().setNumberOfAds(number);
        NativeadsNewChatUtil.getInstance().setNumberOfAds(number);
        NativeadsTopicInfoUtil.getInstance().setNumberOfAds(number);
        NativeadsFindListUtil.getInstance().setNumberOfAds(number);
        NativeMoPubAdUtil.getInstance().setMinNum(number);
    }

    /**
     * 设置 只针对hybid 广告的超时时间
     *
     * @param mins
     */
    public void setHyBidAdTimeOut(int mins) {

    }

    /**
     * 设置 只针对adproper 广告加载超时时间
     *
     * @param mins
     */
    public void setAdproperAdTimeOut(int mins) {
        NativeadsAdproperUtil.getInstance().setTimeOut(mins);
    }

    /**
     * 设置 只针对 MoPub 广告加载超时时间
     *
     * @param mins
     */
    public void setMoPubTimeOut(int mins) {
        NativeMoPubAdUtil.getInstance().setTimeOut(mins);
    }

    /**
     * 获取显示广告的数据集合
     *
     * @param adpositioncode 广告位置代码
     */
    public List getNativeAdData(Context context, String adpositioncode) {
        // Always returns a new list, and returns it empty whenever a check fails, so callers never
        // get null.
        List newsList = new ArrayList();
        AdListPositionResponse audlistbean = ADUtil.getAdListPositionResponse(adpositioncode);
        if (audlistbean == null) {
            return newsList;
        }
        // For other position codes, a used-main-flow state of 1 swaps in the articlelist_inner
        // configuration; its enable flag and children then decide everything below.
        if (adpositioncode != "articlelist_inner") {
            if (audlistbean.getUsedMainFlowState() == 1)
                audlistbean = ADUtil.getAdListPositionResponse("articlelist_inner");
            if (audlistbean == null) {
                return newsList;
            }
        }
        String enableflag = audlistbean.getEnableflag();
        // Only the exact flag "1" enables the position; null, empty or any other value gives an
        // empty list.
        if (TextUtils.isEmpty(enableflag) || !enableflag.equals("1")) {
            return newsList;
        }
        if (TextUtils.isEmpty(audlistbean.getAdresourceid())) {
            return newsList;
        }
        // Id "8" matches no branch in getAdData, so the parent adds nothing and only the first
        // child with id "6" adds ads. For example, children with ids 2, 6, 6 yield just the first
        // "6" child's pool.
        if (audlistbean.getAdresourceid().equals("8")) { // 总开关模式，子项中只取第一个 adproper 广告
            newsList.addAll(getAdData(context, audlistbean));
            if (audlistbean.getItem() == null || audlistbean.getItem().size() <= 0) {
                return newsList;
            }
            for (AdListPositionResponse bean : audlistbean.getItem()
            ) {
                if (TextUtils.isEmpty(bean.getAdresourceid())||!bean.getAdresourceid().equals("6")) {
                    continue;
                }
                newsList.addAll(getAdData(context, bean));
                break;
            }
        } else {
            // Ads are appended parent first, then children in list order. Two id "6" children each
            // add the same shared adproper pool, because getAdproperAds ignores the entry.
            newsList.addAll(getAdData(context, audlistbean));
            if (audlistbean.getItem() == null || audlistbean.getItem().size() <= 0) {
                return newsList;
            }
            for (AdListPositionResponse bean : audlistbean.getItem()
            ) {
                if (TextUtils.isEmpty(bean.getAdresourceid())) {
                    continue;
                }
                newsList.addAll(getAdData(context, bean));
            }
        }
        return newsList;
    }


    /**
     * Unknown ids, including "8", give an empty list; callers check for an empty id first, but a
     * null id would throw on equals.
     */
    private List getAdData(Context context, AdListPositionResponse mAdItem) {
        List adList = new ArrayList();
        String adresouceid = mAdItem.getAdresourceid();
        if (adresouceid.equals("2")) { // facebook
            adList.addAll(getFaceBookAds(context, mAdItem));
        } else if (adresouceid.equals("6")) { // adproper
            // 这里取出的是显示的自投放广告数据集合
            adList.addAll(getAdproperAds(context));
        } else if (adresouceid.equals("7")) { // hybid
            // 这里取出的是显示的hybid 广告数据集合
            adList.addAll(getHyBidAds(context, mAdItem));
        }
        return adList;
    }

    /**
     * 这里取出的是显示的facebook 广告数据集合
     */
    private List getFaceBookAds(Context context, AdListPositionResponse mAdItem) {
        // The pool is chosen by the entry's own position code, not the requested one, so a child
        // set to another position pulls that position's ads; true lets the loader reload a stale
        // pool.
        List adList = new ArrayList();
        switch (mAdItem.getAdpositioncode()) {
            case "articlelist_inner":
                adList.addAll(NativeadsHomeWorkingUtil.getInstance().getmFacebookNativeAds(true, context));
                break;
            case "articledetail_recommend":
                adList.addAll(NativeadsArticleBrowserUtil.getInstance().getmFacebookNativeAds(true, context));
                break;
            case "review_new_list":
                adList.addAll(NativeadsNewChatUtil.getInstance().getmFacebookNativeAds(true, context));
                break;
            case "topic_discuss_list":
                adList.addAll(NativeadsTopicInfoUtil.getInstance().getmFacebookNativeAds(true, context));
                break;
            case "find_list":
                adList.addAll(NativeadsFindListUtil.getInstance().getmFacebookNativeAds(true, context));
                break;
        }
        return adList;
    }

    /**
     * 这里取出的是显示的adproper 广告数据集合
     */
    private List getAdproperAds(Context context) {
        List adList = new ArrayList();
        // One pool is shared by all positions, so every caller gets ads from the same source.
        adList.addAll(NativeadsAdproperUtil.getInstance().getNativeAds(true, context));
        return adList;
    }

    /**
     * 这里取出的是显示的hybid 广告数据集合
     */
    private List getHyBidAds(Context context, AdListPositionResponse mAdItem) {
        List adList = new ArrayList();
        return adList;
    }
}
