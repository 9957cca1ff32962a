/*
 * Atom whose type is a fixed constant; the Format it holds plays no part in getType.
 */
package app.sample;

import androidx.media3.common.Format;

public final class TypedAtom implements Atom {
    public final Format source;
    
    public TypedAtom ( final Format source ) {
        this.source = source;
    }
    
    @Override
    public final int getType () {
        // "strf" as a little-endian FourCC
        return 1718776947;
    }
}
