// Stand-in for Firebase Remote Config's ConfigUpdate: only the members the app calls.
package com.google.firebase.remoteconfig;

import java.util.Set;

public interface ConfigUpdate {
    Set<String> getUpdatedKeys();
}
