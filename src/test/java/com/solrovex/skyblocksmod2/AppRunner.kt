/*
 * Boots the app the way the platform does, then steps it under Robolectric's clock. launch first
 * resets the process lifecycle, then installs the manifest's content providers, then starts the
 * launcher activity. home, follow and start chain activities from there, and idle advances the
 * main looper in 50 ms frames. The remaining helpers read logs or the shown fragment, tap the
 * drawer, drop the network or save screenshots.
 */
package com.solrovex.skyblocksmod2

import android.app.Activity
import android.content.ContentProvider
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import androidx.arch.core.internal.FastSafeIterableMap
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.android.material.navigation.NavigationView
import com.solrovex.sky.blocks.R
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLog
import java.io.File
import java.time.Duration

/** Runs the app as Android does: the manifest's providers, then its launcher activity. */
object AppRunner {
    val app get() = RuntimeEnvironment.getApplication() as YandexAppMetrica

    fun launch(): ActivityController<Activity> {
        newProcess()
        // providers is null when the manifest declares none; orEmpty turns that into zero
        // iterations.
        val info = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS)
        for (provider in info.providers.orEmpty()) {
            // Each provider is created under its manifest authority before any activity starts, as
            // on the platform.
            @Suppress("UNCHECKED_CAST")
            Robolectric.setupContentProvider(Class.forName(provider.name) as Class<ContentProvider>, provider.authority)
        }
        return start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
    }

    /** Launches the app and lets the splash pass: Home. */
    fun home(): ActivityController<Activity> {
        val splash = launch()
        // Thirteen seconds let the splash run out and request Home; one more second lets Home
        // settle.
        idle(13)
        return follow(splash).also { idle(1) }
    }

    /** Starts the activity that [from] asked for last; a finishing [from] then goes, as on Android. */
    fun follow(from: ActivityController<Activity>): ActivityController<Activity> =
        start(shadowOf(from.get()).nextStartedActivity).also { if (from.get().isFinishing) from.pause().stop().destroy() }

    /** Starts the activity of [intent]; animations run in step with the clock, as on a device. */
    @Suppress("UNCHECKED_CAST")
    fun start(intent: Intent): ActivityController<Activity> {
        // With the Choreographer paused, frames and animations advance only as idle moves the
        // looper clock.
        ShadowChoreographer.setPaused(true)
        // setup drives create, start, resume and visible. The class comes from the intent's
        // component, so an intent without a component throws here.
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
    }

    /** Lets [seconds] pass on the main looper a frame at a time, as on a device; 0: one frame. */
    fun idle(seconds: Long) = repeat(maxOf(1, seconds.toInt() * 20)) {
        // Twenty 50 ms frames per second: idle(3) runs 60 steps for 3 s, and idle(0) runs max(1,
        // 0) = 1 step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }

    fun offline() = shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)

    /**
     * Returns message text only, in logged order. Tests call ShadowLog.clear to drop earlier
     * entries.
     */
    fun logs(tag: String): List<String> = ShadowLog.getLogsForTag(tag).map { it.msg }

    /** Taps drawer item [index] of [main]. */
    fun drawer(main: MainActivity, index: Int) {
        val menu = main.findViewById<NavigationView>(R.id.nav_view)!!.menu
        menu.performIdentifierAction(menu.getItem(index).itemId, 0)
    }

    /** The fragment that the nav host of [main] shows. */
    fun shown(main: MainActivity): Fragment =
        main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!

    /** Draws [view] into target/screens/[name].png. */
    fun picture(view: View, name: String) {
        // coerceAtLeast(1) is needed because createBitmap throws for a zero width or height, which
        // a view that has not been laid out has.
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File("target/screens").mkdirs()
        File("target/screens/$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /**
     * Robolectric keeps one ProcessLifecycleOwner for all tests: give it the state of a new
     * process, observed by this run's Application only if that registered itself.
     */
    private fun newProcess() {
        val owner = ProcessLifecycleOwner.get()
        fun field(name: String) = ProcessLifecycleOwner::class.java.getDeclaredField(name).apply { isAccessible = true }
        // The old registry's observer map is read before the registry is replaced, because only
        // that map tells whether the Application registered itself.
        val observers = LifecycleRegistry::class.java.getDeclaredField("mObserverMap")
            .apply { isAccessible = true }.get(owner.lifecycle) as FastSafeIterableMap<Any, *>
        // A fresh registry starts with no observers, which drops those left by earlier tests.
        field("mRegistry").set(owner, LifecycleRegistry(owner))
        listOf("mStartedCounter", "mResumedCounter").forEach { field(it).setInt(owner, 0) }
        // Setting both sent flags to true makes the first activity start dispatch ON_START, as in
        // a fresh process.
        listOf("mPauseSent", "mStopSent").forEach { field(it).setBoolean(owner, true) }
        // contains checks against this run's Application, so Applications from earlier tests are
        // never added back.
        if (observers.contains(app)) owner.lifecycle.addObserver(app)
    }
}
