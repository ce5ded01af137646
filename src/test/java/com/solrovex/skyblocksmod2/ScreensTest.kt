/*
 * Robolectric tests that drive MainActivity through its screens and check what the user sees: the
 * consent dialog, the loading screen, the native ad templates and the rate button. Each test gets
 * the activity from AppRunner.home(), moves on with the drawer or the NavController, then lets
 * queued main-looper work run with AppRunner.idle before asserting. Checks made before idle
 * therefore see the state before posted callbacks. The ad results follow from the ad classes shown
 * here: a load answers on the main looper, fills a native ad whose headline is "Ad: " plus the ad
 * unit id, and fails with error code 2 when there is no active network.
 */
package com.solrovex.skyblocksmod2

import android.app.AlertDialog
import android.app.DialogFragment
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.findNavController
import com.google.android.ads.nativetemplates.TemplateView
import com.mikhaellopez.circularprogressbar.CircularProgressBar
import com.solrovex.sky.blocks.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The main screen's consent dialog, the loading screen, the native ads and the rate screen. */
@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    /**
     * TemplateView adds one TextView as its first child, and setNativeAd writes the ad's headline
     * into it, so this reads what the template currently shows.
     */
    private fun headline(template: TemplateView) = (template.getChildAt(0) as TextView).text.toString()

    /** Opens [destination] in [main] up to its view, before anything posted runs. */
    private fun open(main: MainActivity, destination: Int) {
        main.findNavController(R.id.nav_host_fragment).navigate(destination)
        // Running the pending transaction now creates the destination's views, so findViewById can
        // find them. The ad load that the views start is still posted and unanswered at this
        // point.
        main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.executePendingTransactions()
    }

    @Test
    fun mainShowsTheConsentDialogInTheAppsColoursWhichClosesOnAnAnswer() {
        val main = AppRunner.home().get()
        // The consent dialog d_2 extends the platform android.app.DialogFragment, so it lives in
        // the deprecated platform fragment manager, not in supportFragmentManager.
        @Suppress("DEPRECATION")
        val dialog = (main.fragmentManager.findFragmentByTag("plain-dialog") as DialogFragment).dialog as AlertDialog
        assertTrue(dialog.isShowing)
        // d_2 colours its buttons in the show listener, so this check depends on the dialog having
        // been shown first.
        assertEquals(main.getColor(R.color.dialogButton), dialog.getButton(AlertDialog.BUTTON_POSITIVE).currentTextColor)
        // The button has no listener of its own. AlertDialog dismisses itself on any button click
        // by posting a message, and idle(0) is what lets that dismissal run.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        AppRunner.idle(0)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun theLoadingScreenHidesTheActionBarAndAnimatesUntilTheAppMovesOn() {
        AppRunner.offline()
        val main = AppRunner.home().get() as MainActivity
        AppRunner.drawer(main, 1)
        AppRunner.idle(1)
        assertTrue(AppRunner.shown(main) is LoadingFragment)
        assertFalse(main.supportActionBar!!.isShowing)
        val progress = main.findViewById<CircularProgressBar>(R.id.cp)!!.progress
        // The bar must be strictly between 0 and 100: the animation has started but has not
        // finished. That is why this check sits between idle(1) and idle(2).
        assertTrue(progress > 0f && progress < 100f)
        AppRunner.idle(2)
        assertTrue(AppRunner.shown(main) is InstructionsFragment)
        assertTrue(main.supportActionBar!!.isShowing)
    }

    @Test
    fun nativeAdsShowTheSpinnerWhileLoadingThenTheAdOrNothing() {
        val main = AppRunner.home().get() as MainActivity
        val home = main.findViewById<TemplateView>(R.id.native_template1)!!
        // The home template is already filled when home() returns. Its text is "Ad: " followed by
        // the ad unit id the app passed to the loader.
        assertEquals("Ad: YOUR_NATIVE_AD_UNIT_ID", headline(home))
        open(main, R.id.nav_instructions)
        val template = main.findViewById<TemplateView>(R.id.native_template2)!!
        val spinner = main.findViewById<View>(R.id.native_loading2)!!
        // Before the posted load answers, the template is INVISIBLE and the spinner is VISIBLE.
        // After idle(0) they swap.
        assertEquals(listOf(View.INVISIBLE, View.VISIBLE), listOf(template.visibility, spinner.visibility))
        AppRunner.idle(0)
        assertEquals(listOf(View.VISIBLE, View.INVISIBLE), listOf(template.visibility, spinner.visibility))
        assertEquals("Ad: YOUR_NATIVE_AD_UNIT_ID", headline(template))
        AppRunner.offline()
        open(main, R.id.nav_download)
        AppRunner.idle(0)
        val failed = listOf(R.id.native_template3, R.id.native_loading3).map { main.findViewById<View>(it)!!.visibility }
        // After a failed load, both the template and the spinner stay INVISIBLE. The space keeps
        // its size but shows nothing.
        assertEquals(listOf(View.INVISIBLE, View.INVISIBLE), failed)
    }

    @Test
    fun anAdDeliveredAsTheActivityIsDestroyedIsDestroyed() {
        val home = AppRunner.home()
        val main = home.get() as MainActivity
        open(main, R.id.nav_instructions)
        val template = main.findViewById<TemplateView>(R.id.native_template2)!!
        // The observer answers the queued load during the view's ON_DESTROY, so the ad arrives
        // exactly as the fragment's view is torn down.
        AppRunner.shown(main).viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) AppRunner.idle(0)
        })
        home.pause().stop().destroy()
        // An empty headline means the late ad never reached the template. A destroyed
        // NativeAdInstance also has a null headline, which TextView shows as empty.
        assertEquals("", headline(template))
    }

    @Test
    fun theRateButtonOpensTheStorePageOrWithoutAStoreAppTheWebPage() {
        val main = AppRunner.home().get() as MainActivity
        AppRunner.drawer(main, 3)
        AppRunner.idle(0)
        val rate = main.findViewById<Button>(R.id.rate_button)!!
        rate.performClick()
        assertEquals("market://details?id=com.solrovex.sky.blocks", shadowOf(main).nextStartedActivity.dataString)
        val web = "https://play.google.com/store/apps/details?id=com.solrovex.sky.blocks"
        // checkActivities(true) makes startActivity throw ActivityNotFoundException for any intent
        // that nothing resolves. The market intent now fails, and the button falls back to the web
        // URL, which the next line lets a browser resolve.
        shadowOf(AppRunner.app).checkActivities(true)
        shadowOf(main.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse(web)),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" } })
        rate.performClick()
        assertEquals(web, shadowOf(main).nextStartedActivity.dataString)
    }
}
