// Stand-in for kotlinx.serialization's SerialDescriptor (kotlinx.serialization is not served): only its serial name, a().
package L7;

public interface g_2 {
    String a();
}
