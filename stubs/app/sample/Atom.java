// Stand-in for media3's package-private AviChunk: only the member TypedAtom implements.
package app.sample;

public interface Atom {
    int getType();
}
