/*
 * Holds the string keys for stored ad-related values. juanbingShowTime ends in an underscore,
 * unlike the others, so it serves as a prefix that callers extend with a suffix.
 */
package com.belsavan.ad;

/**
 * 存放广告SP存放字段的常量
 */
public class SpConstant {
    // 上一次弹出窗口的时间
    public static final String juanbingShowTime = "juanbing_showTime_";

    // 用于存储 国家
    public static final String COUNTRY = "country";

    // 用于存储 appToken
    public static final String USERAPPTOKEN = "userAppToken";

    // 账号币种
    public static final String ACCOUNT_CURRENCYCODE = "account_currencycode";

    //广告开关列表  key=adlistposition
    public static final String ADLISTPOSITION = "adlistposition";

    //记录正文页面横竖屏
    public static final String READ_ORIENTATION = "read_orientation";

    public static final String OFFERWALL_MIDDLE_PAGE = "offerwall_middle_page";
}
