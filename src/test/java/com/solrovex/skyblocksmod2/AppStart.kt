/*
 * Runs as a scripted walk rather than a set of checks: it fails only if a cast or a !! meets
 * something unexpected between the launcher and Home. NATIVE graphics mode makes views draw real
 * pixels, so the saved PNG files show the screens.
 */
package com.solrovex.skyblocksmod2

import android.app.AlertDialog
import android.app.DialogFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command: starts the app from its launcher, lets the splash's 13 s pass and
 * ends on Home, printing what it reaches and drawing each screen into target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        val launch = AppRunner.launch()
        val splash = launch.get()
        println("START activity: ${splash.javaClass.simpleName}")
        // Three seconds in, the splash is pictured. The further ten seconds make up the 13 s after
        // which follow starts Home.
        AppRunner.idle(3)
        AppRunner.picture(splash.window.decorView, "1-splash")
        AppRunner.idle(10)
        val main = AppRunner.follow(launch).get() as MainActivity
        println("START activity: ${main.javaClass.simpleName}")
        AppRunner.idle(1)
        // The consent dialog is a framework DialogFragment, so the framework fragmentManager is
        // searched by its tag.
        @Suppress("DEPRECATION")
        val consent = main.fragmentManager.findFragmentByTag("plain-dialog") as DialogFragment
        println("START dialog: ${consent.javaClass.name}")
        AppRunner.picture(consent.dialog.window!!.decorView, "2-consent")
        (consent.dialog as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        AppRunner.idle(1)
        println("START fragment: ${AppRunner.shown(main).javaClass.simpleName}")
        AppRunner.picture(main.window.decorView, "3-home")
    }
}
