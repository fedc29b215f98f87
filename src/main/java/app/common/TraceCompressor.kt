/*
 * Provides a stack-trace trimmer that shortens repeated blocks of frames, plus a companion helper
 * that derives an auth key. trim makes one pass over the frames and remembers the last index where
 * each frame appeared. When a frame recurs and the block since its last sighting repeats right
 * away, that block is copied only a limited number of times in a row. buildAuthKey picks a DES key
 * seed, either from a native encoding or from AppContext, and encrypts the data with it.
 */
package app.common

import android.content.Context
import app.crypto.DesCipher
import app.stacktrace.StackTraceTrimmer
import com.sky.sea.util.EncodeUtil
import TalroTo.AppContext

open class TraceCompressor(variant: Int) : StackTraceTrimmer {

    // Collapses repeated blocks of frames, keeping at most ten copies in a row
    override fun trim(input: Array<StackTraceElement>): Array<StackTraceElement> {
        val maxRepeats = 10
        val seen = HashMap<StackTraceElement, Int>()
        // result starts as a full copy of input, so the writes never need more room than input
        // has.
        val result = input.copyOf()
        var writeIdx = 0
        var repeats = 1

        var i = 0
        while (i < input.size) {
            val elem = input[i]
            val prev = seen[elem]
            var shouldDedup = false
            var next = i

            if (prev != null) {
                // Example: for frames A B A B A B, at i=2 A was last seen at 0, so blockSize is 2;
                // frames 2..3 equal frames 0..1, so the block counts as a repeat.
                val blockSize = i - prev
                if (i + blockSize <= input.size) {
                    val matches = (0 until blockSize).all { j ->
                        input[prev + j] == input[i + j]
                    }
                    if (matches) {
                        shouldDedup = true
                        val segmentLen = i - prev
                        // Once repeats reaches the limit, further repeated blocks are dropped
                        // instead of copied, but i still jumps past them.
                        if (repeats < maxRepeats) {
                            System.arraycopy(input, i, result, writeIdx, segmentLen)
                            writeIdx += segmentLen
                            repeats++
                        }
                        // next points at the block's last frame so the loop resumes just after it;
                        // seen is updated only for the block's first frame.
                        next = i + segmentLen - 1
                    }
                }
            }

            if (!shouldDedup) {
                result[writeIdx++] = input[i]
                // Any frame that is not part of a repeat resets the repeat count.
                repeats = 1
            }

            seen[elem] = i
            i = next + 1
        }

        val trimmed = result.copyOfRange(0, writeIdx)
        // Returns the original array when no frame was removed.
        return if (writeIdx < input.size) trimmed else input
    }

    companion object {
        /**
         * When both data and salt are given, the seed is the first eight characters of the native
         * encoding; otherwise AppContext.primaryCode is the seed. An encoding result of "error",
         * or any exception during encryption, returns the string "error".
         */
        @JvmStatic
        fun buildAuthKey(context: Context, prefix: String, data: String?, salt: String?): String {
            val codec = EncodeUtil.instance
            val seed = if (data != null && salt != null) {
                val encoded = codec.authJsonJNI(context, prefix, data, salt)
                if (encoded != "error") encoded.substring(0, 8) else encoded
            } else {
                AppContext.primaryCode
            }

            if (seed == "error") return seed

            return try {
                DesCipher.encrypt(data, seed)
            } catch (e: Exception) {
                "error"
            }
        }
    }
}
