package app.init

import app.crashlytics.callback.CrashlyticsHandlerRegistrar
import app.crashlytics.callback.CrashlyticsBreadcrumbRegistrar
import app.crashlytics.callback.BreadcrumbListener
import app.analytics2.DeferredAnalyticsBridge
import app.crash.CrashShield
import app.task.ui.TaskGiftAdapter
import android.database.Cursor
import com.applovin.impl.LiiLIiIL_2
import com.facebook.appevents.ml.ModelManager
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.jalvilia.page.task.net.OpenBack
import com.jalvilia.page.task.net.TaskCenterBoxListResponse
import download.FileUtils2
import storage.EventStore
import java.io.DataInputStream
import java.io.File
import java.io.FileInputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.HashMap
import org.json.JSONObject

/**
 * The cases merged with [ListenerAdapter] that need Crashlytics', Facebook's and the data transport's
 * own internals, and the gift-box case whose TaskGiftAdapter nothing creates. Each override casts
 * delegate to its own type, so one instance serves only the interface whose type matches delegate.
 */
class LibraryListenerAdapter(
    val delegate: Any
) : FileUtils2.Callback, EventStore.Function, OpenBack, CrashlyticsHandlerRegistrar {

    override fun registerHandler(listener: BreadcrumbListener?) {
        val bridge = delegate as DeferredAnalyticsBridge
        // The connector check, the listener record and the forwarding happen under the bridge
        // lock, so the connector cannot change between them.
        synchronized(bridge) {
            val connector = bridge.deferredConnector
            // The listener is kept in bridge.listeners only while the connector is a breadcrumb
            // registrar, but it is always forwarded to the current connector.
            if (connector is CrashlyticsBreadcrumbRegistrar) {
                bridge.listeners.add(listener)
            }
            bridge.deferredConnector.registerHandler(listener)
        }
    }

    override fun loadModelRules(model: File) {
        val allSlaves = delegate as List<ModelManager.IL1Iii_2>
        val ruleFile = model
        // While CardOverTurnCallback is shielded, no file is read and nothing below runs.
        val allRules =
            if (CrashShield.isShielded(CardOverTurnCallback::class.java)) null
            else run innerCatch@{
                try {
                    try {
                        val stream = FileInputStream(ruleFile)
                        val available = stream.available()
                        val dataInputStream = DataInputStream(stream)
                        val data = ByteArray(available)
                        dataInputStream.readFully(data)
                        dataInputStream.close()
                        // A file under 4 bytes has no length header and yields no rules.
                        if (available < 4) return@innerCatch null
                        // Layout: little-endian JSON header length, JSON map of tensor shapes, then float data
                        var offset = 0
                        val buffer = ByteBuffer.wrap(data, offset, 4)
                        buffer.order(ByteOrder.LITTLE_ENDIAN)
                        // Header bytes 10 00 00 00 give 16, so the JSON spans bytes 4 to 19 and
                        // float data starts at offset 20.
                        val nRules = buffer.int
                        offset += 4 + nRules
                        if (available < 4 + nRules) return@innerCatch null
                        val jsonStr = String(data, 4, nRules, Charsets.UTF_8)
                        val jsonObject = JSONObject(jsonStr)
                        val ruleKeysJArray = jsonObject.names()
                        val ruleKeys = Array(ruleKeysJArray.length()) { i -> ruleKeysJArray.getString(i) }
                        // Keys are sorted, so the file must store the float blocks in ascending
                        // key order; offset advances in that order.
                        ruleKeys.sort()
                        val rules = HashMap<String, Tensor>()
                        for (ruleKey in ruleKeys) {
                            if (ruleKey == null) continue
                            val dimJArray = jsonObject.getJSONArray(ruleKey)
                            val dims = IntArray(dimJArray.length())
                            var totalDim = 1
                            for (i in dims.indices) {
                                dims[i] = dimJArray.getInt(i)
                                // Dims [2, 3] give 6 floats, or 24 bytes; an empty dims array
                                // gives 1 float.
                                totalDim *= dims[i]
                            }
                            // One block past the end of the file discards every rule, not just
                            // that one.
                            if (offset + totalDim * 4 > available) return@innerCatch null
                            val buf = ByteBuffer.wrap(data, offset, totalDim * 4)
                            buf.order(ByteOrder.LITTLE_ENDIAN)
                            val tensor = Tensor(dims)
                            buf.asFloatBuffer()[tensor.data, 0, totalDim]
                            offset += totalDim * 4
                            rules[ruleKey] = tensor
                        }
                        rules
                    } catch (e: Exception) {
                        // Exceptions end the load with null unreported; only other Throwables
                        // reach CrashShield.
                        null
                    }
                } catch (t: Throwable) {
                    CrashShield.reportCrash(t, CardOverTurnCallback::class.java)
                    null
                }
            }
        val adaptedRules =
            if (allRules == null) null
            else run adapterTry@{
                val rules = HashMap<String, Tensor>()
                val keyAliases: Map<String, String>? =
                    if (CrashShield.isShielded(ApiClient::class.java)) null
                    else try {
                        ApiClient.keyAliases
                    } catch (t: Throwable) {
                        CrashShield.reportCrash(t, ApiClient::class.java)
                        null
                    }
                for ((key, value) in allRules) {
                    val key2 =
                        if (keyAliases != null && keyAliases.containsKey(key)) {
                            // A key mapped to a null alias aborts the whole mapping, not just that
                            // key.
                            keyAliases[key] ?: return@adapterTry null
                        } else {
                            key
                        }
                    rules[key2] = value
                }
                rules
            }
        val client =
            if (adaptedRules == null) null
            else try {
                ApiClient(adaptedRules)
            } catch (e: Exception) {
                null
            }
        // If no client can be built, no entry is processed at all.
        if (client != null) {
            run {
                for (i in allSlaves) {
                    val ruleFileName =
                        "${i.IL1Iii}_${i.I丨L}_rule"
                    val uri = i.I1I
                    val listener = LiiLIiIL_2(i,client)

                    val ruleFile = File(CardOverTurnCallback.getModelDir(), ruleFileName)
                    // A download runs only when a uri exists and the rule file is missing;
                    // otherwise the listener gets the file directly, even if absent.
                    if (uri != null && !ruleFile.exists()) {
                        FileUtils2(uri, ruleFile, listener).execute()
                    } else {
                        listener.IL1Iii(ruleFile)
                    }
                }
            }
        }
    }

    override fun apply(p0: Any?): Any? {
        val `this`=delegate as EventStore
        val cursor = p0 as Cursor
        // Each row gives a drop count in column 0 and a source in column 1, all reported as
        // MESSAGE_TOO_OLD.
        while (cursor.moveToNext()) {
            val count = cursor.getInt(0)
            val source = cursor.getString(1)
            `this`.handleDropped(
                count,
                LogEventDropped.Reason.MESSAGE_TOO_OLD,
                source
            )
        }
        return null
    }

    override fun open(boxItem: TaskCenterBoxListResponse.TaskGiftBox) {
        val `this`=delegate as TaskGiftAdapter
        `this`.onGiftBoxOpened()
    }
}
