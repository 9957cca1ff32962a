// Factory of the status view model that SevenDaysStatusScreen uses.
package statuses

import android.content.Context
import viewmodel.StatusViewModelFactory

/**
 * Adds nothing: create still builds only StatusViewModel, as the base factory does.
 */
class SevenDaysViewModelFactory(context: Context) : StatusViewModelFactory(context)
