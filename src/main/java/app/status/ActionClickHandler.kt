package app.status

import app.binding.ItemViewHolder
import app.callbacks.MultiTaskCallback
import app.status2.StatusUtils
import com.example.statussavourreels.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ActionClickHandler(
    private val holder: ItemViewHolder,
    private val fragment: PreviewFragment,
    private val uri: String?,
    private val type: String?
) {
    /**
     * Branches on the label set by updateStatusIcon: either delete label opens a dialog on Main,
     * any other label opens the URI.
     */
    suspend fun handle() {
        when (holder.actionButton.text) {
            fragment.getString(R.string.delete) -> {
                withContext(Dispatchers.Main) {
                    ShowDeleteDialogCoroutine(
                        fragment,
                        null,
                        type,
                        uri
                    ).invoke()
                }
            }

            fragment.getString(R.string.whatsdelete) -> {
                withContext(Dispatchers.Main) {
                    ShowMessageCoroutine(
                        fragment,
                        null
                    ).invoke()
                }
            }

            else -> {
                // Stays on the caller's dispatcher, unlike the dialog branches; a null uri is
                // passed as the text "null".
                StatusUtils.openStatusUri(
                    fragment.requireActivity(),
                    holder.actionButton,
                    uri.toString(),
                    MultiTaskCallback(6, holder, fragment)
                )
            }
        }
    }
}
