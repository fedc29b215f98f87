/*
 * Rewrites each OkHttp request that has a body before sending it. The JSON body is merged with
 * BaseRequest defaults and user ids, signed into a Key field, passed through DesCipher.encrypt,
 * and sent to a configured base URL. A device id is taken from DeviceIdCache or a cache file, or
 * is newly generated and saved. That id, brand, OS version, app version, channel, local IP,
 * package name and network type form a User-Agent that ends with a double md5 of itself. Requests
 * without a body pass through unchanged.
 */
package app.netcall

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.os.Environment
import android.text.TextUtils
import android.util.Log
import app.common.AppConfig
import app.common.AppInfo
import app.common.CommonUtils
import app.common.DeviceIdCache
import app.common.NetworkUtils
import app.common.ObjectMapTypeToken
import app.common.ObjectTypeAdapter
import app.common.PushPrefs
import app.common.TraceCompressor
import app.common.UserSession
import TalroTo.AppContext
import app.crypto.DesCipher
import com.example.mvvm.baseNet.BaseRequest
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.jalvilia.App
import com.jalvilia.util.ShareConfig
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.net.NetworkInterface
import java.util.Date
import java.util.UUID
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okio.Buffer

/**
 * 为请求体补充公共参数、签名并加密，同时设置 User-Agent 请求头
 */
class SigningInterceptor : Interceptor {
    //请求访问quest之前，重写request的方法

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        val url = request.url.toString()
        var baseUrl = ShareConfig.shareText
        // ShareConfig.shareText takes priority, and the system property is used only when it is
        // empty. For requests with a body, this value later replaces the whole request URL.
        if (baseUrl.isEmpty()) baseUrl = System.getProperty("api.base.url", "https://api.example")
        val body = request.body
        if (body != null) {
            var strText: String
            try {
                val mBuffer = Buffer()
                body.writeTo(mBuffer)
                strText = mBuffer.readUtf8()
            } catch (e: IOException) {
                strText = "did not work"
            }
            val mapType = MapTypeToken().type
            // Plain Gson maps JSON numbers to Double here, so a body value of 5 is written back as
            // 5.0 when the map is serialized again below.
            val oldMap: Map<String, Any> = Gson().fromJson(strText, mapType)
            // BaseRequest is turned into JSON and back into a map so its fields can serve as
            // defaults.
            val static: Map<String, Any> = Gson().fromJson(Gson().toJson(BaseRequest()), mapType)
            val newMap = LinkedHashMap<String, Any>()
            // Defaults go in first so that body keys override them. For example, a BaseRequest
            // "Method" is replaced by the caller's "Method", and the LinkedHashMap keeps the
            // BaseRequest keys first.
            newMap.putAll(static)
            newMap.putAll(oldMap)
            // Both spellings are set from UserSession and override anything the caller sent. The
            // lowercase "userid" is replaced again by the open id further down.
            newMap["userid"] = UserSession.getUserID()
            newMap["userId"] = UserSession.getUserID()
            strText = Gson().toJson(newMap)
            if (AppConfig.isDebug) {
                val method = newMap["Method"]
                // For methods other than POST and PUT, and for UpLoadFile URLs, only the base URL
                // and Method are logged. The full body is logged only for other POST/PUT requests.
                if ("POST" != request.method && "PUT" != request.method) {
                    val showLog = String.format("%s\n%s\n", "请求URL>>$baseUrl", "请求方法>>$method")
                    if (AppConfig.isDebug) {
                        Log.w("mvvm_net", showLog)
                    }
                } else if (url.contains("UpLoadFile")) {
                    val showLog = String.format("%s\n%s\n", "请求URL>>$baseUrl", "请求方法>>$method")
                    if (AppConfig.isDebug) {
                        Log.w("mvvm_net", showLog)
                    }
                } else {
                    val showLog = String.format("%s\n%s\n%s\n", "请求URL>>$baseUrl", "请求方法>>$method", "Request>>$strText")
                    if (AppConfig.isDebug) {
                        Log.w("mvvm_net", showLog)
                    }
                }
            }

            // The map is parsed again with a lenient Gson that uses ObjectTypeAdapter for the
            // object-map type. HTML escaping is disabled so characters such as < > = & stay
            // literal in the string that gets hashed.
            val gsonb = GsonBuilder()
            gsonb.setLenient()
            val mapType2 = ObjectMapTypeToken().type
            val objectTypeAdapter = ObjectTypeAdapter()
            gsonb.registerTypeAdapter(mapType2, objectTypeAdapter)
            gsonb.disableHtmlEscaping()
            val newMap2: MutableMap<String, Any> = gsonb.create().fromJson(strText, ObjectMapTypeToken().type)
            // Key is set to "0" before hashing, so the signed JSON contains Key "0". The real key
            // replaces it after signing.
            newMap2["Key"] = "0"
            newMap2["userid"] = AppInfo.getUserOpenId()
            strText = gsonb.create().toJson(newMap2)
            // containsKey is always true here because userid was just put. The branch is therefore
            // decided only by whether the open id is non-empty.
            if (newMap2.containsKey("userid") && AppInfo.getUserOpenId().isNotEmpty()) {
                //签名.
                if (UserSession.getUserAppToken().isEmpty()) {
                    newMap2["userid"] = ""
                    strText = gsonb.create().toJson(newMap2)
                }
                val md5str = CommonUtils.md5(strText)
                if (UserSession.getUserAppToken().isNotEmpty()) {
                    val key = TraceCompressor.buildAuthKey(checkNotNull(AppContext.application), strText, md5str, UserSession.getUserAppToken())
                    newMap2["Key"] = key
                } else {
                    val key = TraceCompressor.buildAuthKey(checkNotNull(AppContext.application), strText, md5str, AppContext.primaryCode)
                    newMap2["Key"] = key
                }
            } else {
                // With no open id, the key is always built from primaryCode.
                val md5str = CommonUtils.md5(strText)
                val key = TraceCompressor.buildAuthKey(checkNotNull(AppContext.application), strText, md5str, AppContext.primaryCode)
                newMap2["Key"] = key
            }
            // The body is serialized once more, now with the computed Key in place of "0".
            strText = gsonb.create().toJson(newMap2)
            //加密处理strText.
            var encrypted: String
            // If DesCipher.encrypt throws, the unencrypted JSON is sent as the body instead.
            try {
                encrypted = DesCipher.encrypt(strText, AppContext.secondaryCode)
            } catch (e: Exception) {
                encrypted = strText
                if (AppConfig.isDebug) {
                    Log.i("Custom_Log", "OruitDES 加密出了异常")
                }
            }
            // The content type is application/json whether or not encryption succeeded.
            val type = "application/json".toMediaType()
            val requestBody = encrypted.toRequestBody(type)

            val newBuilder = request.newBuilder()
            newBuilder.addHeader("content-pwd", "1")

            //修改Header的方法.
            //设备唯一性标识：先读缓存，再读外部存储文件，都没有时重新生成并保存
            val context: Context? = App.getInstance3()
            val uuid = ""
            // uuid is always empty here, so deviceId always comes from DeviceIdCache.loadDeviceId.
            var deviceId: String? = if (!TextUtils.isEmpty(uuid) && !TextUtils.isEmpty(uuid.replace("0", ""))) {
                uuid
            } else {
                DeviceIdCache.loadDeviceId(context)
            }
            // An id that is empty or made only of zeros (for example "0000") counts as missing.
            if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(deviceId!!.replace("0", ""))) {
                try {
                    // The cache file is read in 1024-byte chunks into DeviceIdCache.deviceId. If
                    // the file is absent or reading fails, DeviceIdCache.deviceId keeps whatever
                    // value it already had.
                    val file = File(DeviceIdCache.cacheDir + "uuid")
                    if (file.exists()) {
                        val fis = FileInputStream(file)
                        var len = 0
                        val bytes = ByteArray(1024)
                        val b = StringBuffer()
                        while ((fis.read(bytes).also { len = it } != -1)) {
                            b.append(String(bytes, 0, len))
                        }
                        DeviceIdCache.deviceId = b.toString()
                        fis.close()
                    }
                } catch (e: IOException) {
                }
                deviceId = DeviceIdCache.deviceId
            }
            // The new id is the md5 of a random UUID plus package name plus first usable IP.
            // Either of the last two is "" when it cannot be read.
            if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(deviceId!!.replace("0", ""))) {
                var packageName = ""
                if (context != null) {
                    packageName = try {
                        val packageManager = context.packageManager
                        val pkg = packageManager.getPackageInfo(context.packageName, 0)
                        pkg.packageName ?: ""
                    } catch (e: Exception) {
                        ""
                    }
                }

                val ipAddress = try {
                    var ip = ""
                    val interfaces = NetworkInterface.getNetworkInterfaces()
                    // The labelled break stops at the first address, across all interfaces, that
                    // is neither loopback nor link-local. This may be an IPv6 address.
                    whileLoop@ while (interfaces.hasMoreElements()) {
                        val networkInterface = interfaces.nextElement()
                        val address = networkInterface.inetAddresses
                        while (address.hasMoreElements()) {
                            val inetAddress = address.nextElement()
                            if (!inetAddress.isLoopbackAddress && !inetAddress.isLinkLocalAddress) {
                                ip = inetAddress.hostAddress
                                break@whileLoop
                            }
                        }
                    }
                    ip
                } catch (ignore: Exception) {
                    ""
                }
                deviceId = CommonUtils.md5(UUID.randomUUID().toString() + packageName + ipAddress)
            }
            // The id is saved only when it differs from what DeviceIdCache.loadDeviceId returns,
            // meaning it came from the file or was just generated.
            if (deviceId != null && deviceId != DeviceIdCache.loadDeviceId(context)) {
                //Save to external storage
                if (Environment.getExternalStorageState() != null) {
                    try {
                        val bytes = deviceId.toByteArray()
                        var file = File(DeviceIdCache.cacheDir)
                        // The cache directory is created first, because FileOutputStream fails if
                        // the parent directory is missing.
                        if (!file.exists()) {
                            file.mkdirs()
                        }
                        file = File(DeviceIdCache.cacheDir + "uuid")
                        FileOutputStream(file).use { fos ->
                            fos.write(bytes)
                        }
                    } catch (e: IOException) {
                    }
                }
                // The current time in milliseconds is stored as "uuid_version" next to "uuid_key"
                // in PushPrefs.
                val version = Date().time
                if (!TextUtils.isEmpty(deviceId) && version != 0L) {
                    PushPrefs.putString2(context, "uuid_key", deviceId)
                    try {
                        val editor = PushPrefs.getPrefs(context).edit()
                        editor.putLong("uuid_version", version).commit()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            // 取IP
            val hostAddress = try {
                var ip = ""
                val interfaces = NetworkInterface.getNetworkInterfaces()
                whileLoop@ while (interfaces.hasMoreElements()) {
                    val networkInterface = interfaces.nextElement()
                    val address = networkInterface.inetAddresses
                    while (address.hasMoreElements()) {
                        val inetAddress = address.nextElement()
                        if (!inetAddress.isLoopbackAddress && !inetAddress.isLinkLocalAddress) {
                            ip = inetAddress.hostAddress
                            break@whileLoop
                        }
                    }
                }
                ip
            } catch (ignore: Exception) {
                ""
            }

            //取包名
            val context1: Context? = App.getInstance3()
            var appPackageName = ""
            if (context1 != null) {
                appPackageName = try {
                    val packageManager = context1.packageManager
                    val pkg = packageManager.getPackageInfo(context1.packageName, 0)
                    pkg.packageName ?: ""
                } catch (e: Exception) {
                    ""
                }
            }

            //User-Agent: Android/手机品牌/Android/系统版本/应用标识/软件版本号/渠道名称/设备唯一性标识/IP/包名
            val userAgentHeaderValue_xgz = String.format(
                    "Android/%s/Android/%s/%s/%s/%s/%s/%s/%s",
                    Build.BRAND, Build.VERSION.RELEASE,
                    "guaguazhuan",
                    AppInfo.getVersionName(App.getInstance3()),
                    AppInfo.getChannelCode(App.getInstance3()),
                    deviceId,
                    hostAddress,
                    appPackageName)

            //网络类型，无可用网络时为 NO_NETWORK
            val networkContext = App.getInstance3()
            // The active network is read while holding the NetworkUtils class lock. The result is
            // its typeName, or NO_NETWORK when there is no network or it is not available.
            val networkState = synchronized(NetworkUtils::class.java) {
                val activeNetworkInfo = (networkContext.applicationContext
                        .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
                if (activeNetworkInfo != null && activeNetworkInfo.isAvailable) {
                    activeNetworkInfo.typeName
                } else {
                    "NO_NETWORK"
                }
            }
            val networkTypeName = NetworkUtils.getNetworkTypeName(App.getInstance3())
            // Nine slots, of which only the sixth and seventh are filled. A Wi-Fi connection
            // therefore gives five empty fields, the two network values and two more empty fields,
            // which appears as runs of consecutive slashes.
            val userAgentHeaderValue_device = String.format(
                    "%s/%s/%s/%s/%s/%s/%s/%s/%s",
                    "",
                    "",
                    "",
                    "",
                    "",
                    networkState,
                    networkTypeName,
                    "",
                    "")

            val userAgentHeaderValue_xgz_xmrc = String.format("%s/%s", userAgentHeaderValue_xgz, userAgentHeaderValue_device)
            // 末尾附加签名：md5(md5(前面内容) + 盐)
            val userAgentHeaderValue = String.format("%s/%s", userAgentHeaderValue_xgz_xmrc, CommonUtils.md5(CommonUtils.md5(userAgentHeaderValue_xgz_xmrc) + "YOUR_UA_SIGN_SALT"))
            // addHeader adds a value instead of replacing one, so any User-Agent already on the
            // request stays alongside this one.
            newBuilder.addHeader("User-Agent", userAgentHeaderValue)

            // The HTTP method is kept and only the body is swapped for the signed body.
            newBuilder.method(request.method, requestBody)
            // The original URL is discarded. It was used only for the UpLoadFile check in the
            // debug log.
            request = newBuilder.url(baseUrl).build()

            if (AppConfig.isDebug) {
                val showLog = String.format("%s\n", "Header>>${request.headers}")
                if (AppConfig.isDebug) {
                    Log.d("mvvm_net", showLog)
                }
            }
        }
        // Requests without a body reach this point unchanged.
        return chain.proceed(request)
    }

    /**
     * This gives the generic Map type that plain Gson uses to parse the incoming body and
     * BaseRequest.
     */
    internal class MapTypeToken : TypeToken<Map<String?, Any?>?>()
}
