/*
 * Carries one of three unrelated sets of values in a single immutable class. Which fields are
 * filled depends on the constructor used, and the rest stay null. Every field is typed Object, so
 * readers cast back to the type that was stored.
 */
package animation;

import android.view.View;

import com.example.statussavourreels.R;

import java.util.regex.Matcher;

/**
 * The app's small holder class under one name for three uses: a regex match (the matcher over its
 * input, as Kotlin's MatcherMatchResult), a featured-video row binding (root, thumbnail, title) and
 * a main-screen tab's views (bind: label, icon, background).
 */
public final class RegexMatch {
    public final Object matcher;
    public final CharSequence input;
    public final Object root;
    public final Object thumbnail;
    public final Object title;
    public final Object label;
    public final Object icon;
    public final Object background;

    public RegexMatch(Matcher matcher, CharSequence input) {
        // A match leaves every view field null.
        this(matcher, input, null, null, null, null, null, null);
    }

    /** A featured-video row; kind is the binding's number, kept for the shape of the call. */
    public RegexMatch(View root, View thumbnail, View title, int kind) {
        // kind is not stored; label, icon and background stay null.
        this(null, null, root, thumbnail, title, null, null, null);
    }

    private RegexMatch(Object matcher, CharSequence input, Object root, Object thumbnail, Object title, Object label,
                       Object icon, Object background) {
        this.matcher = matcher;
        this.input = input;
        this.root = root;
        this.thumbnail = thumbnail;
        this.title = title;
        this.label = label;
        this.icon = icon;
        this.background = background;
    }

    /** The views of a main-screen tab (deck_inflate_bottom_nav); the tab's root is its background. */
    public static RegexMatch bind(View tab) {
        // root and background are the same tab view; findViewById gives null when the tab lacks
        // labelView or iconView.
        return new RegexMatch(null, null, tab, null, null, tab.findViewById(R.id.labelView), tab.findViewById(R.id.iconView), tab);
    }
}
