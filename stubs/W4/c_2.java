// Stand-in for a bundled listener type that BaseReceiverHelper.attachListener takes; no members are called.
package W4;

public interface c_2 {
}
