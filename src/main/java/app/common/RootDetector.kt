package app.common

import android.content.Context
import android.os.Build
import java.io.File

/**
 * Looks for signs of a rooted device: test-keys in the build tags and an su binary (with
 * checkBusybox, a busybox binary too) on the usual paths. tag names the signs found, joined by "|".
 */
object RootDetector {
    private val paths = listOf("/system/bin/", "/system/xbin/", "/sbin/", "/system/sd/xbin/", "/data/local/xbin/", "/data/local/bin/", "/su/bin/")

    class Result(val isRooted: Boolean, val tag: String)

    @JvmStatic
    fun detect(checkBusybox: Boolean, context: Context): Result {
        val found = ArrayList<String>()
        if (Build.TAGS?.contains("test-keys") == true) found.add("test-keys")
        for (binary in if (checkBusybox) listOf("su", "busybox") else listOf("su")) {
            if (paths.any { File(it + binary).exists() }) found.add(binary)
        }
        return Result(found.isNotEmpty(), found.joinToString("|"))
    }
}
