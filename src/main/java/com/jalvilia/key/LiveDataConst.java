/*
 * Enumerates keys for home lists, topic actions, paragraph corrections, card animations and many
 * task-center updates. No constant holds fields, so identity alone tells them apart. Reordering
 * the constants changes their ordinal() values.
 */
package com.jalvilia.key;

public enum LiveDataConst {
    HomeHotList,
    AppUserUploadArticleSuccess,
    TopicComment,
    TopicPraise,
    TopicDelete,

    SaveAttentionTopic,
    JumpToLuckyDraw,
    AddToJalrafen,
    RemoveToJalrafen,
    AddParagraphCorrectionNum,
    AddOrReduceParagraphCorrectionNum,
    UpdateAuthorState,
    ComposedCardDialogDismiss,
    CardAnimationRunning,
    CardAnimationFinish,
    RefreshMain,
    ShowLanguageGuide,
    TaskCenterClickMyGold,
    TaskCenterClickSignInSuccess,
    TaskCenterSignIn,
    TaskCenterBannerDate,
    TaskCenterGiftBoxListDate,
    TaskCenterShiWanTopDetailDate,
    TaskCenterShiWanTaskDate,
    TaskCenterNewTaskDate,
    TaskCenterTimeTaskDate,
    TaskCenterDailyTaskDate,
    TaskCenterSignInEnd,
    TaskCenterGiftRewardPos,
    TaskCenterNoAd,
    REFRESHCOIN,
    TaskCenterEarnPoint,
    TaskCenterGETAPPSTATE,
    INVITE_FRIEND_NUMBER,
    INVITE_CHOUMA,
    READ_EARN_POINT,
    REFRESHREAD_EARN_POINT,
    TASKCENTER_SCROLL_POSITION
}
