// Stand-in for the Pangle SDK's response body (obfuscated, not served): its length Xj() and stream ud().
package com.bytedance.sdk.component.tXY.Xj;

import java.io.Closeable;
import java.io.InputStream;

public interface DUg extends Closeable {
    long Xj();

    InputStream ud();
}
