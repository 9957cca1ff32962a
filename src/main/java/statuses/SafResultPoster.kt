// Posts the granted tree's statuses, as ResultPoster does.
package statuses

import com.example.statussavourreels.Activity.StatusSavour.models.ParcelableDocument
import java.util.ArrayList

class SafResultPoster(
    private val owner: InterstitialHolder,
    private val documents: ArrayList<ParcelableDocument>
) {
    fun run() {
        owner.statuses.value = documents
    }
}
