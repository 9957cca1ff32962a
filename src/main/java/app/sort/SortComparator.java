/*
 * Orders saved items by their time field, with kind choosing the direction.
 */
package app.sort;

import app.prefs.SavedItem;

import java.util.Comparator;

/** Orders saved items: kind 1 newest first, any other kind oldest first. */
public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        int order = Long.compare(((SavedItem) first).time, ((SavedItem) second).time);
        // Long.compare gives only -1, 0 or 1, so negating it cannot overflow; times 100 and 200
        // with kind 1 give 1, putting 200 first.
        return kind == 1 ? -order : order;
    }
}
