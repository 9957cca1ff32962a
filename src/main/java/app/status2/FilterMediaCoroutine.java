package app.status2;

import com.example.statussavourreels.Activity.StatusSavour.models.ParcelableDocument;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Locale;
import kotlin.ResultKt;

/**
 * Builds a new list of the documents whose type matches mediaType. The input list is not modified,
 * and input order is kept.
 */
public final class FilterMediaCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ArrayList documents;
    public final String mediaType;

    public FilterMediaCoroutine(ArrayList list, String str, Continuation continuation) {
        super(2, continuation);
        this.documents = list;
        this.mediaType = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new FilterMediaCoroutine(this.documents, this.mediaType, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((FilterMediaCoroutine) create((CoroutineScope) coroutineScope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ArrayList result = this.documents;
        String str = this.mediaType;
        ArrayList arrayList = new ArrayList();

        for (Object obj2 : result) {
            String type = ((ParcelableDocument) obj2).getType();
            String type2 = type;
            // A null type is treated as an empty string, so lowercasing it cannot throw.
            if (type == null) {
                type2 = "";
            }
            // Locale.ROOT keeps the lowercasing the same on every device locale, so "IMAGE/JPEG"
            // becomes "image/jpeg" everywhere.
            String lowerCase = type2.toLowerCase(Locale.ROOT);
            // mediaType must not be null. Only "image" and "video", in any case, can select
            // anything; any other value gives an empty list.
            String lowerCase2 = str.toLowerCase(Locale.ROOT);
            // Despite its name, isImage is also true for matching video documents when mediaType
            // is "video".
            boolean isImage = lowerCase2.equals("image") ? StringsKt.contains(lowerCase, "image", false) : lowerCase2.equals("video") ? StringsKt.contains(lowerCase, "video", false) : false;

            if (isImage) {
                arrayList.add(obj2);
            }
        }
        return arrayList;
    }
}
