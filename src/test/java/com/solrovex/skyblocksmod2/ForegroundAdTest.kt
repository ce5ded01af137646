/*
 * Drives the app-open ad manager through onMoveToForeground. A held ad shows once on the started
 * activity, and an ad four hours old is dropped in favour of a new load. After a failed show or
 * load, a later call can start again.
 */
package com.solrovex.skyblocksmod2

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import java.util.Date

/** The app-open ad on each return to the foreground (the process's ON_START). */
@RunWith(RobolectricTestRunner::class)
class ForegroundAdTest {
    private val manager get() = AppRunner.app.appOpenAdManager

    @Test
    fun returningShowsTheHeldAdOnTheStartedActivityOnce() {
        val home = AppRunner.home()
        val held = manager.appOpenAd
        assertNotNull(held)
        ShadowLog.clear()
        // Stop and start make the process leave and re-enter the foreground; its ON_START shows
        // the held ad.
        home.pause().stop()
        AppRunner.idle(1)
        home.start()
        assertTrue(manager.isShowingAd())
        // A second foreground call while the ad is showing is refused and logged.
        AppRunner.app.onMoveToForeground()
        assertTrue("The app open ad is already showing." in AppRunner.logs("ADS_APP_OPEN"))
        AppRunner.idle(1)
        assertEquals(listOf("Showing a_2 on MainActivity"), AppRunner.logs("Ads"))
        assertFalse(manager.isShowingAd())
        assertNotSame(held, manager.appOpenAd)
    }

    @Test
    fun anAdOlderThanFourHoursIsNotShownAndANewOneLoads() {
        AppRunner.home()
        val held = manager.appOpenAd
        // 4 × 3600 × 1000 = 14,400,000 ms ago: exactly four hours already counts as too old here.
        manager.loadTime = Date().time - 4 * 3600 * 1000
        ShadowLog.clear()
        AppRunner.app.onMoveToForeground()
        assertTrue(manager.isLoading)
        AppRunner.idle(1)
        assertEquals(emptyList<String>(), AppRunner.logs("Ads"))
        assertNotSame(held, manager.appOpenAd)
    }

    @Test
    fun aFailedShowOrLoadLetsALaterCallTryAgain() {
        val main = AppRunner.home().get()
        // With the activity finishing, the foreground call releases the ad without showing it and
        // starts a load.
        main.finish()
        AppRunner.app.onMoveToForeground()
        assertNull(manager.appOpenAd)
        assertFalse(manager.isShowingAd())
        assertTrue(manager.isLoading)
        AppRunner.offline()
        // The offline load fails within the second and clears isLoading, so loadAd can start
        // again.
        AppRunner.idle(1)
        assertFalse(manager.isLoading)
        manager.loadAd(main)
        assertTrue(manager.isLoading)
    }
}
