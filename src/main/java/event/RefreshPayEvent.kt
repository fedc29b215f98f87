package event

/**
 * 支付结果刷新事件
 */
data class RefreshPayEvent(
    /** 1 表示已支付，其他值表示未支付。 */
    var status: Int,
    /** true 时提示支付结果。 */
    var success: Boolean
)
