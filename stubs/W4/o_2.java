// Stand-in for a bundled per-slot entry that BaseReceiverHelper(int count) creates; no members are called.
package W4;

public class o_2 {
}
