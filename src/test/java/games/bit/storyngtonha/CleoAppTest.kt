/*
 * Drives the whole app under Robolectric: each test launches MainActivity, moves between screens
 * by tapping buttons, pressing back or navigating directly, and checks the destination the
 * NavController reports. The main looper is idled after every action, so work posted there, such
 * as CleoNet's reports, runs before the assertions. A lost network is simulated by calling onLost
 * on the callbacks registered with the shadow ConnectivityManager. Uncaught exceptions are
 * collected during the test and must be empty when it ends.
 */
package games.bit.storyngtonha

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import androidx.core.os.bundleOf
import androidx.navigation.Navigation
import games.bit.storyngtonha.cleo_data.CleoSource
import games.bit.storyngtonha.cleo_tools.CleoCryptographer
import games.bit.storyngtonha.cleo_ui.cleo_game.elements.CleoGameView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CleoAppTest {

    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var activity: MainActivity
    /**
     * Filled by the handler set in launch and checked in stop, so a crash fails the test instead
     * of passing unseen.
     */
    private val crashes = mutableListOf<Throwable>()

    @After
    fun stop() {
        // CleoApp.onCreate calls startKoin for each test's application, and Koin refuses to start
        // while a global context is still running, so it must be stopped here.
        stopKoin()
        assertEquals(emptyList<Throwable>(), crashes)
    }

    private fun launch() {
        // An exception thrown on the main thread, in a coroutine too, would crash the app on a device.
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crashes += e }
        // setup() takes the activity through create, start and resume and makes it visible.
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller.get()
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun nav() = Navigation.findNavController(activity, R.id.navHost)

    /**
     * Null if the NavController has no current destination.
     */
    private fun screen() = nav().currentDestination?.id

    private fun tap(id: Int) {
        activity.requireViewById<View>(id).performClick()
        idle()
    }

    private fun back() {
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
    }

    private fun gameView() = activity.requireViewById<CleoGameView>(R.id.cleo_game)

    private fun openRemoteGame(link: String) {
        // Goes from the start screen straight to the game screen with a link argument, skipping
        // the load screen and its server request.
        nav().navigate(R.id.action_cleoStartFragment_to_cleoGameFragment, bundleOf("link215" to link))
        idle()
    }

    private fun connectivity() = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private fun loseNetwork() {
        val network = connectivity().activeNetwork!!
        // Iterates over a copy, so callbacks unregistered while a screen handles the loss do not
        // disturb the loop.
        shadowOf(connectivity()).networkCallbacks.toList().forEach { it.onLost(network) }
        idle()
    }

    // Waits for the load screen's request on its IO thread, then for the main thread's answer.
    private fun waitFor(seconds: Int, done: () -> Boolean) {
        // Polls every 100 ms; seconds = 3 gives 30 rounds, about 3 s plus idling, and returns
        // early once done() is true.
        repeat(seconds * 10) {
            idle()
            if (done()) return
            Thread.sleep(100)
        }
    }

    @Test
    fun launchShowsStartScreen() {
        launch()
        assertTrue(activity.application is CleoApp)
        assertNotNull(GlobalContext.getOrNull())
        assertEquals(R.id.cleoStartFragment, screen())
        assertTrue(activity.requireViewById<View>(R.id.bt_play_cleo).isShown)
        assertTrue(activity.requireViewById<View>(R.id.bt_privacy_cleo).isShown)
    }

    @Test
    fun playOpensLoadScreenWhichStaysWithoutServer() {
        launch()
        tap(R.id.bt_play_cleo)
        assertEquals(R.id.cleoLoadFragment, screen())
        // A condition that is never true makes this wait the full 3 s, during which the load
        // screen must not leave.
        waitFor(3) { false }
        assertEquals(R.id.cleoLoadFragment, screen())
    }

    @Test
    fun loadScreenOpensGameWithServersLinkOnceServerAndConnectionAreBack() {
        launch()
        tap(R.id.bt_play_cleo)
        // Lets the load screen's request run for a second before the network is lost, which must
        // then open the info screen.
        waitFor(1) { false }
        loseNetwork()
        assertEquals(R.id.cleoInfoFragment, screen())
        // Runs stubs/GameServer.java as a single source file with this JVM's own java launcher;
        // stderr is merged so one reader sees all output.
        val server = ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/GameServer.java")
            .redirectErrorStream(true).start()
        try {
            // Blocks until the server prints its start line, so retry does not reach a port that
            // is not yet open.
            server.inputStream.bufferedReader().readLine()
            tap(R.id.bt_retry_cleo)
            // Up to 20 s, covering the server's compile and the app's request.
            waitFor(20) { screen() == R.id.cleoGameFragment }
            // CleoSource keeps the clickId in preferences, so this is the same one the app sent,
            // and the server builds the link from it.
            val clickId = CleoSource(activity).getCleoData().clickId
            assertEquals("https://game-host.example/game?player=$clickId", shadowOf(gameView()).lastLoadedUrl)
        } finally {
            server.destroy()
            // Waiting for the process to end frees port 443 before another test could start a
            // server.
            server.waitFor()
        }
    }

    @Test
    fun privacyOpensLocalPageAndBackLeavesIt() {
        launch()
        tap(R.id.bt_privacy_cleo)
        assertEquals(R.id.cleoGameFragment, screen())
        assertEquals("file:///android_asset/cleo_privacy.html", shadowOf(gameView()).lastLoadedUrl)
        // Throws if the page is absent from the assets.
        activity.assets.open("cleo_privacy.html").close()
        back()
        assertEquals(R.id.cleoStartFragment, screen())
    }

    @Test
    fun backOnRemoteGameGoesBackInPageElseReloads() {
        launch()
        openRemoteGame("https://game-host.example/game?player=1")
        val view = shadowOf(gameView())
        assertTrue(gameView().settings.javaScriptEnabled)
        assertTrue(CookieManager.getInstance().acceptCookie())
        // Without page history, back reloads the page and the screen stays.
        back()
        assertEquals(R.id.cleoGameFragment, screen())
        assertEquals(1, view.reloadInvocations)
        // With history, back steps back inside the page instead.
        view.setCanGoBack(true)
        back()
        assertEquals(R.id.cleoGameFragment, screen())
        assertEquals(1, view.goBackInvocations)
    }

    @Test
    fun gameViewKeepsWebLinksAndHandsOthersToTheSystem() {
        launch()
        tap(R.id.bt_privacy_cleo)
        val view = gameView()
        val client = shadowOf(view).webViewClient
        fun open(url: String) = client.shouldOverrideUrlLoading(view, request(url))
        fun started() = shadowOf(activity).nextStartedActivity

        // False means the WebView loads the web link itself.
        assertFalse(open("https://game-host.example/next"))
        assertTrue(open("mailto:player@game-host.example"))
        // The started intent carries the real one in EXTRA_INTENT, as a chooser does.
        val mail = started().getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, mail.action)
        assertEquals("message/rfc822", mail.type)
        assertTrue(open("tel:123"))
        val call = started().getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_DIAL, call.action)
        assertEquals(Uri.parse("tel:123"), call.data)
        assertTrue(open("market://details?id=x"))
        val other = started()
        assertEquals(Intent.ACTION_VIEW, other.action)
        assertEquals(Uri.parse("market://details?id=x"), other.data)
        // From here startActivity fails when no activity resolves the intent; the unhandled scheme
        // must still be reported as handled.
        shadowOf(activity.application).checkActivities(true)
        assertTrue(open("unhandled-scheme:x"))
    }

    /**
     * A main-frame GET with a gesture and no redirect, built only to pass a URL to
     * shouldOverrideUrlLoading.
     */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @Test
    fun lostConnectionOpensInfoOnRemoteGameButNotOnLocalPage() {
        launch()
        tap(R.id.bt_privacy_cleo)
        loseNetwork()
        // On the local privacy page a lost connection leaves the screen as it is.
        assertEquals(R.id.cleoGameFragment, screen())
        back()
        openRemoteGame("https://game-host.example/game?player=1")
        // Stopping and restarting before the loss checks that the game screen listens again after
        // being stopped.
        controller.pause().stop().restart().resume()
        idle()
        loseNetwork()
        assertEquals(R.id.cleoInfoFragment, screen())
    }

    @Test
    fun loadScreenWithoutNetworkOpensInfo() {
        launch()
        // With no active default network, the load screen must open the info screen at once, with
        // no waiting.
        shadowOf(connectivity()).setDefaultNetworkActive(false)
        tap(R.id.bt_play_cleo)
        assertEquals(R.id.cleoInfoFragment, screen())
    }

    @Test
    fun retryReturnsToScreenItCameFrom() {
        launch()
        tap(R.id.bt_play_cleo)
        loseNetwork()
        assertEquals(R.id.cleoInfoFragment, screen())
        tap(R.id.bt_retry_cleo)
        // Retry goes back to the screen that opened the info screen.
        assertEquals(R.id.cleoLoadFragment, screen())
    }

    @Test
    fun cryptographerRoundTripsTextAndDecodesEmptyToEmpty() {
        val cryptographer = CleoCryptographer()
        // Cyrillic text and a non-Latin symbol check that the UTF-8 conversion holds in both
        // directions.
        assertEquals("{\"clickId\":\"Клеопатра ☥\"}", cryptographer.decode(cryptographer.encode("{\"clickId\":\"Клеопатра ☥\"}")))
        assertEquals("", cryptographer.decode(byteArrayOf()))
    }
}
