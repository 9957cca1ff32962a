package app.sample;

import media.data.DataSource;

/**
 * Atom whose type is fixed, whatever the wrapped source holds.
 */
public final class TypedAtom implements Atom {
    public final DataSource source;
    
    public TypedAtom ( final DataSource source ) {
        this.source = source;
    }
    
    @Override
    public final int getType () {
        // "strf" as a little-endian FourCC
        return 1718776947;
    }
}
