// Posts the folder scan's statuses, as ResultPoster does.
package statuses

import com.example.statussavourreels.Activity.StatusSavour.models.ParcelableDocument
import java.util.ArrayList

class ScanResultPoster(
    private val owner: StatusViewModel,
    private val documents: ArrayList<ParcelableDocument>
) {
    fun run() {
        // Unlike SafResultPoster, this posts even an equal list, so observers always run again; it
        // must be called on the main thread.
        owner.statuses.value = documents
    }
}
