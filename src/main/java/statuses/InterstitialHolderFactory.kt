// Factory of the status view model under the name SevenDaysStatusScreen uses.
package statuses

import android.content.Context
import viewmodel.StatusViewModelFactory

class InterstitialHolderFactory(context: Context) : StatusViewModelFactory(context)
