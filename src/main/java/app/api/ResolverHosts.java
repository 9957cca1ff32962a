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
}
