// Stand-in for kotlinx.serialization's SerialDescriptor (an internal of the served library, which the bundled switch cases name): only its serial name, a().
package L7;

public interface g_2 {
    String a();
}
