// Stand-in for the holder WebMessageHelper wraps its provider in: only the members it uses.
package holder;

public final class LazyHolder {
    public final int kind;
    public Object value;

    public LazyHolder(int kind) {
        this.kind = kind;
    }
}
