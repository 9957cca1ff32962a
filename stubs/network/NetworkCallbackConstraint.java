// Stand-in for the bundled WorkManager network-request constraint controller (API 28+), which
// works over the ConnectivityManager.
package network;

import android.net.ConnectivityManager;

public class NetworkCallbackConstraint {
    public final ConnectivityManager connectivityManager;

    public NetworkCallbackConstraint(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }
}
