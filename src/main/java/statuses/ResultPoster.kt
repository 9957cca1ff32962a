/*
 * Assigns the list, as an ArrayList, to owner.documentsLiveData. LoadStatusesCoroutine calls it
 * inside Dispatchers.Main because LiveData value assignment is main-thread only.
 */
package statuses

import com.example.statussavourreels.Activity.StatusSavour.models.ParcelableDocument
import java.util.ArrayList

class ResultPoster(
    private val owner: StatusViewModel,
    private val documents: List<ParcelableDocument>
) {
    suspend fun run() {
        owner.documentsLiveData.value = documents as ArrayList<ParcelableDocument>
    }
}
