// Stand-in for javax.inject.Provider under the name the scheduler provider case reads its config from (not served).
package supplier;

public interface InstanceSupplier {
    Object get();
}
