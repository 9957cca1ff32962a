/*
 * Plain holder of a title, a value and a long time.
 */
package app.prefs;

/** One saved entry, stored as JSON under its preference key. */
public final class SavedItem {
    public String title;
    public String value;
    public long time;
}
