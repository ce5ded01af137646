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
    fun launcherShowsSplashThenHomeWithDrawerAndToolbar() {
        val splash = AppRunner.launch().get()
        assertTrue(splash is SplashActivity)
        assertNotNull(AppRunner.app.appOpenAdManager)
        assertSame(splash, AppRunner.app.currentActivity)
        AppRunner.idle(12)
        assertNull(shadowOf(splash).peekNextStartedActivity())
        AppRunner.idle(1)
        assertTrue(splash.isFinishing)
        val main = AppRunner.follow(splash).get() as MainActivity
        AppRunner.idle(1)
        assertTrue(AppRunner.shown(main) is MainFragment)
        assertEquals("Home", main.supportActionBar!!.title.toString())
        val menu = main.findViewById<NavigationView>(R.id.nav_view)!!.menu
        assertEquals(listOf(R.id.nav_home, R.id.nav_instructions, R.id.nav_download, R.id.nav_rate),
            (0 until menu.size()).map { menu.getItem(it).itemId })
    }
}
