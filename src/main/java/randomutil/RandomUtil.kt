package randomutil

import kotlin.random.Random

object RandomUtil {
    /** A random whole number from [min] to [max], both included. */
    @JvmStatic
    fun between(min: Int, max: Int): Int = Random.nextInt(min, max + 1)
}
