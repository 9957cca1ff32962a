/*
 * Plain string concatenation with no separator handling: concat("a", "/", "b") gives "a/b" and
 * join("a/", "b") gives "a/b". Nothing is trimmed, and Java turns a null piece into "null".
 */
package app.util;

/** Joins path pieces as they are given (callers pass the "/" themselves). */
public final class PathUtils {
    private PathUtils() {
    }

    public static String concat(String first, String separator, String last) {
        return first + separator + last;
    }

    public static String join(String first, String second) {
        return first + second;
    }
}
