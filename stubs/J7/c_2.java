// Stand-in for kotlinx.serialization's KSerializer under the short name the bundled switch cases use (their lines take no served type unchanged): only its descriptor.
package J7;

public interface c_2 {
    L7.g_2 getDescriptor();
}
