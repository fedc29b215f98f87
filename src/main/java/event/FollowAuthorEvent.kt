package event

/**
 * 作者关注状态变更事件
 */
data class FollowAuthorEvent(
    /** 作者 id，可为空。 */
    var authorId: Int?,
    /** true 表示已关注，false 表示未关注。 */
    var followed: Boolean
)
