/*
 * Routes clicks on StatusFragment views by action code. Action 0 asks for external-storage read
 * and write permissions through the fragment's permissionLauncher. Action 1 starts a folder picker
 * through folderPickerLauncher and schedules a delayed DispatchRunnable. Any other value opens the
 * status page for a path picked from the activity's WhatsApp selection.
 */
package app.status

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import com.example.statussavourreels.Activity.StatusSavour.Activity.StatusSaverActivity
import com.example.statussavourreels.R
import app.task.DispatchRunnable
import app.status2.StatusUtils

internal class FragmentClickListener(
    private val fragment: StatusFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {

            0 -> {
                // StatusFragment registers this launcher with FragmentResultCallback action 0, so
                // the granted map arrives there.
                fragment.permissionLauncher.launch(
                    arrayOf(
                        "android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.WRITE_EXTERNAL_STORAGE"
                    )
                )
            }
            
        1 -> {
            val context = fragment.requireContext()
            // createTreeIntent may return null, and that case only logs an error.
            val intent = StatusUtils.createTreeIntent(context)

            if (intent != null) {
                // A failed launch is printed and swallowed, so the delayed runnable below is still
                // posted.
                try {

                    fragment.folderPickerLauncher.launch(intent)
                } catch (e: Exception) {

                    e.printStackTrace()
                }
                        // Posted to the main looper 1500 ms later whether or not the launch threw.
                        Handler(Looper.getMainLooper()).postDelayed(DispatchRunnable(fragment, 24), 1500L)
                    } else {
                        Log.e("TAG", "createOpenDocumentTreeIntent is null")
                    }
                }
                
                else -> {
                    val activity = fragment.requireActivity() as StatusSaverActivity

                    // A true whatsAppSelected value picks first_whatsapp_path. A false or null
                    // value, or a null viewModel, picks second_whatsapp_path.
                    val savingPath =
                        if (
                            activity.viewModel
                                ?.whatsAppSelected
                                ?.value == true
                        ) fragment.getString(R.string.first_whatsapp_path)
                        else fragment.getString(R.string.second_whatsapp_path)

                    // If the fragment has no context by now, the click returns without opening
                    // anything.
                    StatusUtils.openStatusPage(
                        fragment.context ?: return,
                        savingPath
                    )
                }
            }
        }
    }
