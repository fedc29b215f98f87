/*
 * Wraps a response's code, message, payload and url. Reading responseData throws ApiException
 * unless code is 1000, and for a UserInfo payload saves vipTime to MMKV on every read.
 */
package com.example.mvvm.baseNet

import com.tencent.mmkv.MMKV
import java.io.Serializable

// 应用接口请求返回的对象
data class BaseResponse<out T>(
    val code: Int,
    val msg: String,
    val data: T,
    val url: String
) : Serializable {
    val responseData: T get() {
        // 请求接口失败时，会直接抛出一个ApiException
        if (code != 1000) {
            throw ApiException(code, msg, url, data)
        }

        // 返回用户信息时，把vipTime保存到MMKV
        try {
            (data as? UserInfo)?.let { userInfo ->
                val vipTime = userInfo.vipTime
                // Storage errors are swallowed here, so the payload is still returned.
                try {
                    val kv = MMKV.mmkvWithID("SharedPreferences_ruit")
                    kv.encode("key_viptime", vipTime)
                } catch (e: Exception) {
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return data
    }
}
