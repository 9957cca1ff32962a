/*
 * Immutable record of a video's url, thumbnail, name and size, all strings with defaults.
 */
package com.example.statussavourreels.Activity.Reels.Models

data class FeaturedVideo(
    val url: String = "",
    val thumbnail: String = "",
    val name: String = "",
    val size: String = ""
)
