/*
 * Decides whether an ad position should show by looking up its config by position code. The
 * configs live in a static list that is parsed lazily from the JSON stored under "adlistposition"
 * through SPUtils. Each lookup reloads that list whenever it is null or empty, and
 * cleanAdListPosition empties it so the next lookup re-reads storage. A found position shows only
 * if its enableflag is "1" and its pinlv percentage is at least a fresh random draw from 0 to 99.
 * The remaining methods are small random-number helpers.
 */
package com.belsavan.ad;

import com.belsavan.ad.utils.SPUtils;

import java.util.List;
import java.util.Random;

public class ADUtil {

    /**
     * Shared cache of top-level positions. It stays null if the stored JSON fails to parse, and
     * then every lookup tries parsing again.
     */
    public static List<AdListPositionResponse> adListPositionResponses;

    /** The ad position of a reward dialog's "watch a video to double" button. */
    public static String closeAppointType = GoogleADConstant.BUBBLE_READWARD_VIDEO;
    //按广告位code获取广告位配置
    public static AdListPositionResponse getAdListPositionResponse(String code) {
        // Returns the first top-level entry whose adpositioncode equals code. Nested item lists
        // are not searched. Null comes back when nothing matches or the list cannot be loaded.
        if (ADUtil.adListPositionResponses == null || ADUtil.adListPositionResponses.size() == 0) {
            ADUtil.adListPositionResponses = AdListPositionResponse.getclazz2(SPUtils.getString("adlistposition", ""));
        }
        if (ADUtil.adListPositionResponses != null && ADUtil.adListPositionResponses.size() > 0) {
            for (AdListPositionResponse adListPositionResponse : ADUtil.adListPositionResponses) {
                if (adListPositionResponse.getAdpositioncode() != null
                        && adListPositionResponse.getAdpositioncode().equals(code)) {
                    return adListPositionResponse;
                }
            }
        }
        return null;
    }

    //返回Mopub的广告
    public static AdListPositionResponse getMopubAd() {
        if (ADUtil.adListPositionResponses == null || ADUtil.adListPositionResponses.size() == 0) {
            ADUtil.adListPositionResponses = AdListPositionResponse.getclazz2(SPUtils.getString("adlistposition", ""));
        }
        if (ADUtil.adListPositionResponses != null && ADUtil.adListPositionResponses.size() > 0) {
            // Picks the first top-level entry whose adresourceid is "8" and ignores position
            // codes.
            for (AdListPositionResponse adListPositionResponse : ADUtil.adListPositionResponses) {
                //8是Mopub
                if ("8".equals(adListPositionResponse.getAdresourceid())) {
                    return adListPositionResponse;
                }
            }
        }
        return null;
    }

    //打开广告位
    public static boolean isOpenPlacementAd() {
        // Each check makes its own random draw, and the second position is checked only when the
        // first says no. The combined chance is therefore 1 - (1 - p1)(1 - p2), higher than either
        // alone.
        return isShowAdViewByCode(GoogleADConstant.NOVEL_UNITE_NATIVE) || isShowAdViewByCode(GoogleADConstant.NOVEL_UNITE_MREC);
    }

    /**
     * Returns min plus a truncated Math.random() share of max - min, so the result runs from min
     * to max - 1; e.g. min 5 and max 10 give 5 to 9. The nextInt call requires max to be greater
     * than min and throws IllegalArgumentException otherwise.
     */
    public static int Number(int min, int max) {
        int methodNumber;
        Random rand = new Random();
        int number = max - min;
        int ret = rand.nextInt(number);
        methodNumber = (int) (Math.random() * number) + min;
        return methodNumber;
    }

    //int 转 compare to()
    private static int intCompare(int max, int value) {
        if (max > value)
            return 1;
        else if (max < value)
            return -1;
        else
            return 0;
    }

    /**
     * Draws a value from 0 to 99 inclusive.
     */
    public static int randomNumber() {
        Random rand = new Random();
        int max = 100;
        int methodNumber = rand.nextInt(max);
        return methodNumber;
    }

    //清空广告位
    public static void cleanAdListPosition() {
        // Clears the list in place rather than setting it to null, which also empties any
        // reference a caller obtained from this field.
        if (adListPositionResponses != null) {
            adListPositionResponses.clear();
        }
    }

    public static boolean isShowAdViewByCode(String code) {
        if (ADUtil.adListPositionResponses == null || ADUtil.adListPositionResponses.size() == 0) {
            ADUtil.adListPositionResponses = AdListPositionResponse.getclazz2(SPUtils.getString("adlistposition", ""));
        }
        if (ADUtil.adListPositionResponses != null && ADUtil.adListPositionResponses.size() > 0) {
            for (AdListPositionResponse adListPositionResponse : ADUtil.adListPositionResponses) {
                if (adListPositionResponse.getAdpositioncode() != null
                        && adListPositionResponse.getAdpositioncode().equals(code)) {
                    return isShowAdViewByAdListPositionResponse(adListPositionResponse);
                }
            }
        }
        return false;
    }

    public static boolean isShowAdViewByAdListPositionResponse(AdListPositionResponse adListPositionResponse) {
        // Requires a non-null enableflag. Any value other than exactly "1" disables the position.
        if (adListPositionResponse == null || !adListPositionResponse.getEnableflag().equals("1")) {
            return false;
        } else {
            // pinlv is read as a whole-number percentage. "0" never shows, "100" always shows, and
            // any other value shows when it is at least the draw. For example, "30" passes for
            // draws 0 to 30, which is 31 of 100 values. A non-numeric pinlv makes Integer.valueOf
            // throw NumberFormatException.
            int randomNumber = randomNumber();
            if (adListPositionResponse.getPinlv().equals("0")) {
                return false;
            } else if (adListPositionResponse.getPinlv().equals("100")) {
                return true;
            } else if (Integer.valueOf(adListPositionResponse.getPinlv()) >= randomNumber) {
                return true;
            } else {
                return false;
            }
        }
    }
}
