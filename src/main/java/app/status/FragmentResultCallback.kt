/*
 * Handles the results of StatusFragment's two launchers, chosen by action. Action 0 casts the
 * output to the permission map and passes it to StatusUtils.handlePermissionResults along with
 * FragmentLazyValue action 1. Any other value treats the output as the folder picker's
 * ActivityResult. An OK result whose Uri equals StorageConstants.ANDROID_MEDIA_URI is stored in
 * preferences under MEDIA_URI and granted persistable read and write access. The activity's view
 * model is then asked to load statuses from that Uri and to reload. Any other picked Uri only
 * shows a notice toast.
 */
package app.status

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.example.statussavourreels.Activity.StatusSavour.Activity.StatusSaverActivity
import com.example.statussavourreels.R
import app.status2.PrefsHelper
import app.status2.StatusUtils
import app.status2.StorageConstants
import app.util.AppHelpers

/**
 * The output is typed Any? so one class can serve both contracts; StatusFragment casts each
 * instance to the callback type its contract needs.
 */
internal class FragmentResultCallback(
    private val fragment: StatusFragment,
    private val action: Int
) : ActivityResultCallback<Any?> {

    override fun onActivityResult(
        output: Any?
    ) {
        when (action) {

            0 -> {
                // RequestMultiplePermissions delivers permission names mapped to whether each was
                // granted.
                @Suppress("UNCHECKED_CAST")
                val map =
                    output as Map<String, Boolean>

                StatusUtils.handlePermissionResults(
                    fragment.requireContext(),
                    map,
                    FragmentLazyValue(fragment, 1)
                )
            }
            
            else -> {

                val result =
                    output as ActivityResult

                // Cancelled pickers yield another result code and fall through with no effect.
                if (
                    result.resultCode ==
                    Activity.RESULT_OK
                ) {

                    val data =
                        result.data

                    val uri =
                        data?.data

                    // A missing result intent or Uri also ends silently.
                    if (
                        uri != null
                    ) {

                        // Uri equality compares the whole Uri, so only that exact tree passes; any
                        // other folder gets the notice and returns.
                        val isSameMedia =
                            uri ==
                                    StorageConstants.ANDROID_MEDIA_URI

                        if (!isSameMedia) {
                            val message =
                                fragment.getString(
                                    R.string.first_path_notice
                                )

                            AppHelpers.toast(fragment.requireContext(), message)

                            return
                        }

                        // remember the picked folder
                        val context: Context = fragment.requireActivity()
                        val uriString = uri.toString()
                        // PrefsHelper.prefs may not exist yet, so it is created from
                        // "MyPreferences" before the write. apply() saves asynchronously.
                        if (PrefsHelper.prefs == null) {
                            PrefsHelper.prefs =
                                context.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE)
                        }
                        PrefsHelper.prefs!!.edit().putString("MEDIA_URI", uriString).apply()

                        // Persisting the grant keeps the access after the app restarts.
                        // StatusFragment checks for this grant with
                        // StatusUtils.hasPersistedUriPermission before listing statuses.
                        fragment
                            .requireActivity()
                            .contentResolver
                            .takePersistableUriPermission(
                                uri,

                                Intent.FLAG_GRANT_READ_URI_PERMISSION or
                                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                            )

                        (fragment.requireContext()
                            as StatusSaverActivity)
                            .viewModel
                            ?.loadStatuses(
                                fragment.requireActivity(),

                                uri,

                                fragment.getString(
                                    R.string.first_whatsapp_path
                                )
                            )

                        (fragment.requireContext()
                            as StatusSaverActivity)
                            .viewModel
                            ?.reload()
                    }
                }
            }
        }
    }
}
