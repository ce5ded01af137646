/*
 * Drives DownloadActivity from its create-document picker into the Documents provider, then checks
 * the file, toast, notification and finish that follow. downloadActivity reaches the activity
 * through Home, the drawer, the dialog and the rewarded ad. picker checks the launch intent, and
 * document creates the target as a picker would and returns the result intent.
 */
package com.solrovex.skyblocksmod2

import android.app.Activity
import android.app.AlertDialog
import android.app.Notification
import android.app.NotificationManager
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.widget.Button
import com.solrovex.sky.blocks.R
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.nio.file.Files

/** Saving skyblocks.zip from the Download screen into the document that the picker gives. */
@RunWith(RobolectricTestRunner::class)
class DownloadTest {
    /** A documents provider over a folder: its documents are files, a call deletes one. */
    class Documents : ContentProvider() {
        /**
         * Each test gets a new temp folder, since JUnit makes a new test instance, and so a new
         * provider, for every test.
         */
        val folder: File = Files.createTempDirectory("documents").toFile()

        fun file(uri: Uri) = File(folder, uri.lastPathSegment!!)

        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.parseMode(mode))

        @Suppress("DEPRECATION")
        override fun call(method: String, arg: String?, extras: Bundle?): Bundle? {
            // DocumentsContract.deleteDocument passes the document URI in the "uri" extra. Method
            // and arg are not checked, so any call deletes the file.
            file(extras!!.getParcelable("uri")!!).delete()
            return null
        }

        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor? = null
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    private val documents = Robolectric.setupContentProvider(Documents::class.java, "documents")

    /** From Home to the Download screen, Yes, the rewarded ad, and DownloadActivity with its picker. */
    private fun downloadActivity(): Activity {
        val home = AppRunner.home()
        val main = home.get() as MainActivity
        AppRunner.drawer(main, 2)
        AppRunner.idle(1)
        main.findViewById<Button>(R.id.download_button)!!.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // One second lets the rewarded ad show and its reward request DownloadActivity.
        AppRunner.idle(1)
        return AppRunner.follow(home).get()
    }

    /** The picker that [activity] opened, checked. */
    private fun picker(activity: Activity): Intent {
        // Reading the started activity also removes its entry, so the second test reads it once
        // and reuses the intent.
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, picker.intent.action)
        assertEquals("skyblocks.zip", picker.intent.getStringExtra(Intent.EXTRA_TITLE))
        // 1111 is the request code that the result must carry back.
        assertEquals(1111, picker.requestCode)
        return picker.intent
    }

    /** The picker's answer: [name], created in the documents folder as the picker creates it. */
    private fun document(name: String, folder: Boolean = false): Intent {
        // Creates the target first, as a picker does before it returns the URI.
        File(documents.folder, name).apply { if (folder) mkdir() else createNewFile() }
        return Intent().setData(Uri.parse("content://documents/$name"))
    }

    @Test
    fun okCopiesTheAssetIntoTheDocumentThenToastsNotifiesAndFinishes() {
        val activity = downloadActivity()
        shadowOf(activity).receiveResult(picker(activity), Activity.RESULT_OK, document("skyblocks.zip"))
        val asset = activity.assets.open("skyblocks.zip").use { it.readBytes() }
        assertArrayEquals(asset, File(documents.folder, "skyblocks.zip").readBytes())
        assertEquals(activity.getString(R.string.saved_in_downloads), ShadowToast.getTextOfLatestToast())
        // 1001 is the notification id to look up; for any other id, getNotification returns null.
        val notification = shadowOf(activity.getSystemService(NotificationManager::class.java)).getNotification(1001)
        assertEquals("notifications", notification.channelId)
        assertEquals(activity.getString(R.string.notif_title), notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals(activity.getString(R.string.notif_body), notification.extras.getString(Notification.EXTRA_TEXT))
        // savedIntent is the intent inside the content PendingIntent; VIEW_DOWNLOADS opens the
        // system downloads list.
        assertEquals("android.intent.action.VIEW_DOWNLOADS", shadowOf(notification.contentIntent).savedIntent.action)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aCancelledPickerLeavesItOpenAndAFailedCopyToastsAndDeletesTheDocument() {
        val activity = downloadActivity()
        val picker = picker(activity)
        // Cancelled with no data: the activity stays open, so the same picker intent can be
        // answered again.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_CANCELED, null)
        assertFalse(activity.isFinishing)
        // A folder sits where the document should be, so the copy into it fails.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, document("folder", folder = true))
        assertEquals(activity.getString(R.string.download_error), ShadowToast.getTextOfLatestToast())
        // The activity deleted the document through the provider's call, and File.delete removes
        // the empty folder.
        assertFalse(File(documents.folder, "folder").exists())
        assertTrue(activity.isFinishing)
    }
}
