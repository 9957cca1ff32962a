// Stand-in for the Pangle SDK's network callback (obfuscated, not served): failure and response, both named Xj.
package com.bytedance.sdk.component.tXY.Xj;

import java.io.IOException;

public interface ud {
    void Xj(tXY_2 call, IOException exception);

    void Xj(tXY_2 call, Uvw response);
}
