// Stand-in for the bundled WorkManager network-request constraint constants: only the log tag.
package network;

public final class ConnectivityConstants {
    public static final String TAG = "NetworkRequestConstraintController";

    private ConnectivityConstants() {
    }
}
