// Stand-in for Firebase Remote Config's ConfigContainer (not served): its values, b.
package g6;

import org.json.JSONObject;

public final class d_2 {
    public final JSONObject b;

    public d_2(JSONObject b) {
        this.b = b;
    }
}
