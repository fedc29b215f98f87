package Ilil

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.tencent.mmkv.MMKV

/**
 * 推送令牌监听器
 * 作用：获取 token 成功后保存到本地 MMKV。
 */
object FcmTokenListener : OnCompleteListener<String> {
    override fun onComplete(task: Task<String>) {

        // 仅处理成功获取 token 的结果。
        if (!(task.isSuccessful)) return
        // Read only after the success check above.
        val token = task.result

        // Storage errors are swallowed, leaving the token unsaved.
        try {
            // 使用 SharedPreferences_ruit 存储实例，以 google_message_token 为 key 保存 token。
            val mmkv = MMKV.mmkvWithID("SharedPreferences_ruit")
            mmkv.encode("google_message_token", token)
        } catch (e: Exception) {
            // 保存失败时忽略
        }
    }
}
