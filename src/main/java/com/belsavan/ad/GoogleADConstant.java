/*
 * Defines the position codes the ad code looks up, grouped by screen. For example,
 * NOVEL_UNITE_NATIVE and NOVEL_UNITE_MREC are passed to ADUtil.isShowAdViewByCode, and
 * BUBBLE_READWARD_VIDEO is the default of ADUtil.closeAppointType. Matching is an exact,
 * case-sensitive String.equals against each entry's adpositioncode. A value changed here without
 * the same change in the stored configuration makes that position return null or false with no
 * error. A few constants hold account identifiers rather than position codes.
 */
package com.belsavan.ad;

/**
 * Holds only static constants. Several values differ from their names or keep spellings such as
 * "readward" and "insret". Because they are matched literally, they must stay exactly as written;
 * for example, NOVEL_ANSWER_RESULT_REWARD is "novel_chapter_ad_answer".
 */
public class GoogleADConstant {


    /**
     * AppOpen 插屏广告
     */
    public static final String APP_OPEN = "app_open";

    /**
     * AppOpen 跳转的插屏广告
     */
    public static final String APP_OPEN_GO = "app_open_go";


    public static final String BITLABS_TOKEN = "YOUR_BITLABS_TOKEN";

    /**
     * 任务评价
     */
    public static final String TASK_EVALUATION = "task_evaluation";

    /**
     * 榜单奖励
     */
    public static final String ACTIVE_TOP_REWARD = "active_top_reward";

    public static final String YEAHMOBI_SLOT_ID = "YOUR_YEAHMOBI_SLOT_ID";
    /**
     * 轮盘积分中
     */
    public static final String  TURNTABLE_ACTIVE_REWARD = "turntable_active_reward";

    /**
     * 签到积分积分
     */
    public static final String  ACTIVE_CHECK_IN = "active_check_in";

    //----------------详情-----------------------

    /**
     * 文章详情顶部
     */
    public static final String ARTICLEDETAIL_TOP = "articledetail_top";


    /***
     * 文章详情扩展广告
     */
    public static final String ARTICLEDETAIL_EXPAND = "articledetail_expand";

    /***
     * 文章详情-小说推荐
     */
    public static final String ARTICLEDETAIL_RECOMMEND = "articledetail_recommend";

    /**
     * 文章评论顶部广告位
     */
    public static final String ARTICLEDETAIL_COMMENT_TOP_NATIVE = "articledetail_comment_top_native";

    //----------------列表-----------------------

    /**
     * 文章列表内广告位
     */
    public static final String ARTICLELIST_INNER = "articlelist_inner";

    /**
     * ReviewNew列表
     */
    public static final String REVIEW_NEW_LIST = "review_new_list";

    /**
     * ReviewHot列表
     */
    public static final String REVIEW_HOT_LIST = "review_hot_list";

    /**
     * 解忧小风暴列表
     */
    public static final String TOPIC_DISCUSS_LIST = "topic_discuss_list";

    //----------------我的-----------------------

    /**
     * 我的主页
     */
    public static final String MY_INFORMATION_PAGE = "my_information_page";

    /**
     * 我的主页头部
     */
    public static final String MY_INFORMATION_TOP = "my_information_top";

    /*积分记录*/
    public static final String MY_POINTSRECORD = "my_pointsrecord";

    /*立刻提现*/
    public static final String MY_WITHDRAW = "my_withdraw";

    /*增加邀请码*/
    public static final String MY_ENTERINVITECODE = "my_enterinvitecode";

    //----------------Offer-----------------------

    /*解忧榜单 list*/
    public static final String OFFER_LIST_TOP = "offer_list_top";

    //----------------Records-----------------------

    /*解忧积分 list*/
    public static final String RECORDS_TOP = "records_top";

    //----------------CashOut-----------------------

    /*立刻提现*/
    public static final String CASHOUT_TOP = "cashout_top";

    //----------------找刺激-----------------------

    /*找刺激，近期热门*/
    public static final String FIND_LIST = "find_list";

    /*阅读评论 激励*/
    public static final String BUBBLE_READWARD_VIDEO = "bubble_readward_video";

    //----------------NovelChapter-----------------------
    /**
     * 小说章节免广告激励广告
     */
    public static final String NOVEL_CHAPTER_AD_FREE = "novel_chapter_ad_free";
    /**  弹出激励广告*/
    public static final String NOVEL_ANSWER_RESULT_REWARD = "novel_chapter_ad_answer";
    /**  阅读章节积分不足 */
    public static final String NOVEL_CHAPTER_POINT_MISS = "novel_chapter_point_miss";
    /**  阅读章节内容页插屏 */
    public static final String NOVEL_CHAPTER_PAGE_INSRET = "novel_chapter_page_insret";
    /** 阅读页面底部banner */
    public static final String NOVEL_CHAPTER_PAGE_BOTTOM = "novel_chapter_page_bottom";
    /** 章节结束时候 */
    public static final String NOVEL_CHAPTER_END_INSERT = "novel_chapter_end_insert";
    /**
     * These two are app identifiers, in a different format from the snake_case position codes in
     * this class.
     */
    public static final String Banner_AD_Appid_Test = "ca-app-pub-3940256099942544~3347511713";
    public static final String Banner_AD_Appid = "ca-app-pub-0000000000000000~0000000000";

    //----------------小说关注-----------------------
    /**
     * 小说关注Top广告
     */
    public static final String NOVEL_FOLLOW_PAGE_TOP = "novel_follow_page_top";

    /**
     * 小说列表非插入UniteMrec广告
     */
    public static final String NOVEL_UNITE_MREC = "novel_unite_mrec";

    /**
     * 小说列表非插入UniteNative广告
     */
    public static final String NOVEL_UNITE_NATIVE = "novel_unite_native";

    /**
     * 小说列表顶部广告
     */
    public static final String NOVEL_LIST_TOP = "novel_list_top";

    /**
     * 解忧小风暴详情列表
     */
    public static final String TOPIC_DISCUSS_DETAIL_LIST = "topic_discuss_detail_list";

    /**
     * 弹窗底部广告
     */
    public static final String POPUP_BELOW_NATIVE = "popup_below_native";
}
