/*
 * Singleton holding process-wide state; getApplication throws IllegalStateException until
 * application is assigned a value.
 */
package TalroTo

import android.app.Application

object AppContext {
    lateinit var messageSink: MessageSink
    @JvmField
    var application: Application? = null

    @JvmField
    var secondaryCode: String = "1111111111"
    @JvmField
    var primaryCode: String = "11111111"

    fun getApplication(): Application = checkNotNull( application)
}
