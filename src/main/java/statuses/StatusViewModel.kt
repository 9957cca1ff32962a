// The status view model: the WhatsApp choice and the status, saved and
// seven-day lists, with the loads its callers start.
package statuses

import android.content.Context
import android.net.Uri
import android.os.Build
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.statussavourreels.Activity.StatusSavour.models.ParcelableDocument
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * StatusViewModelFactory builds this with its stored context. Every load below launches in
 * viewModelScope, so clearing the view model cancels any scans still running.
 */
class StatusViewModel(context: Context) : ViewModel() {
    /** Application context: the view model outlives the screens that read it. */
    val context: Context = context.applicationContext

    /** The WhatsApp choice: true for WhatsApp, false for WhatsApp Business. */
    @JvmField val whatsAppSelected = MutableLiveData<Boolean>()

    /** Statuses of the chosen app (both scanners post here). */
    @JvmField val statuses = MutableLiveData<ArrayList<ParcelableDocument>>()

    /**
     * The documents a screen lists: on the main screen the statuses saved to Download/status, on
     * the seven-days screen those of the last seven days with one date entry before each day.
     */
    @JvmField val documentsLiveData = MutableLiveData<ArrayList<ParcelableDocument>>()

    /**
     * Only an explicit false means Business. With no choice yet (null) this is true, so the
     * primary app is assumed.
     */
    private val primary: Boolean get() = whatsAppSelected.value != false

    /**
     * First load: the saved statuses and, before Q, the chosen app's folder. From Q on the status
     * lists list the granted tree themselves when they observe the choice, so no second scan runs.
     */
    fun loadStatuses() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            viewModelScope.launch(Dispatchers.IO) { ScanWhatsAppStatuses(this@StatusViewModel, ArrayList()).run() }
        }
        // Launched separately from the folder scan above, so the two loads may finish in either
        // order.
        refreshStatuses()
    }

    /** Lists [variant]'s .Statuses folder under the granted tree [uri]. */
    fun loadStatuses(activity: Context, uri: Uri, variant: String) {
        // The application context is handed on, so the IO job keeps no activity alive while it
        // lists.
        viewModelScope.launch(Dispatchers.IO) { ScanSafDirectory(uri, activity.applicationContext, variant, this@StatusViewModel).run() }
    }

    /**
     * Each call starts a new listing even if an earlier one is still running.
     */
    fun show(activity: Context, uri: Uri, variant: String) = loadStatuses(activity, uri, variant)

    /**
     * Reloads the saved statuses (Download/status). The status lists are not listed again here: a
     * save (auto-save too) changes that folder, and listing again would auto-save the same statuses
     * once more, each with its "already saved" message.
     */
    fun refreshStatuses() {
        viewModelScope.launch(Dispatchers.IO) { LoadDownloadedStatuses(this@StatusViewModel).run() }
    }

    /** The statuses folder changed: list it again. */
    fun notifyStatusesChanged() {
        // Every notification launches a fresh scan with a new empty list; nothing merges or skips
        // overlapping scans.
        viewModelScope.launch(Dispatchers.IO) { ScanWhatsAppStatuses(this@StatusViewModel, ArrayList()).run() }
    }

    /** Storage permission granted on old Android: list again, and the lists leave the no-access state. */
    fun refresh() {
        loadStatuses()
        reload()
    }

    /**
     * Tells the choice's observers again (the lists leave the no-access state and load again).
     * Posted, as folder watchers call in from their own thread.
     */
    fun reload() {
        // A null choice is posted as true. Several posts made before the main thread runs collapse
        // into one, which loses nothing because each carries the current choice.
        whatsAppSelected.postValue(primary)
    }

}
