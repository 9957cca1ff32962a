// Stand-in for javax.inject.Provider as the bundled libraries' factories read their inputs (not served).
package provider;

public interface ValueProvider {
    Object get();
}
