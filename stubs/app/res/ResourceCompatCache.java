// Stand-in for AndroidX ResourcesCompat's per-thread TypedValue cache: only the member PremiumActivity reads.
package app.res;

public final class ResourceCompatCache {
    public static final ThreadLocal threadValues = new ThreadLocal();

    private ResourceCompatCache() {
    }
}
