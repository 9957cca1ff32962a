// Stand-in for javax.inject.Provider as the bundled libraries' generated factories implement it (not served).
package factory;

public interface InstanceFactory {
    Object get();
}
