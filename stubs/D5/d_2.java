// Stand-in for Firebase Crashlytics' KeysMap (not served): the key/value entries (a).
package D5;

import java.util.HashMap;
import java.util.Map;

public final class d_2 {
    public final Map<String, String> a = new HashMap<>();
}
