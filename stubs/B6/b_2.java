// Stand-in for the IAB Open Measurement SDK's JSON helper (not served), as a: an object with x, y, width and height.
package B6;

import org.json.JSONException;
import org.json.JSONObject;

public final class b_2 {
    private b_2() {
    }

    public static JSONObject a(int x, int y, int width, int height) {
        JSONObject object = new JSONObject();
        try {
            object.put("x", x);
            object.put("y", y);
            object.put("width", width);
            object.put("height", height);
        } catch (JSONException ignored) {
            // put only fails for non-finite doubles.
        }
        return object;
    }
}
