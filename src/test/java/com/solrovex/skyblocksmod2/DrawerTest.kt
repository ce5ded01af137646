/*
 * Drawer taps go through navigateAfterInterstitial. With an interstitial held, the app navigates,
 * shows the ad at once, then loads the next one. Without one, it shows the loading destination for
 * 3 s and shows the ad only if the activity is still started.
 */
package com.solrovex.skyblocksmod2

import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.findNavController
import app.ads.AdsManager
import app.ads.InterstitialAdHolder
import com.solrovex.sky.blocks.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/** The drawer's items, through navigateAfterInterstitial and the nav controller. */
@RunWith(RobolectricTestRunner::class)
class DrawerTest {
    private fun destination(main: MainActivity) = main.findNavController(R.id.nav_host_fragment).currentDestination!!.id

    /** Taps a drawer item; [loading]: while an interstitial is still on its way. */
    private fun tap(main: MainActivity, index: Int, loading: Boolean = false) {
        AppRunner.drawer(main, index)
        // Starting a load right after the tap leaves an interstitial in flight while the loading
        // screen runs.
        if (loading) AdsManager.loadInterstitial(main)
        AppRunner.idle(0)
    }

    @Test
    fun withAnInterstitialHeldAnItemClosesTheDrawerNavigatesShowsItAndLoadsTheNext() {
        val main = AppRunner.home().get() as MainActivity
        val held = AdsManager.interstitialAd.interstitialAd
        assertNotNull(held)
        val drawer = main.findViewById<DrawerLayout>(R.id.drawer_layout)!!
        drawer.openDrawer(GravityCompat.START)
        // Clears the log first, so it holds only what the tap causes.
        ShadowLog.clear()
        tap(main, 1)
        assertFalse(drawer.isDrawerOpen(GravityCompat.START))
        assertEquals(R.id.nav_instructions, destination(main))
        assertEquals(listOf("Showing InterstitialHandle on MainActivity"), AppRunner.logs("Ads"))
        // A new ad has replaced the one that was shown.
        assertNotSame(held, AdsManager.interstitialAd.interstitialAd)
        tap(main, 3)
        assertEquals(R.id.nav_rate, destination(main))
        // Showing the ad loaded after item 1 leaves the holder empty.
        AdsManager.showInterstitial(main)
        assertNull(AdsManager.interstitialAd.interstitialAd)
    }

    @Test
    fun withoutOneTheLoadingScreenShowsForThreeSecondsAndTheAdOnlyWhileStarted() {
        val home = AppRunner.home()
        val main = home.get() as MainActivity
        // An empty holder makes the next tap take the loading path.
        AdsManager.interstitialAd = InterstitialAdHolder()
        ShadowLog.clear()
        tap(main, 2, loading = true)
        assertEquals(R.id.nav_loading, destination(main))
        AppRunner.idle(3)
        assertEquals(R.id.nav_download, destination(main))
        assertEquals(listOf("Showing InterstitialHandle on MainActivity"), AppRunner.logs("Ads"))

        AdsManager.interstitialAd = InterstitialAdHolder()
        ShadowLog.clear()
        tap(main, 0, loading = true)
        // The activity stops before the 3 s end, so the test expects no show and the loaded ad
        // still held.
        home.pause().stop()
        AppRunner.idle(3)
        assertEquals(emptyList<String>(), AppRunner.logs("Ads"))
        assertNotNull(AdsManager.interstitialAd.interstitialAd)
    }
}
