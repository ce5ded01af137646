/*
 * Checks the Download screen's confirmation dialog. With a rewarded ad held, Yes shows that ad,
 * and only its reward starts DownloadActivity. Without a held ad, Yes starts DownloadActivity at
 * once, unless a network failure is on record.
 */
package com.solrovex.skyblocksmod2

import android.app.AlertDialog
import android.widget.Button
import app.ads.AdsManager
import app.ads.RewardedAdHolder
import com.solrovex.sky.blocks.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The Download screen's dialog: No, and Yes with and without a rewarded ad. */
@RunWith(RobolectricTestRunner::class)
class DownloadDialogTest {
    private fun downloadScreen(): MainActivity {
        val main = AppRunner.home().get() as MainActivity
        // Item 2 is Download. Four seconds cover the 3 s loading screen used when no interstitial
        // is held.
        AppRunner.drawer(main, 2)
        AppRunner.idle(4)
        return main
    }

    private fun dialog(main: MainActivity): AlertDialog {
        main.findViewById<Button>(R.id.download_button)!!.performClick()
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    /**
     * nextStartedActivity also removes the entry it returns, so each call sees only later starts.
     * It returns null when nothing has started.
     */
    private fun started(main: MainActivity) = shadowOf(main).nextStartedActivity?.component?.className

    @Test
    fun backOrAnOutsideTapDoesNotCancelTheDialogAndNoDoes() {
        val dialog = dialog(downloadScreen())
        dialog.onBackPressed()
        assertTrue(dialog.isShowing)
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        // One frame lets work queued by the click run before isShowing is read.
        AppRunner.idle(0)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun yesShowsTheHeldRewardedAdAndTheRewardOpensDownloadActivity() {
        val main = downloadScreen()
        assertNotNull(AdsManager.rewardedAd.rewardedAd)
        dialog(main).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Nothing has started yet, because the start waits for the reward.
        assertNull(started(main))
        AppRunner.idle(1)
        assertTrue("Showing RewardedHandle on MainActivity" in AppRunner.logs("Ads"))
        assertEquals(DownloadActivity::class.java.name, started(main))
        assertNull(AdsManager.rewardedAd.rewardedAd)
    }

    @Test
    fun yesWithNoAdHeldOpensDownloadActivityUnlessTheLoadFailedForTheNetwork() {
        // Going offline before Home makes the rewarded load done on the way fail with a network
        // error.
        AppRunner.offline()
        val main = downloadScreen()
        assertTrue(AdsManager.rewardedAd.networkError)
        dialog(main).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        AppRunner.idle(1)
        assertNull(started(main))
        // A fresh holder holds no ad and no network error.
        AdsManager.rewardedAd = RewardedAdHolder()
        dialog(main).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        AppRunner.idle(0)
        assertEquals(DownloadActivity::class.java.name, started(main))
    }
}
