/*
 * Video record whose fields all have defaults; size is fixed, while uri, title, progress,
 * thumbnail and modification time can be reassigned.
 */
package com.example.statussavourreels.Activity.Reels.Models

import android.net.Uri

data class VideoFile(
    var uri: Uri?=null,
    var title: String?=null,
    val size: String?=null,
    var progress: Int=0,
    var progressMB: String?=null,
    var thumbnail: String?=null,
    var dateModified: Long?=null
)
