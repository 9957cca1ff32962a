// Posts the granted tree's statuses, as ResultPoster does, unless they are unchanged.
package statuses

import com.example.statussavourreels.Activity.StatusSavour.models.ParcelableDocument
import java.util.ArrayList

class SafResultPoster(
    private val owner: StatusViewModel,
    private val documents: ArrayList<ParcelableDocument>
) {
    /**
     * ArrayList equality compares element by element with ParcelableDocument.equals, so a new list
     * of equal documents counts as unchanged. Setting value directly requires the main thread.
     */
    fun run() {
        // Both status lists ask for the same tree: an unchanged result isn't posted again, so each
        // list (and its auto-save) gets a listing once.
        if (owner.statuses.value != documents) owner.statuses.value = documents
    }
}
