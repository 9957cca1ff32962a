package com.example.statussavourreels.utils;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * String is final, so List<? extends String> can hold only strings and is read as a list of
 * strings.
 */
public final class DirectVideoListType extends TypeToken<List<? extends String>> {
    // Generic types are erased at runtime: List<String> becomes just List, so Gson can't tell it should create List<String>.
    // Subclassing TypeToken keeps the generic type information available at runtime.
}
