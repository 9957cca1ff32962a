/*
 * Base list entry with one uri field, which is Uri.EMPTY until a subclass sets it.
 */
package app.model;

import android.net.Uri;

/** A media entry of a list (the online reels' pages are app.model.VideoItem); an entry whose uri is Uri.EMPTY is a placeholder that SwitchLambda 13 and 14 pick out. */
public class MediaFile {
    public Uri uri = Uri.EMPTY;
}
