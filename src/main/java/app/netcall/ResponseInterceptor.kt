/*
 * Rewrites JSON API responses as they pass through the OkHttp chain. After the call proceeds, up
 * to 1 MiB of the body is peeked, logged in debug builds, parsed, and a new response is built
 * around the edited JSON. A "msg" of the form "1|text" shows a long toast, code "9998" opens the
 * upgrade screen, and any "code" other than "1000" loses its "data" field. Image URLs, and bodies
 * that fail to parse or lack a "msg" string, come back as the original response.
 */
package app.netcall

import android.content.Intent
import android.util.Log
import app.common.AppConfig
import com.google.android.play.integrity.internal.ToastHelper
import com.jalvilia.App
import com.jalvilia.page.error.SystemUpgradeActivity
import java.io.IOException
import kotlin.math.min
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import org.json.JSONObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class ResponseInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        val buffer: RequestBody? = request.body
        var method: String? = null
        // In debug builds the request body is copied into a buffer and parsed so its "Method"
        // field can label the response log; otherwise method stays null and the log prints "null".
        if (AppConfig.isDebug) {
            var body: String = "did not work"
            try {
                val requestBuffer: Buffer = Buffer()
                body = if (buffer != null) {
                    buffer.writeTo(requestBuffer)
                    requestBuffer.readUtf8()
                } else {
                    ""
                }
            } catch (e: IOException) {
            }
            var jsonObject: JSONObject? = null

            try {
                jsonObject = JSONObject(body)
                if (jsonObject.has("Method")) {
                    method = jsonObject.getString("Method")
                }
            } catch (e: Exception) {

            }
        }

        val requestUrl: HttpUrl = request.url
        val response: Response = chain.proceed(request)
        // peekBody copies the body without consuming the original stream, so the untouched
        // response can still be returned on the image and catch paths.
        val responseBody: ResponseBody? = response.peekBody(1024 * 1024.toLong())
        // This is a plain substring test on the whole URL, so one of these extensions anywhere in
        // it, query included, skips all processing.
        val isPicResponse = requestUrl.toString().contains(".png")
                || requestUrl.toString().contains(".jpg")
                || requestUrl.toString().contains(".jpeg")
                || requestUrl.toString().contains(".gif")

        if (isPicResponse) { //不输出图片判断
            return response
        }
        val content = responseBody?.string()
        if (AppConfig.isDebug) {
            val maxLogSize = 4000
            if (content != null && content.length > maxLogSize) {
                // Log long bodies in chunks of maxLogSize characters
                val chunkCount = content.length / maxLogSize
                for (i in 0..chunkCount) {
                    val start = i * maxLogSize
                    val end = min((i + 1) * maxLogSize, content.length)
                    val println = content.substring(start, end)
                    if (i == 0) {
                        val println2 = "响应结果>>> " + method + "\n" + println
                        if (AppConfig.isDebug) {
                            Log.i("mvvm_net", println2)
                        }
                    } else {
                        if (AppConfig.isDebug) {
                            Log.i("mvvm_net", println)
                        }
                    }
                }
            } else {
                val println = String.format("%s%n%s%n%s%n", "响应结果>>>" + method + "\n" + content, " ", "")
                if (AppConfig.isDebug) {
                    Log.i("mvvm_net", println)
                }
            }
        }

        var newResponseJson: JSONObject?
        try {
            newResponseJson = content?.let { JSONObject(it) }
            // A null content or a missing "msg" throws here and lands in the catch, which returns
            // the original response.
            val message = newResponseJson!!.getString("msg")
            if (message.isNotEmpty()) {
                val strings = message.split("|")
                if (strings.isNotEmpty() && strings.size > 1) {

                    // A msg of the form "1|text" passes the text on to the main thread
                    if (strings[0] == "1") {
                        // runBlocking holds the network thread until the toast call has run on the
                        // main thread.
                        runBlocking {
                            withContext(
                                Dispatchers.Main
                            ) {
                                ToastHelper.showLong(
                                    App.getInstance2(),
                                    strings[1]
                                )
                            }
                        }
                    }
                }
            }

            // For example, code "9998" with msg "0|Upgrading" starts the upgrade screen with
            // "Upgrading" and the current "data" as the update time. The intent reads "data"
            // before the removal below, so that order must stay.
            if (newResponseJson.has("code") && newResponseJson.getString("code") != "1000") {
                if (newResponseJson.getString("code") == "9998") {
                    try {

                        val ups = newResponseJson.getString("msg").split("|")
                        if (ups.size > 1) {
                            val context = App.getInstance2()
                            val intent = Intent(context, SystemUpgradeActivity::class.java)
                            intent.putExtra("updateMsg", ups[1])
                            intent.putExtra(
                                "updateTime",
                                newResponseJson.getString("data")
                            )
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            context.startActivity(intent)
                        }
                    } catch (e: Exception) {
                    }
                }
                if (newResponseJson.has("data")) {
                    newResponseJson.remove("data")
                }
            } else {
                // On success, a "data" value that reads as an empty string is dropped from the
                // rewritten body.
                if (newResponseJson.has("data")) {
                    val data: String? = newResponseJson.getString("data")
                    if (data == null || data.isEmpty()) {
                        newResponseJson.remove("data")
                    }
                }
            }
            val mediaType = response.body?.contentType()
            // The original body is closed before it is replaced; the new body keeps its media type
            // and holds the re-serialized JSON.
            response.body?.close()
            val modifyBody = ResponseBody.create(mediaType, newResponseJson.toString())
            return response.newBuilder().body(modifyBody).build()
        } catch (e: Exception) {
            val localizedMessage = e.localizedMessage
            if (AppConfig.isDebug && localizedMessage != null) {
                Log.e("Custom_Log", localizedMessage)
            }
            return response
        }
    }
}
