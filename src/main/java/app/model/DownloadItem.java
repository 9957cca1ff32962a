/*
 * Holds one download's fixed source and target fields plus LiveData values that the download side
 * updates and screens observe. thumbnailUrl and imageUrl always hold the same string.
 */
package app.model;

import androidx.lifecycle.MutableLiveData;

/**
 * One download in progress: where it comes from, where it goes, and the live values its row and the
 * quality screen observe. progressState/status and statusText/progressText are the same objects under the
 * names different screens use.
 */
public final class DownloadItem {
    public final String url;
    public final String directory;
    public final String name;
    public final String title;
    public final String thumbnailUrl;
    public final String imageUrl;
    /** The downloader's id, as text. */
    public String downloadId = "";
    /**
     * HomeFeedAdapter clears this for every item when a new list is made, so that list's rows
     * observe the item's LiveData again.
     */
    public boolean observed;

    /** "-1" while the size is unknown, else "0". */
    public final MutableLiveData<String> status = new MutableLiveData<>("-1");
    /**
     * An alias, not a copy: setting either name notifies observers registered through both.
     */
    public final MutableLiveData<String> progressState = status;
    /** Percent done, 0 while unknown. */
    public final MutableLiveData<Integer> progress = new MutableLiveData<>(0);
    /** "12.3 MB / 40.0 MB" style text. */
    public final MutableLiveData<String> progressText = new MutableLiveData<>("");
    public final MutableLiveData<String> statusText = progressText;
    /** 0 when the download completed, 1 when it failed; unset while running. */
    public final MutableLiveData<Integer> result = new MutableLiveData<>();

    public DownloadItem(String url, String directory, String name, String title, String imageUrl) {
        this.url = url;
        this.directory = directory;
        this.name = name;
        this.title = title;
        this.thumbnailUrl = imageUrl;
        // Both URL fields come from the single imageUrl argument.
        this.imageUrl = imageUrl;
    }
}
