// The app's status helpers: only the members its callers use.
package app.status2

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.DocumentsContract
import android.provider.Settings
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import java.io.File

object StatusUtils {
    /**
     * The tree chosen for statuses: the stored MEDIA_URI, or, before any grant, the Android/media
     * tree the app asks for (so a missing grant reads as "no persisted permission").
     */
    @JvmStatic
    fun getMediaUri(context: Context): Uri? {
        // An unset pref reads as "", so before any tree is stored the Android/media tree is
        // returned.
        val stored = PrefsHelper.getStringPref(context, "MEDIA_URI", "")
        return if (stored.isNullOrEmpty()) StorageConstants.ANDROID_MEDIA_URI else Uri.parse(stored)
    }

    @JvmStatic
    fun hasPersistedUriPermission(context: Context, uri: Uri): Boolean =
        context.contentResolver.persistedUriPermissions.any { it.uri == uri && it.isReadPermission }

    @JvmStatic
    fun hasStoragePermissions(context: Context): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED

    /** OPEN_DOCUMENT_TREE starting at Android/media, asking for a persistable read/write grant. */
    @JvmStatic
    fun createDocumentTreeIntent(context: Context): Intent? {
        // EXTRA_INITIAL_URI takes a document uri, so the tree uri is turned into the uri of its
        // root document.
        val initial = DocumentsContract.buildDocumentUriUsingTree(
            StorageConstants.ANDROID_MEDIA_URI,
            DocumentsContract.getTreeDocumentId(StorageConstants.ANDROID_MEDIA_URI)
        )
        return Intent(Intent.ACTION_OPEN_DOCUMENT_TREE)
            .putExtra(DocumentsContract.EXTRA_INITIAL_URI, initial)
            .addFlags(
                Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION or
                    Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION or Intent.FLAG_GRANT_PREFIX_URI_PERMISSION
            )
    }

    @JvmStatic
    fun createTreeIntent(context: Context): Intent? = createDocumentTreeIntent(context)

    /** Runs [onGranted] when every requested permission was granted, else explains why it is needed. */
    @JvmStatic
    fun handlePermissionResult(activity: Activity, permissions: Map<String, Boolean>, onGranted: () -> Any?) {
        // Delegates to the Context version; only a FragmentActivity gets the dialog there.
        handlePermissionResults(activity, permissions, onGranted)
    }

    @JvmStatic
    fun handlePermissionResults(context: Context, permissions: Map<String, Boolean>, onGranted: () -> Any?) {
        // all is true on an empty map, so isNotEmpty keeps an empty result from counting as
        // granted. Example: read true and write false shows the dialog.
        if (permissions.isNotEmpty() && permissions.values.all { it }) {
            onGranted()
        } else if (context is FragmentActivity) {
            showPermissionDialog(context)
        }
    }

    /** Tells the user storage access is needed and offers the app's settings page. */
    @JvmStatic
    fun showPermissionDialog(activity: FragmentActivity) {
        // A finishing activity gets no dialog, since its window can no longer show one.
        if (activity.isFinishing) return
        AlertDialog.Builder(activity)
            .setMessage("Storage permission is needed to show and save statuses.")
            .setPositiveButton("Settings") { _, _ ->
                activity.startActivity(
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
                )
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    @JvmStatic
    fun isPackageInstalled(context: Context, packageName: String): Boolean = try {
        // getPackageInfo throws NameNotFoundException when no package of that name is visible,
        // which is read as not installed.
        context.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    /** Opens the app, or its store page when it is not installed. */
    @JvmStatic
    fun launchApp(context: Context, packageName: String) {
        // The launch intent is null when the package is missing or has no launcher activity.
        val launch = context.packageManager.getLaunchIntentForPackage(packageName)
        if (launch != null) {
            context.startActivity(launch)
            return
        }
        try {
            // The market: scheme needs a store app to handle it; without one the https store page
            // is opened instead.
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
        }
    }

    /** Opens WhatsApp (the package named by [packageName]) so the user can watch statuses there. */
    @JvmStatic
    fun openStatusPage(context: Context, packageName: String) {
        val launch = context.packageManager.getLaunchIntentForPackage(packageName)
        // Unlike launchApp, a missing package gets a short message instead of a store page.
        if (launch != null) context.startActivity(launch)
        else Toast.makeText(context, "WhatsApp is not installed", Toast.LENGTH_SHORT).show()
    }

    /** The file name of a content or file uri (FileNameLoader); null for other schemes, "" on a failed query. */
    @JvmStatic
    fun resolveDisplayName(context: Context, uri: Uri): String? =
        FileNameLoader(uri, context, null).invokeSuspend(Unit) as String?

    /** Sends the file to one app ([packageName]); a file: uri goes through the app's FileProvider. */
    @JvmStatic
    fun shareFile(activity: FragmentActivity, packageName: String, fileType: String?, uri: Uri) {
        val mime = when (fileType) {
            "image" -> "image/*"
            "video" -> "video/*"
            "audio", "Voice Notes" -> "audio/*"
            else -> activity.contentResolver.getType(uri) ?: "*/*"
        }
        try {
            // Other apps cannot open file: paths, so these are turned into content uris by the
            // FileProvider; a path outside the provider's configured folders throws
            // IllegalArgumentException, caught below.
            val shared = if (uri.scheme == "content") uri else androidx.core.content.FileProvider.getUriForFile(
                activity, "com.faststatussavingapp.savestatus.storysaver.videodownloader.provider", File(uri.path!!)
            )
            val send = Intent(Intent.ACTION_SEND).setType(mime).setPackage(packageName)
                .putExtra(Intent.EXTRA_STREAM, shared)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            activity.startActivity(send)
        } catch (e: Exception) {
            // A missing target app, a rejected path or a null path only prints the stack trace,
            // and nothing is shared.
            e.printStackTrace()
        }
    }

    /** Shares [uri] with [packageName] when given, else through the chooser (ShareFileAction 0). */
    @JvmStatic
    suspend fun shareStatus(activity: Any?, fileType: Any?, uri: Any?, packageName: Any?): Any {
        // The Any? arguments are cast back; anything other than a FragmentActivity throws
        // ClassCastException before sharing starts.
        val act = activity as FragmentActivity
        // A null or non-String package goes to the chooser path.
        if (packageName is String) shareFile(act, packageName, fileType as String?, uri as Uri)
        else ShareFileAction(fileType as String?, act, uri as Uri, 0).invoke()
        return Unit
    }
}
