/*
 * Calls the app's shared helpers as production code does: the ConnectionTracker singleton, the two
 * parcel creators, the chip helpers and CallbackFunctionWrapper around IsStartedFunction. The
 * tracker is one object for the whole run, so each test uses new Connection instances as keys. The
 * tests check both the tracker's connections map and the shadow application's bound and unbound
 * lists.
 */
package app

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.Outline
import android.graphics.Rect
import android.os.Binder
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import android.view.ContextThemeWrapper
import adclient.AppEventListenerProxy
import adclient.AppEventListenerStub
import app.ads.CallbackFunctionWrapper
import app.connection.ConnectionTracker
import app.parcel.AppEventParcel
import app.parcel.BoolBinderParcel
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.solrovex.skyblocksmod2.IsStartedFunction
import com.solrovex.skyblocksmod2.MainActivity
import com.google.android.gms.common.internal.zzs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ui.chip.ChipCheckedChangeListener
import ui.chip.ChipOutlineProvider

/** The classes that other code calls, called as it calls them. */
@RunWith(RobolectricTestRunner::class)
class PublicCallsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val component = ComponentName("com.example.service", "com.example.service.Service")
    private val service get() = Intent().setComponent(component)

    /**
     * Open so the second test can add an interface in an anonymous subclass. The callbacks stay
     * empty because only the bind bookkeeping is checked.
     */
    private open class Connection : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {}
        override fun onServiceDisconnected(name: ComponentName?) {}
    }

    @Test
    fun connectionTrackerTracksABindUntilUnbindAndSwallowsASecondUnbind() {
        val tracker = ConnectionTracker.getInstance()
        assertSame(tracker, ConnectionTracker.getInstance())
        val connection = Connection()
        // A successful bind with a null executor must record the connection as a key in
        // connections.
        assertTrue(tracker.bind(app, "test", service, connection, Context.BIND_AUTO_CREATE, null))
        assertTrue(tracker.connections.containsKey(connection))
        tracker.unbind(app, connection)
        assertFalse(tracker.connections.containsKey(connection))
        // Unbind drops the key and reaches the system, as the shadow's unbound list shows.
        assertTrue(connection in shadowOf(app).unboundServiceConnections)
        // A second unbind of a connection that is no longer tracked must return without throwing.
        tracker.unbind(app, connection)
    }

    @Test
    fun connectionTrackerRefusesAStoppedPackageDropsAFailedBindAndLeavesUntrackedOnesAlone() {
        val tracker = ConnectionTracker.getInstance()
        // This connection is bound but, as the next line asserts, not recorded. The last argument
        // runs each task it receives at once on the calling thread.
        val untracked = object : Connection(), zzs {}
        assertTrue(tracker.bind(app, "test", service, untracked, Context.BIND_AUTO_CREATE) { it.run() })
        assertFalse(tracker.connections.containsKey(untracked))
        val failing = Connection()
        // From here the shadow's bindService returns false, so bind must return false and keep no
        // entry.
        shadowOf(app).declareComponentUnbindable(component)
        assertFalse(tracker.bind(app, "test", service, failing, Context.BIND_AUTO_CREATE, null))
        assertFalse(tracker.connections.containsKey(failing))
        // Installed with FLAG_STOPPED, the target package is in the stopped state. Bind must then
        // refuse without reaching bindService, which the check on the bound list confirms.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = component.packageName
            applicationInfo = ApplicationInfo().apply { packageName = component.packageName; flags = ApplicationInfo.FLAG_STOPPED }
        })
        val stopped = Connection()
        assertFalse(tracker.bind(app, "test", service, stopped, Context.BIND_AUTO_CREATE, null))
        assertFalse(stopped in shadowOf(app).boundServiceConnections)
    }

    private fun <T> readBack(value: Parcelable, creator: Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        value.writeToParcel(parcel, 0)
        // Rewinds to the first header. Without this, createFromParcel would start reading at the
        // end of the written data.
        parcel.setDataPosition(0)
        return creator.createFromParcel(parcel).also { parcel.recycle() }
    }

    @Test
    fun parcelsReadBackThroughTheirCreators() {
        val listener = AppEventListenerStub()
        val remote = Binder()
        // Within one process the binders come back as the very objects written, which assertSame
        // checks.
        val local = readBack(AppEventParcel(true, listener, remote), AppEventParcel.CREATOR)
        assertTrue(local.flag)
        assertSame(listener, local.appEventListener)
        assertSame(remote, local.binder)
        // A plain Binder in the listener slot must come back wrapped in an AppEventListenerProxy
        // around that same Binder.
        val proxied = readBack(AppEventParcel(false, remote, null), AppEventParcel.CREATOR)
        assertFalse(proxied.flag)
        assertTrue(proxied.appEventListener is AppEventListenerProxy)
        assertSame(remote, proxied.appEventListener.asBinder())
        assertNull(proxied.binder)
        // A null listener binder must read back as null, not as a proxy around null.
        assertNull(readBack(AppEventParcel(false, null, null), AppEventParcel.CREATOR).appEventListener)
        val bool = readBack(BoolBinderParcel(true, remote), BoolBinderParcel.CREATOR)
        assertTrue(bool.flag)
        assertSame(remote, bool.binder)
    }

    @Test
    fun fromSdk34TheRandomIsTheThreadLocalOne() {
        val random = c6.a_2().b()
        assertEquals("kotlin.random.jdk8.PlatformThreadLocalRandom", random.javaClass.name)
        // Fifty draws must all stay in 0..9 and must not all match. For uniform draws, the chance
        // of a false failure is 10 × 10^-50 = 10^-49.
        val numbers = List(50) { random.nextInt(10) }
        assertTrue(numbers.all { it in 0..9 } && numbers.toSet().size > 1)
    }

    @Test
    fun chipOutlineIsTheChipDrawablesAndACheckChangeReachesTheChipsListener() {
        // A Material Chip needs a MaterialComponents theme, so the plain Application context is
        // wrapped in one.
        val context = ContextThemeWrapper(app, com.google.android.material.R.style.Theme_MaterialComponents_Light)
        val chip = Chip(context)
        // The chip is never laid out, yet the outline must still equal the drawable's 0,0,120,40
        // bounds.
        chip.chipDrawable.setBounds(0, 0, 120, 40)
        val outline = Outline()
        ChipOutlineProvider(chip).getOutline(chip, outline)
        val rect = Rect()
        assertTrue(outline.getRect(rect))
        assertEquals(Rect(0, 0, 120, 40), rect)
        ChipCheckedChangeListener(chip).onCheckedChanged(chip, true)
        val group = ChipGroup(context).apply { isSingleSelection = true }
        group.addView(chip)
        // Inside a single-selection group, the same call must make the group report this chip as
        // checked.
        ChipCheckedChangeListener(chip).onCheckedChanged(chip, true)
        assertEquals(chip.id, group.checkedChipId)
    }

    @Test
    fun callbackWrapperIsMetWhenMainActivityIsStartedAndEqualForEqualFunctions() {
        // Only create() has run: the activity is created but not started, so the wrapped check is
        // false.
        val main = Robolectric.buildActivity(MainActivity::class.java).create()
        val function = IsStartedFunction(main.get())
        val wrapper = CallbackFunctionWrapper(function)
        assertFalse(wrapper.isMet)
        // isMet turns true without a new wrapper being built, so it reads the function live.
        main.start()
        assertTrue(wrapper.isMet)
        assertEquals(CallbackFunctionWrapper(function), wrapper)
        assertEquals(CallbackFunctionWrapper(function).hashCode(), wrapper.hashCode())
        // Equality follows the wrapped function's identity: a second IsStartedFunction on the same
        // activity gives an unequal wrapper.
        assertNotEquals(CallbackFunctionWrapper(IsStartedFunction(main.get())), wrapper)
    }
}
