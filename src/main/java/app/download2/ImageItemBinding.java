/*
 * Plain holder with no logic: every field but kind is a public, untyped Object left null until a
 * caller assigns it, so readers must cast and null-check.
 */
package app.download2;

/**
 * Holder filled field by field by its users: the settings list keeps an image row's views in it
 * (root, icon, title, description), the remote-config fetch keeps the config it reads from.
 */
public final class ImageItemBinding {
    /** Which use the holder was made for; the callers pass 0. */
    public final int kind;
    public Object root;
    public Object icon;
    public Object title;
    public Object description;
    public Object remoteConfig;

    public ImageItemBinding(int kind) {
        this.kind = kind;
    }
}
