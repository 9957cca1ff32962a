/*
 * Stores the link twice, as link and as the inherited uri, so code that reads MediaFile.uri sees
 * the same value.
 */
package app.model;

import android.net.Uri;

/**
 * One entry of the online reels pager: a video link, or a native ad slot when the link is Uri.EMPTY.
 * toString gives the link, so a list's text can be searched for a link.
 */
public final class VideoItem extends MediaFile {
    public final Uri link;

    public VideoItem(Uri link) {
        this.link = link;
        this.uri = link;
    }

    public boolean isAd() {
        return Uri.EMPTY.equals(link);
    }

    @Override
    public String toString() {
        return link.toString();
    }
}
