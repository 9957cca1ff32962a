/*
 * Builds a new list of the documents whose type contains the word image or video, chosen by
 * mediaType; the input list is only read. Both sides are lowercased and compared by substring, so
 * any type containing the word counts, whatever its case. invoke creates a fresh instance and
 * returns the filtered ArrayList that invokeSuspend produces. Nothing suspends, so the whole scan
 * happens in that single call.
 */
package app.status2;

import com.example.statussavourreels.Activity.StatusSavour.models.ParcelableDocument;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Locale;
import kotlin.ResultKt;

public final class FilterMediaCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ArrayList documents;
    public final String mediaType;

    public FilterMediaCoroutine(ArrayList list, String mediaType, Continuation continuation) {
        super(2, continuation);
        this.documents = list;
        this.mediaType = mediaType;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        return new FilterMediaCoroutine(this.documents, this.mediaType, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((FilterMediaCoroutine) create((CoroutineScope) coroutineScope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ArrayList documents = this.documents;
        String mediaType = this.mediaType;
        ArrayList filtered = new ArrayList();

        for (Object document : documents) {
            // Each element is cast to ParcelableDocument, so an element of any other type throws
            // ClassCastException.
            String type = ((ParcelableDocument) document).getType();
            String typeOrEmpty = type;
            // A null type becomes empty, which contains neither word, so such documents are always
            // dropped.
            if (type == null) {
                typeOrEmpty = "";
            }
            String lowerType = typeOrEmpty.toLowerCase(Locale.ROOT);
            // mediaType must be non-null. Locale.ROOT keeps the lowercasing independent of the
            // device language.
            String lowerMediaType = mediaType.toLowerCase(Locale.ROOT);
            // matches is true for image documents when mediaType is "image", and for video
            // documents when it is "video".
            boolean matches = lowerMediaType.equals("image") ? StringsKt.contains(lowerType, "image", false) : lowerMediaType.equals("video") ? StringsKt.contains(lowerType, "video", false) : false;

            // For example, type image/JPEG with mediaType Image matches, while any mediaType other
            // than image or video rejects every document.
            if (matches) {
                filtered.add(document);
            }
        }
        return filtered;
    }
}
