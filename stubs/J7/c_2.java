// Stand-in for kotlinx.serialization's KSerializer (an internal of the served library, which the bundled switch cases name): only its descriptor.
package J7;

public interface c_2 {
    L7.g_2 getDescriptor();
}
