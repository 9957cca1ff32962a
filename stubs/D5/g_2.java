// Stand-in for Firebase Crashlytics' MetaDataStore (not served): writeKeyData (h) as JSON in <dir>/<session>/keys or internal-keys.
package D5;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import org.json.JSONObject;

public final class g_2 {
    private final File directory;

    public g_2(File directory) {
        this.directory = directory;
    }

    public void h(String sessionId, Map<String, String> keys, boolean isInternal) {
        File dir = new File(directory, sessionId);
        dir.mkdirs();
        File file = new File(dir, isInternal ? "internal-keys" : "keys");
        // Failures are swallowed here; Crashlytics logs them and deletes the partial file.
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new JSONObject(keys).toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException ignored) {
        }
    }
}
