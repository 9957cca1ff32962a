/*
 * Compares downloaded videos by title, modified date or on-disk size as mode picks, reading a
 * missing title as empty and a missing date or size as zero.
 */
package app.sort;

import com.example.statussavourreels.Activity.Reels.Models.VideoFile;

import java.io.File;
import java.util.Comparator;

/**
 * The downloaded list's sort orders: 2 name A-Z, 3 name Z-A, 4 newest first, 5 oldest first,
 * 6 largest first, 7 smallest first.
 */
public final class VideoComparator implements Comparator<VideoFile> {
    public final int mode;

    public VideoComparator(int mode) {
        this.mode = mode;
    }

    private static String name(VideoFile v) {
        return v.getTitle() == null ? "" : v.getTitle();
    }

    private static long date(VideoFile v) {
        return v.getDateModified() == null ? 0L : v.getDateModified();
    }

    private static long size(VideoFile v) {
        // File.length is 0 for a path with no file behind it, so such a video sorts as size 0; the
        // disk is read again on every comparison.
        return v.getUri() == null || v.getUri().getPath() == null ? 0L : new File(v.getUri().getPath()).length();
    }

    @Override
    public int compare(VideoFile a, VideoFile b) {
        switch (mode) {
            case 2:
                return name(a).compareToIgnoreCase(name(b));
            case 3:
                // The descending modes swap the arguments rather than negating the result.
                return name(b).compareToIgnoreCase(name(a));
            case 4:
                return Long.compare(date(b), date(a));
            case 5:
                return Long.compare(date(a), date(b));
            case 6:
                return Long.compare(size(b), size(a));
            default:
                // Mode 7 and any unknown mode sort smallest first.
                return Long.compare(size(a), size(b));
        }
    }
}
