package app.registry

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.belsavan.ad.utils.SPUtils
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import host.Session

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NamedRegistryTest {

    private val owner = object : LifecycleOwner {
        val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override val lifecycle: Lifecycle get() = registry
    }

    /** The bus as a new process holds it: no channel or observer of an earlier test's activities. */
    @Before
    fun newProcess() = Session.newProcess()

    /** One name is one channel; an observer gets what is posted after it registers, not before. */
    @Test
    fun channelDeliversOnlyLaterPosts() {
        val channel = NamedRegistry.getOrCreate("Refresh_Book_Rack", String::class.java)
        assertSame(channel, NamedRegistry.getOrCreateAny<String>("Refresh_Book_Rack"))
        channel.post("before")
        val received = mutableListOf<String>()
        channel.observe(owner) { received.add(it) }
        channel.post("after")
        assertEquals(listOf("after"), received)
    }

    /** A post from a worker thread reaches the observer on the main thread. */
    @Test
    fun backgroundPostArrivesOnMainThread() {
        val channel = NamedRegistry.getOrCreate("Login_Success", String::class.java)
        var seenOn: Looper? = null
        channel.observe(owner) { seenOn = Looper.myLooper() }
        Thread { channel.post("") }.apply { start(); join() }
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(Looper.getMainLooper(), seenOn)
    }

    /** The VIP time the login response stores through MMKV is what SPUtils reads for unlocking. */
    @Test
    fun spUtilsReadsTheStoreMmkvWrites() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
        MMKV.mmkvWithID("SharedPreferences_ruit").encode("key_viptime", "1893456000000")
        assertEquals("1893456000000", SPUtils.getString("key_viptime", ""))
    }
}
