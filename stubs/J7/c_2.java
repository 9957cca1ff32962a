// Stand-in for kotlinx.serialization's KSerializer (not served): only its descriptor.
package J7;

public interface c_2 {
    L7.g_2 getDescriptor();
}
