/*
 * Gives Gson the full ArrayList<FeaturedVideo> type at runtime for deserializing lists.
 */
package com.example.statussavourreels.Activity.Reels.Utils;

import com.example.statussavourreels.Activity.Reels.Models.FeaturedVideo;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class FeaturedVideoListType extends TypeToken<ArrayList<FeaturedVideo>> {
}
