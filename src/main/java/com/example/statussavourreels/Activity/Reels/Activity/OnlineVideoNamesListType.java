package com.example.statussavourreels.Activity.Reels.Activity;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/** Keeps the ArrayList<String> element type at run time for Gson, for the onlineVideoNames list. */
public final class OnlineVideoNamesListType extends TypeToken<ArrayList<String>> {
}
