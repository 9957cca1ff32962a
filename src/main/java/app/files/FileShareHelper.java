/*
 * Locates downloaded videos in app-specific external storage, sorts download links into folder
 * names, and offers one file to other apps. downloadsRoot is the base that the other methods
 * share. loadVideos reads one subfolder per CATEGORIES entry. categoryOf returns only names from
 * that same list, so any folder it names is one that loadVideos scans. shareFile turns a path into
 * a content URI through FileProvider and opens a share chooser.
 */
package app.files;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import androidx.core.content.FileProvider;

import com.example.statussavourreels.Activity.Reels.Models.VideoFile;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Where downloaded videos live (one folder per category under the app's movies folder), listing
 * them, and sharing one.
 */
public final class FileShareHelper {
    /**
     * Holds both the folder names and the order in which loadVideos scans them. "All" is not an
     * entry, so it can never clash with a real folder.
     */
    public static final String[] CATEGORIES = {"Facebook", "Tiktok", "Instagram", "Snapchat", "Snack Video", "Online", "Pinterest"};

    private FileShareHelper() {
    }

    public static File downloadsRoot(Context context) {
        // Sits under app-specific external storage, which the app can use without a storage
        // permission and which is removed along with the app.
        return new File(context.getExternalFilesDir(Environment.DIRECTORY_MOVIES), "Downloads");
    }

    /** The category folder a download goes to, from the page link it was resolved from. */
    public static String categoryOf(String link) {
        // A null link becomes empty text, so it matches nothing and ends as Online. Lowercasing
        // with Locale.ROOT keeps matching the same whatever the device language.
        String s = link == null ? "" : link.toLowerCase(Locale.ROOT);
        // The checks run top to bottom and the first hit wins. For example, a link containing both
        // "facebook" and "tiktok" is filed under Facebook.
        if (s.contains("facebook") || s.contains("fb.watch")) return "Facebook";
        if (s.contains("tiktok")) return "Tiktok";
        if (s.contains("instagram")) return "Instagram";
        if (s.contains("snapchat")) return "Snapchat";
        if (s.contains("snackvideo") || s.contains("snack_")) return "Snack Video";
        if (s.contains("pin.it") || s.contains("pinterest")) return "Pinterest";
        return "Online";
    }

    /** Videos of one category ("All" for every category), newest first. */
    public static ArrayList<VideoFile> loadVideos(Context context, String category) {
        ArrayList<VideoFile> videos = new ArrayList<>();
        File root = downloadsRoot(context);
        for (String name : CATEGORIES) {
            // A category that is neither "All" nor a CATEGORIES entry matches no folder and yields
            // an empty list.
            if (!"All".equals(category) && !name.equals(category)) continue;
            File[] files = new File(root, name).listFiles();
            // listFiles returns null when the folder does not exist yet or cannot be read, so a
            // missing category is skipped.
            if (files == null) continue;
            for (File file : files) {
                if (!file.isFile() || file.length() == 0) continue;
                String title = file.getName();
                int dot = title.lastIndexOf('.');
                // The check is dot > 0 rather than dot >= 0, so a name like ".hidden" stays whole.
                // "clip.final.mp4" becomes "clip.final".
                if (dot > 0) title = title.substring(0, dot);
                videos.add(new VideoFile(Uri.fromFile(file), title, android.text.format.Formatter.formatShortFileSize(context, file.length()),
                        0, null, file.getAbsolutePath(), file.lastModified()));
            }
        }
        // Sorts descending by lastModified across every folder scanned, so with "All" the newest
        // file of any category comes first.
        videos.sort((a, b) -> Long.compare(b.getDateModified(), a.getDateModified()));
        return videos;
    }

    public static void shareFile(Context context, String path) {
        Uri uri = FileProvider.getUriForFile(context, "com.faststatussavingapp.savestatus.storysaver.videodownloader.provider", new File(path));
        Intent intent = new Intent(Intent.ACTION_SEND).setType("video/*").putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // FLAG_ACTIVITY_NEW_TASK lets context be an Application or another non-activity Context.
        // The read grant on the inner intent gives the chosen app access to the content URI.
        context.startActivity(Intent.createChooser(intent, "Share").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
