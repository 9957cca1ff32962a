// Stand-in for Firebase Crashlytics' CrashlyticsReportWithSessionId (not served): the session id (b) and the report file (c).
package B5;

import java.io.File;

public final class b_2 {
    public final String b;
    public final File c;

    public b_2(String sessionId, File reportFile) {
        this.b = sessionId;
        this.c = reportFile;
    }
}
