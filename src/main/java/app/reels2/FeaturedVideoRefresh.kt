/*
 * Asks AppHelpers to read the ONLINE_FEATURED_VIDEO remote config value, passing a
 * MultiActionFunction built from the StatusReelsFragment and 16; the cast throws unless the
 * application is App.
 */
package app.reels2

import app.dispatch.MultiActionFunction
import app.util.AppHelpers

import com.example.statussavourreels.Ads.App

suspend fun FeaturedVideoRefresh(fragment: StatusReelsFragment) {
    val application = (fragment.requireActivity().application as App)

    AppHelpers.readRemoteConfig(
        application,
        "ONLINE_FEATURED_VIDEO",
        MultiActionFunction(fragment, 16)
    )
}
