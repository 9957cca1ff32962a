// Factory of the status view model.
package viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import statuses.StatusViewModel

/**
 * open so that SevenDaysViewModelFactory can extend it.
 */
open class StatusViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts ViewModel or any other supertype of StatusViewModel, and
        // still answers with a StatusViewModel; every other class throws below.
        if (modelClass.isAssignableFrom(StatusViewModel::class.java)) return StatusViewModel(context) as T
        throw IllegalArgumentException("Unknown ViewModel class: " + modelClass.name)
    }
}
