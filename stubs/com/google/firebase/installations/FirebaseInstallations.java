// Stand-in for Firebase Installations: one random installation id per process, handed out as a finished task.
package com.google.firebase.installations;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public final class FirebaseInstallations {
    private static FirebaseInstallations instance;
    /**
     * A new random UUID each process; the library keeps one id across launches.
     */
    private final String id = UUID.randomUUID().toString();

    private FirebaseInstallations() {
    }

    public static synchronized FirebaseInstallations getInstance() {
        if (instance == null) {
            instance = new FirebaseInstallations();
        }
        return instance;
    }

    /** The installation id. */
    public Task<String> getId() {
        return Tasks.forResult(id);
    }
}
