/*
 * Lets one system property redirect every resolver request to a single host: base swaps a whole
 * site URL, and local keeps a URL's path and query under the override.
 */
package app.api;

/**
 * The resolvers' site base URLs. The system property "statussaver.resolver.base" replaces them all
 * (tests point it at a local server); unset, each site's own URL is used.
 */
public final class ResolverHosts {
    public static final String PROPERTY = "statussaver.resolver.base";

    private ResolverHosts() {
    }

    public static String base(String siteUrl) {
        String override = System.getProperty(PROPERTY);
        return override == null || override.isEmpty() ? siteUrl : override;
    }

    /** url with its scheme and host replaced by the override, when one is set (path and query kept). */
    public static String local(String url) {
        String override = System.getProperty(PROPERTY);
        if (override == null || override.isEmpty()) return url;
        // URI.create throws IllegalArgumentException for a malformed url; this is reached only
        // when the override is set.
        java.net.URI uri = java.net.URI.create(url);
        String rest = uri.getRawPath() == null || uri.getRawPath().isEmpty() ? "/" : uri.getRawPath();
        // Trailing slashes are cut from the override so the path's own slash is not doubled; for
        // example, path /v/1 with query x=2 gives override/v/1?x=2. Any fragment is dropped.
        return override.replaceAll("/+$", "") + rest + (uri.getRawQuery() == null ? "" : "?" + uri.getRawQuery());
    }
}
