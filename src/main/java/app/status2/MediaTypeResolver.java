/*
 * Coroutine body that classifies a file as "image", "video" or "UNKNOWN". It uses the MIME type
 * that the platform MimeTypeMap gives for the lowercased extension. invoke creates a fresh copy
 * bound to the completion, runs it at once and returns the category string. Only the file name is
 * examined, never the file contents.
 */
package app.status2;

import android.webkit.MimeTypeMap;

import java.io.File;
import java.util.Locale;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.text.StringsKt;

public final class MediaTypeResolver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final File file;

    public MediaTypeResolver(File file, Continuation completion) {
        super(2, completion);
        this.file = file;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The extension comes from the file name, whatever characters it holds, and is lowercased
        // with Locale.ROOT, so "PHOTO.JPG" looks up "jpg" in every locale.
        String extension = StringsKt.substringAfterLast(file.getName(), '.', "");
        MimeTypeMap singleton = MimeTypeMap.getSingleton();
        String lowerCase = extension != null ? extension.toLowerCase(Locale.ROOT) : null;
        String mimeType = singleton.getMimeTypeFromExtension(lowerCase);
        // A name without a dot yields an empty extension. A lookup that finds no type, or finds
        // one that is neither image/ nor video/, gives "UNKNOWN". Example: if the map returns
        // video/mp4 for "mp4", then "clip.MP4" gives "video".
        return mimeType != null && StringsKt.startsWith(mimeType, "image/", false) ? "image" : (mimeType != null && StringsKt.startsWith(mimeType, "video/", false) ? "video" : "UNKNOWN");
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new MediaTypeResolver(this.file, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((MediaTypeResolver) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
