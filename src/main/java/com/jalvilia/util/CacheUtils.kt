/*
 * Measures and deletes cache directories and formats the app's total cache size as readable text.
 * getTotalCacheSize adds the internal cache to the external cache, the latter only when external
 * storage is mounted, using the recursive getDirSize.
 */
package com.jalvilia.util

import android.content.Context
import android.os.Environment
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode

object CacheUtils {
    @JvmStatic
    fun getDirSize(dir: File?): Long {
        if (dir == null) return 0
        var dirSize: Long = 0
        // listFiles returns null for a plain file or an unreadable directory, so both add 0. A
        // file passed in directly therefore counts as 0, not its length.
        val files = dir.listFiles()
        if (files != null) {
            for (file in files) {
                dirSize += if (file.isDirectory) {
                    getDirSize(file)
                } else {
                    file.length()
                }
            }
        }
        return dirSize
    }

    @JvmStatic
    fun deleteDirectory(dir: File?): Boolean {
        if (null == dir) return false

        //删除目录内的所有文件和文件夹
        if (dir.isDirectory) {
            // Children are deleted depth-first. The first failure returns false at once and leaves
            // the rest in place. A plain file skips this block and is simply deleted.
            val children = dir.list()
            if (children != null) {
                val childrenCount = children.size
                for (i in 0 until childrenCount) {
                    val success = deleteDirectory(File(dir, children[i]))
                    if (!success) {
                        return false
                    }
                }
            }
        }
        // 目录此时为空，可以删除
        return dir.delete()
    }

    @JvmStatic
    fun getTotalCacheSize(context: Context): String {
        var cacheSize = getDirSize(context.cacheDir)
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            // externalCacheDir may be null, which getDirSize turns into 0.
            cacheSize += getDirSize(context.externalCacheDir)
        }
        // Each step divides by 1024 and returns the first unit whose next step would fall below 1,
        // rounded half-up to two places. For example, 1,572,864 bytes is 1536 KB, then 1.5 MB; the
        // GB value is under 1, so the result is 1.50MB. 500 bytes gives 500.00B.
        val kiloByte: Double = cacheSize / 1024.0
        // B
        if (kiloByte < 1) {
            return BigDecimal(cacheSize).setScale(
                2,
                RoundingMode.HALF_UP
            ).toPlainString() + "B"
        }
        val megaByte = kiloByte / 1024.0
        // KB
        if (megaByte < 1) {
            return BigDecimal(kiloByte).setScale(
                2,
                RoundingMode.HALF_UP
            ).toPlainString() + "KB"
        }
        val gigaByte = megaByte / 1024.0
        // MB
        if (gigaByte < 1) {
            return BigDecimal(megaByte).setScale(
                2,
                RoundingMode.HALF_UP
            ).toPlainString() + "MB"
        }
        val teraBytes = gigaByte / 1024.0
        // GB
        return if (teraBytes < 1) {
            BigDecimal(gigaByte).setScale(
                2,
                RoundingMode.HALF_UP
            ).toPlainString() + "GB"
        } else BigDecimal(teraBytes).setScale(
            2,
            RoundingMode.HALF_UP
        ).toPlainString() + "TB"
    }

}
