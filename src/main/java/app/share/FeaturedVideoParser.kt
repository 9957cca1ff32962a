// Reads the featured online videos (the ONLINE_FEATURED_VIDEO remote value, a JSON array of videos).
package app.share

import com.example.statussavourreels.Activity.Reels.Models.FeaturedVideo
import com.google.gson.Gson
import com.google.gson.JsonParseException

object FeaturedVideoParser {
    /** The videos in json, in its order; an empty list when json is not an array of videos. */
    @JvmStatic
    fun parseVideos(json: String): List<FeaturedVideo> = try {
        // Gson yields null for empty input, which becomes an empty list; malformed JSON or a value
        // that is not an array raises JsonSyntaxException, a JsonParseException caught below.
        Gson().fromJson(json, Array<FeaturedVideo>::class.java)?.toList() ?: emptyList()
    } catch (e: JsonParseException) {
        emptyList()
    }
}
