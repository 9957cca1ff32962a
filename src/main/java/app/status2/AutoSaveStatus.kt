package app.status2

import android.content.Context
import com.example.statussavourreels.Activity.StatusSavour.models.ParcelableDocument
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * One listed status handed to the auto-save: saved into Download/status while STATUS_AUTO_SAVE is
 * on. The continuation argument is unused.
 */
class AutoSaveStatus(
    private val context: Context,
    private val document: ParcelableDocument,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = autoSaveStatuses(context, listOf(document))
}
