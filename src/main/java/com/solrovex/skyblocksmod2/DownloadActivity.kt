/*
 * Saves a zip bundled in the app's assets to a location the user picks. onCreate opens the system
 * create-document picker under request code 1111. When the pick is confirmed, onActivityResult
 * copies the asset into the returned document, posts a completion toast and notification, and
 * closes the activity. If the copy throws IOException, the new document is deleted and the
 * activity closes with an error toast. A cancelled or unmatched result is only logged, and the
 * activity stays open.
 */
package com.solrovex.skyblocksmod2

import android.app.Activity
import android.app.DownloadManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.DocumentsContract
import android.util.Log
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationCompat

import com.mikhaellopez.circularprogressbar.CircularProgressBar
import com.solrovex.sky.blocks.R

import java.io.IOException

class DownloadActivity : AppCompatActivity() {
    /**
     * Kept so the IOException handler can delete the document the picker just created.
     */
    private var targetUri: Uri? = null
    /**
     * Assigned only in onActivityResult, so reading it before a confirmed pick throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var circularProgressBar: CircularProgressBar
    /**
     * Serves both as the asset name that is read and as the file name suggested to the picker.
     */
    private val modFileName = "skyblocks.zip"

    public override fun onActivityResult(requestCode: Int, resultCode: Int, resultData: Intent?) {
        super.onActivityResult(requestCode, resultCode, resultData)
        // 1111 matches the request code passed in onCreate, and a result whose data Uri is null
        // falls through the let and does nothing.
        if (requestCode == 1111 && resultCode == Activity.RESULT_OK) {
            resultData?.data?.let { uri ->
                Log.d("TAG_DOWNLOAD_MOD", "onActivityResult: $uri")
                targetUri = uri
                circularProgressBar = findViewById(R.id.cp)

                // Configure the progress bar
                circularProgressBar.apply {
                    progressBarWidth = 20f
                    backgroundProgressBarWidth = 10f
                    // The bar animates to 100 over 3500 ms on a timer, whatever point the copy has
                    // reached.
                    setProgressWithAnimation(100f, 3500L)
                }

                try {
                    // Get input stream from assets
                    val inputStream = assets.open(modFileName)

                    // Get output stream from the user-selected file
                    val outputStream = contentResolver.openOutputStream(uri, "wa")!!

                    // Copy the file
                    try {
                        inputStream.copyTo(outputStream)
                    } finally {
                        // Close streams
                        inputStream.close()
                        // The finally block closes both streams even when copyTo throws, and the
                        // exception still reaches the outer catch.
                        outputStream.close()
                    }

                    showDownloadComplete()
                    finish()

                } catch (e: IOException) {
                    Log.e("TAG_DOWNLOAD_MOD", "Failed to copy asset file: $targetUri", e)
                    Toast.makeText(this, R.string.download_error, Toast.LENGTH_SHORT).show()

                    // Try to delete the failed file
                    targetUri?.let {
                        // This also runs when the asset itself could not be opened, because the
                        // picker has already created the document by then.
                        DocumentsContract.deleteDocument(contentResolver, it)
                    }
                    finish()
                }
            }
        } else {
            Log.d("TAG_DOWNLOAD_MOD", "onActivityResult: \nrequestCode: $requestCode \nresultCode: $resultCode \nresultData: $resultData")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_download)

        val intent = Intent(Intent.ACTION_CREATE_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "application/zip"
            putExtra(Intent.EXTRA_TITLE, modFileName)
        }

        startActivityForResult(intent, 1111)
    }

    /**
     * The channel and the notification both use the id "notifications", and creating a channel
     * that already exists leaves it unchanged, so this can run on every save.
     */
    private fun showDownloadComplete() {
        // Show toast message
        Toast.makeText(this, getString(R.string.saved_in_downloads), Toast.LENGTH_SHORT).show()

        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        // Create notification channel for Android O and above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                "notifications",
                "notifications",
                NotificationManager.IMPORTANCE_HIGH
            )
            notificationManager.createNotificationChannel(channel)
        }

        // Create intent to open downloads
        val notificationIntent = Intent(DownloadManager.ACTION_VIEW_DOWNLOADS)
        // Tapping the notification opens the system downloads screen through this intent.
        val pendingIntent = PendingIntent.getActivity(
            this, 0, notificationIntent,
            PendingIntent.FLAG_IMMUTABLE
        )

        // Build notification
        val builder = NotificationCompat.Builder(this, "notifications").apply {
            setSmallIcon(android.R.drawable.stat_sys_download_done)
            setContentTitle(getString(R.string.notif_title))
            setContentText(getString(R.string.notif_body))
            setContentIntent(pendingIntent)
        }.build()

        // Show notification
        val notificationId = 1001
        // Because the id is fixed at 1001, a later save replaces this notification instead of
        // adding another.
        notificationManager.notify(notificationId, builder)
    }
}
