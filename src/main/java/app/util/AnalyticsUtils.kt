package app.util

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import com.google.android.play.integrity.internal.EventRecordImpl
import com.google.android.play.integrity.internal.EventRecord
import com.tencent.mmkv.MMKV

/**
 * 工具类
 */
object AnalyticsUtils {


    // 工具方法：将事件列表转换为 Bundle 列表
    fun toEventBundles(entries: List<EventRecord>): List<Bundle> {
        // One Bundle per entry, in the same order. An empty list gives an empty list.
        return entries.map { entry ->
            Bundle().apply {
                putInt("event_type", entry.getEventType())
                putLong("event_timestamp", entry.getTimestamp())
            }
        }
    }

    // 工具方法：添加事件
    fun addEvent(eventType: Int, entries: MutableList<EventRecordImpl>) {
        // Wall-clock milliseconds, so timestamps move if the device clock is changed.
        val timestamp = System.currentTimeMillis()
        val entry = EventRecordImpl(eventType, timestamp)
        entries.add(entry)
    }

    // 工具方法：读取 invite_code
    fun getInviteCode(): String {
        var strCode = ""
        // Any read failure or null value yields "".
        try {
            val code = MMKV.mmkvWithID("SharedPreferences_ruit").decodeString("invite_code", "")
            if (code != null) {
                strCode = code
            }
        } catch (e: Exception) {
        }
        return strCode
    }

    // 工具方法：dp 转 px
    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int {
        // Truncated, not rounded: 10.3 dp at density 1.5 is 15.45 px, returned as 15.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            context.resources.displayMetrics
        ).toInt()
    }


    fun logDebug(message: String): Int {
        return Log.d("greenDAO", message)
    }

    fun logWarning(message: String, error: Throwable): Int {
        return Log.w("greenDAO", message, error)
    }
}
