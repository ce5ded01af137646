/*
 * Launches from the launcher intent and checks both of the splash's outcomes. Online, a loaded
 * app-open ad shows in the 13th second, then Home appears with its drawer and toolbar. Offline,
 * Home is started with no ad shown and the ad loads failing.
 */
package com.solrovex.skyblocksmod2

import com.google.android.material.navigation.NavigationView
import com.solrovex.sky.blocks.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    @Test
    fun launcherShowsSplashAndItsAppOpenAdThenHomeWithDrawerAndToolbar() {
        val launch = AppRunner.launch()
        val splash = launch.get()
        assertTrue(splash is SplashActivity)
        assertSame(splash, AppRunner.app.currentActivity)
        assertTrue("Resumed SplashActivity" in AppRunner.logs("AppMetrica"))
        // Twelve seconds in, the ad is loaded but the splash has not moved on; the next second
        // shows it.
        AppRunner.idle(12)
        assertNotNull(AppRunner.app.appOpenAdManager.appOpenAd)
        assertNull(shadowOf(splash).peekNextStartedActivity())
        AppRunner.idle(1)
        assertEquals(listOf("Showing a_2 on SplashActivity"), AppRunner.logs("Ads"))
        assertTrue(splash.isFinishing)
        val main = AppRunner.follow(launch).get() as MainActivity
        AppRunner.idle(1)
        assertTrue(AppRunner.shown(main) is MainFragment)
        assertEquals("Home", main.supportActionBar!!.title.toString())
        val menu = main.findViewById<NavigationView>(R.id.nav_view)!!.menu
        // AppRunner.drawer indices follow this order: 0 Home, 1 Instructions, 2 Download, 3 Rate.
        assertEquals(listOf(R.id.nav_home, R.id.nav_instructions, R.id.nav_download, R.id.nav_rate),
            (0 until menu.size()).map { menu.getItem(it).itemId })
    }

    @Test
    fun withNoAdReadyTheSplashOpensHomeAtOnceAndStartsALoad() {
        AppRunner.offline()
        val launch = AppRunner.launch()
        val splash = launch.get()
        AppRunner.idle(13)
        val notReady = "The app open ad is not ready yet."
        val failed = "onAdFailedToLoad: Network error"
        // The test expects two rounds, each a not-ready check followed by the failure of the load
        // it started.
        assertEquals(listOf(notReady, failed, notReady, failed), AppRunner.logs("ADS_APP_OPEN"))
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }
}
