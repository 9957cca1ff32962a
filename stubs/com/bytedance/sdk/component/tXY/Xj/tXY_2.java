// Stand-in for the Pangle SDK's network call (obfuscated, not served): used only as a type.
package com.bytedance.sdk.component.tXY.Xj;

public interface tXY_2 {
}
