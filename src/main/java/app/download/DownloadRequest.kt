/*
 * Collects url, folder and fileName; enqueue then hands them to Downloader.download and keeps the
 * returned id. build returns the same instance, so calls can chain, and id stays 0 until enqueue
 * runs.
 */
package app.download

import app.tasks.DownloadCallback
import downloader.Downloader

/** A file download to set up (url, folder, fileName) and start with enqueue; the downloader stand-in fetches it. */
class DownloadRequest(val priority: Int, val resume: Boolean) {
    var url: String = ""
    var folder: String = ""
    var fileName: String = ""
    var id: Int = 0

    fun build(): DownloadRequest = this

    /** Starts the download; callback hears its progress and end. Returns the download id. */
    fun enqueue(callback: DownloadCallback): Int {
        id = Downloader.download(url, folder, fileName, callback)
        return id
    }
}
