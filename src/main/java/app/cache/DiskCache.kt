package app.cache

import android.content.Context
import java.io.File

/**
 * A string cache in the app's cache folder: one file a key, its first line the time in
 * milliseconds after which the entry is stale.
 */
class DiskCache private constructor(private val dir: File) {

    /**
     * Stores value under key for saveTime seconds, replacing what the key held.
     */
    fun put(key: String, value: String, saveTime: Int) {
        dir.mkdirs()
        val expiry = System.currentTimeMillis() + saveTime * 1000L
        File(dir, key.hashCode().toString()).writeText("$expiry\n$value")
    }

    companion object {
        fun get(context: Context): DiskCache = DiskCache(File(context.cacheDir, "DiskCache"))
    }
}
