/*
 * Asks AppHelpers to read the ONLINE_FEATURED_VIDEO remote config value, passing a
 * MultiActionFunction built from the SavedReelsFragment and 15; the cast throws unless the
 * application is App.
 */
package app.reels2

import app.dispatch.MultiActionFunction
import app.util.AppHelpers

import com.example.statussavourreels.Ads.App

suspend fun FeaturedVideoLoad(fragment: SavedReelsFragment) {
    val application = (fragment.requireActivity().application as App)

    AppHelpers.readRemoteConfig(
        application,
        "ONLINE_FEATURED_VIDEO",
        MultiActionFunction(fragment, 15)
    )
}
