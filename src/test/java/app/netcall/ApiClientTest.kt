/*
 * Robolectric tests that call ApiClient's service against the test server started by
 * Session.server(). Each runs inside runBlocking, so its suspend calls finish before the asserts.
 * They cover three cases: a normal config response, a server error code raised as ApiException,
 * and a maintenance entry that sends the user to the upgrade screen.
 */
package app.netcall

import android.os.Process
import com.example.mvvm.baseNet.ApiException
import com.google.gson.JsonObject
import com.jalvilia.lite.R
import com.jalvilia.net.request.GetConfiguration
import com.jalvilia.net.request.GetNovelDetailInfoReq
import com.jalvilia.page.error.SystemUpgradeActivity
import host.Session
import host.User
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowProcess

/** The network layer as the screens use it: ApiClient's signed call to the server, its error codes, and 9998. */
@RunWith(RobolectricTestRunner::class)
class ApiClientTest {
    @Test
    fun configComesBackThroughTheSignedClient() = runBlocking {
        Session.server()
        val config = ApiClient.getApiService().getConfiguration(GetConfiguration("app_config")).responseData
        // A non-empty configkey in at least one entry shows that real config entries came back,
        // not an empty list.
        assertTrue(config.any { it.configkey.isNotEmpty() })
    }

    @Test
    fun errorCodeBecomesApiException() = runBlocking {
        Session.server()
        try {
            // The unknown id makes the server answer with code 1003; the call or its responseData
            // then throws ApiException carrying that code, so reaching fail means no error was
            // raised.
            ApiClient.getApiService().getNovelDetailInfo(GetNovelDetailInfoReq(novelId = "no-such-book")).responseData
            fail("an unknown book has no data")
        } catch (e: ApiException) {
            assertEquals(1003, e.code)
        }
    }

    @Test
    fun maintenanceOpensTheUpgradeScreenWhoseButtonClosesTheApp() = runBlocking {
        val server = Session.server()
        // The maintenance entry in the server's data carries the message and time that the upgrade
        // screen's extras must match.
        server.data().add("maintenance", JsonObject().apply { addProperty("msg", "Back soon"); addProperty("until", "12:00") })
        try {
            // runCatching swallows whatever the call throws; only the activity it started is
            // checked.
            runCatching { ApiClient.getApiService().getConfiguration(GetConfiguration("app_config")).responseData }
            // nextStartedActivity takes the intent that the application started, so its class and
            // extras can be checked before it runs.
            val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            assertEquals(SystemUpgradeActivity::class.java.name, started.component!!.className)
            assertEquals("Back soon", started.getStringExtra("updateMsg"))
            assertEquals("12:00", started.getStringExtra("updateTime"))
            val screen = Session().run(started, 1)
            User.tap(screen.findViewById(R.id.ll_ok_finsh))
            // The button must both finish the screen and kill the app's process.
            assertTrue("its button closes the app", screen.isFinishing && ShadowProcess.wasKilled(Process.myPid()))
        } finally {
            // Removing the entry in finally gives later tests normal responses, even when an
            // assert above failed.
            server.data().remove("maintenance")
        }
    }
}
