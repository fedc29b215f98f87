/*
 * Collects device-environment signals on the IO dispatcher and sends them to the home service as
 * one request. Each signal is encoded as the string 1 or 0. The signals are emulator and root
 * results from detector helpers, a missing light sensor, build-property markers, CPU vendor text
 * from /proc/cpuinfo, existing QEMU paths, an up tunnel interface and a system HTTP proxy. The
 * emulator and root pair is also cached in AppInfo before the request is built.
 */
package app.home.launch

import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Build
import android.text.TextUtils
import app.common.AppInfo
import app.common.FaceTecConstants
import app.common.RootDetector
import app.common.UserSession
import json.GsonSerializer
import com.jalvilia.App
import com.jalvilia.net.request.SaveAndroidRunEnvironmentRequest
import com.jalvilia.page.home.HomeViewModel
import com.jalvilia.util.QemuPaths
import com.snail.antifake.jni.EmulatorDetectUtil
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import java.net.NetworkInterface
import java.util.Collections

class EnvironmentReportCoroutine(private val viewModel: HomeViewModel) {

    suspend fun run() {
        withContext(Dispatchers.IO) {
            var emulator = ""
            var rooted = ""
            var detectInfo = ""
            // If either detector throws, emulator and rooted keep whatever was assigned before the
            // failure, so the cached status can be "|", "0|" or "1|". In that case detectInfo
            // becomes the JSON of a new constants entity instead of the detector tag.
            try {
                emulator = if (EmulatorDetectUtil.isEmulator(App.getInstance())) "1" else "0"
                rooted = ""
                val detect = RootDetector.detect(true, App.getInstance())
                rooted = if (detect.isRooted) "1" else "0"
                detectInfo = detect.tag
                // Stored as emulator then rooted, e.g. "1|0" for an emulator that is not rooted.
                AppInfo.cachedDeviceStatus = "$emulator|$rooted"
            } catch (e: Exception) {
                val entity = FaceTecConstants()
                val serializer = GsonSerializer()
                detectInfo = serializer.toJson(entity)
                e.printStackTrace()
                AppInfo.cachedDeviceStatus = "$emulator|$rooted"
            }
            val currentUserId = UserSession.getUserID()
            // An empty user id is reported as "0".
            val userId = if (currentUserId.isEmpty()) "0" else UserSession.getUserID()
            val sensorManager = App.getInstance().getSystemService(Context.SENSOR_SERVICE) as SensorManager
            // True when the device has no default light sensor, which is reported as "1".
            val noLightSensor = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT) == null
            val noLightSensorStr = if (noLightSensor) "1" else "0"
            val fingerprint = Build.FINGERPRINT
            val model = Build.MODEL
            // Yields "0" only when every check passes, and any single marker gives "1", e.g. a
            // fingerprint starting with generic or containing test-keys. Brand and device count
            // only together: both must start with generic to trigger.
            val virtualDevice = if (!fingerprint.startsWith("generic") &&
                !fingerprint.toLowerCase().contains("vbox") &&
                !fingerprint.toLowerCase().contains("test-keys") &&
                !model.contains("google_sdk") &&
                !model.contains("Emulator") &&
                !model.contains("Android SDK built for x86") &&
                !Build.MANUFACTURER.contains("Genymotion") &&
                (!Build.BRAND.startsWith("generic") || !Build.DEVICE.startsWith("generic")) &&
                "google_sdk" != Build.PRODUCT
            ) "0" else "1"
            // Lines are joined without separators and lowercased, and any failure gives an empty
            // string, which makes intelCPU "0".
            val cpuContent = try {
                val process = ProcessBuilder("/system/bin/cat", "/proc/cpuinfo").start()
                val out = StringBuffer()
                val reader = BufferedReader(InputStreamReader(process.inputStream, "utf-8"))
                var line: String?
                while (reader.readLine().also { line = it } != null) {
                    out.append(line)
                }
                reader.close()
                out.toString().toLowerCase()
            } catch (e: Exception) {
                ""
            }
            val intelCPU = if (cpuContent.contains("intel") || cpuContent.contains("amd")) "1" else "0"
            // "1" if at least one path in QemuPaths exists on disk.
            val qemuExists = if (QemuPaths.paths.any { File(it).exists() }) "1" else "0"
            var hasTunnel = "0"
            try {
                val interfaces = NetworkInterface.getNetworkInterfaces()
                var interfaceName = ""
                // The name tested is that of the most recent up interface seen so far. The first
                // match on tun, ppp or pptp sets "1" and stops the scan, and any exception leaves
                // hasTunnel at "0".
                for (nif in Collections.list(interfaces)) {
                    if (nif.isUp) {
                        interfaceName = nif.name
                    }
                    if (interfaceName.contains("tun") || interfaceName.contains("ppp") || interfaceName.contains("pptp")) {
                        hasTunnel = "1"
                        break
                    }
                }
            } catch (e: Exception) {
            }
            App.getInstance()
            val host = System.getProperty("http.proxyHost")
            // A missing port defaults to -1, so a proxy counts only when both host and port are
            // set, e.g. a host with no port gives "0".
            val port = (System.getProperty("http.proxyPort") ?: "-1").toInt()
            val hasProxy = if (!TextUtils.isEmpty(host) && port != -1) "1" else "0"
            val request = SaveAndroidRunEnvironmentRequest(
                userId,
                emulator,
                noLightSensorStr,
                virtualDevice,
                intelCPU,
                qemuExists,
                hasTunnel,
                hasProxy,
                rooted,
                detectInfo
            )
            // Runs inside the IO context, so this network call does not block the caller's
            // dispatcher.
            HomeViewModel.getHomeService(viewModel).saveAndroidRunEnvironment(request)
        }
    }
}
