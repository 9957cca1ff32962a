// StatusUtils.openStatusUri (kept apart from StatusUtils so the helpers build without the save
// task): saves the status at [uri] into Download/status; [holder] hears of a successful save.
package app.status2

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.callbacks.MultiTaskCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun StatusUtils.openStatusUri(activity: FragmentActivity, view: View, uri: String, holder: MultiTaskCallback?) {
    // Returns at once; the save runs on the IO dispatcher inside the activity's lifecycle scope,
    // so destroying the activity cancels a save still in progress.
    activity.lifecycleScope.launch(Dispatchers.IO) { saveStatus(activity, view, uri, holder) }
}
