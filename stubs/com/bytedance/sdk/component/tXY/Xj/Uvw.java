// Stand-in for the Pangle SDK's network response (obfuscated, not served): resumable RKY(), code ud(), message ZG(), body Yn().
package com.bytedance.sdk.component.tXY.Xj;

import java.io.Closeable;

public interface Uvw extends Closeable {
    boolean RKY();

    int ud();

    String ZG();

    DUg Yn();
}
