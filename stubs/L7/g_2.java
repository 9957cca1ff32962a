// Stand-in for kotlinx.serialization's SerialDescriptor under the short name the bundled switch cases use (their lines take no served type unchanged): only its serial name, a().
package L7;

public interface g_2 {
    String a();
}
