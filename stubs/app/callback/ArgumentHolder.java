// Stand-in for an obfuscated bundled-SDK holder (not served) of the two session parts ActionHandler.createSessionPair pairs.
package app.callback;

public final class ArgumentHolder {
    public final Object c;
    public final Object d;

    public ArgumentHolder(Object c, Object d) {
        this.c = c;
        this.d = d;
    }
}
