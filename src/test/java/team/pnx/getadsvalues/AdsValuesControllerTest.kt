/*
 * Tests AdsValuesController against one MockWebServer whose dispatcher serves queued replies and
 * records the last request body. Before each test the two cache tables are cleared on the
 * controller's IO thread and the controller's four values are reset. fetch configures the
 * singleton, calls getValues and pumps the main looper until onAdsValuesFetched reports its value
 * type, then returns every callback heard in order. The cases are a server success and its
 * caching, a cache fallback after a failure, the defaults for each failure kind and for no
 * network, and the messages getValues throws when setup is missing.
 */
package team.pnx.getadsvalues

import android.net.ConnectivityManager
import android.os.Looper
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.SocketPolicy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import team.pnx.getadsvalues.database.AdDatabase
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** The ad values, through AdsValuesController as an app calls it, against a local server. */
@RunWith(RobolectricTestRunner::class)
class AdsValuesControllerTest {

    companion object {
        // The controller builds its client once, on the first call, so one server serves every test.
        private val replies = LinkedBlockingQueue<MockResponse>()
        /**
         * Written on the server's thread and read on the test thread, hence volatile.
         */
        @Volatile private var lastBody: String? = null
        private val server = MockWebServer().apply {
            setDispatcher(object : Dispatcher() {
                override fun dispatch(request: RecordedRequest): MockResponse {
                    lastBody = request.body.readUtf8()
                    // Waits up to 5 s for a queued reply, and otherwise answers a 599 status so
                    // the request still ends.
                    return replies.poll(5, TimeUnit.SECONDS) ?: MockResponse().setResponseCode(599)
                }
            })
            start()
        }
    }

    /**
     * The Robolectric application, passed both to the controller and to AdDatabase.
     */
    private val context = RuntimeEnvironment.getApplication()
    private val events = CopyOnWriteArrayList<String>()

    /** Runs on the controller's own IO thread, so earlier caching is done when it returns. */
    private fun <T> onIoThread(block: () -> T): T {
        var result: T? = null
        val done = CountDownLatch(1)
        // The latch lets the test thread wait for the block, and a 5 s timeout fails the test.
        ioThread { result = block(); done.countDown() }
        assertTrue(done.await(5, TimeUnit.SECONDS))
        // result is set by the block before the latch opens. The cast also covers a T that is
        // itself nullable.
        @Suppress("UNCHECKED_CAST")
        return result as T
    }

    @Before
    fun emptyCacheAndValues() {
        replies.clear()
        lastBody = null
        // Clearing on the IO thread queues behind any caching left by an earlier test, so both
        // tables are empty before the next fetch.
        onIoThread {
            AdDatabase.getInstance(context).run { activeAdDao().clearTable(); adValueDao().clearTable() }
        }
        // The values are fields of the singleton that outlive each test, so they are reset by
        // hand.
        AdsValuesController.activeAds = null
        AdsValuesController.native = null
        AdsValuesController.rewarded = null
        AdsValuesController.interstitial = null
    }

    /** Fetches as an app does and returns the callbacks heard, the last one being onFetched. */
    private fun fetch(reply: MockResponse? = null): List<String> {
        // No reply is queued in the no-network case, because no request is made there.
        reply?.let { replies.add(it) }
        events.clear()
        AdsValuesController.withContext(context)
            .withPackageName("com.example.app")
            .withBaseUrl(server.url("/").toString())
            .withApiCallback(
                networkUnavailable = { events.add("networkUnavailable") },
                onException = { events.add("onException") },
                onSuccess = { events.add("onSuccess") },
                onFailure = { events.add("onFailure($it)") })
            .setOnAdsValuesFetched { events.add(it) }
            .getValues()
        val end = System.currentTimeMillis() + 5000
        // The loop ends at the first callback whose text starts with value_type, the form of the
        // type given to onAdsValuesFetched.
        while (events.none { it.startsWith("value_type") }) {
            if (System.currentTimeMillis() > end) fail("nothing fetched: $events")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // A copy, so later callbacks cannot change the returned list.
        return events.toList()
    }

    /**
     * type goes in raw as a JSON array such as [1,3], and the three counts go in as numbers.
     */
    private fun success(type: String, native: Int, rewarded: Int, interstitial: Int) = MockResponse().setBody(
        """{"status":"success","data":{"type":$type,"native":$native,"rewarded":$rewarded,"interstitial":$interstitial}}""")

    private fun values() = listOf(AdsValuesController.activeAds, AdsValuesController.native,
        AdsValuesController.rewarded, AdsValuesController.interstitial)

    @Test
    fun successSetsAndCachesTheServersValues() {
        // Success gives onSuccess and then the server type. The posted body holds only the package
        // name.
        assertEquals(listOf("onSuccess", AdsValuesController.VALUE_TYPE_SERVER), fetch(success("[1,3]", 7, 3, 9)))
        assertEquals("""{"packageName":"com.example.app"}""", lastBody)
        assertEquals(listOf(listOf(1, 3), 7, 3, 9), values())
        assertTrue(AdsValuesController.areValuesFetched)

        val cached = onIoThread {
            AdDatabase.getInstance(context).run {
                // Read on the IO thread. Active ads are sorted because their stored order is not
                // fixed.
                activeAdDao().getActiveAds()!!.sorted() to adValueDao().getAdValues()!!.map { it.adType to it.adValue }.toSet()
            }
        }
        // Types 1, 2 and 3 hold native 7, rewarded 3 and interstitial 9.
        assertEquals(listOf(1, 3) to setOf(1 to 7, 2 to 3, 3 to 9), cached)
    }

    @Test
    fun afterAnEarlierSuccessAFailureGivesTheCachedValues() {
        fetch(success("[2]", 4, 6, 8))
        // The empty block returns only after the first fetch's caching has finished.
        onIoThread { }
        // Clearing native shows that the later values come from the cache, not from memory.
        AdsValuesController.native = null

        val heard = fetch(MockResponse().setBody("""{"status":"blocked"}"""))
        // A status other than success reaches onFailure with that status, and the values come from
        // the database.
        assertEquals(listOf("onFailure(blocked)", AdsValuesController.VALUE_TYPE_DATABASE), heard)
        assertEquals(listOf(listOf(2), 4, 6, 8), values())
    }

    @Test
    fun eachFailureOnAnEmptyCacheReportsItselfAndGivesTheDefaults() {
        // The defaults make native and rewarded active, with counts 10, 5 and 5.
        val defaults = listOf(listOf(AdsValuesController.NATIVE, AdsValuesController.REWARDED), 10, 5, 5)
        val failures = listOf(
            MockResponse().setBody("""{"status":"blocked"}""") to "onFailure(blocked)",
            MockResponse().setResponseCode(500) to "onFailure(code: 500)",
            MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START) to "onException")
        // Each failure on an empty cache reports once, then gives the defaults.
        for ((reply, report) in failures) {
            assertEquals(listOf(report, AdsValuesController.VALUE_TYPE_DEFAULT), fetch(reply))
            assertEquals(defaults, values())
        }

        lastBody = null
        // With no active network, networkUnavailable is reported and no request is sent, so
        // lastBody stays null.
        shadowOf(context.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        assertEquals(listOf("networkUnavailable", AdsValuesController.VALUE_TYPE_DEFAULT), fetch())
        assertEquals(null, lastBody)
    }

    @Test
    fun getValuesNamesWhatIsMissing() {
        for (name in listOf("context", "packageName")) {
            // The private context and packageName fields are set to null by reflection, undoing
            // setup left by earlier tests.
            AdsValuesController::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
        assertFalse(AdsValuesController.areValuesFetched)
        try {
            AdsValuesController.getValues()
            fail()
        } catch (e: IllegalStateException) {
            // context is checked first, then packageName, each with its own message.
            assertEquals("context is not initialized", e.message)
        }
        try {
            AdsValuesController.withContext(context).getValues()
            fail()
        } catch (e: IllegalStateException) {
            assertEquals("packageName is not initialized", e.message)
        }
    }
}
