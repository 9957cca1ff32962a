/*
 * Immutable holder of two classes and a Glide ResourceDecoder, all set once in the constructor and
 * exposed as public final fields.
 */
package app.registry;

import com.bumptech.glide.load.ResourceDecoder;

public final class ServiceBinding {
    public final Class viewClass;
    public final Class fragmentClass;
    public final ResourceDecoder callback;

    public ServiceBinding(Class viewClass, Class fragmentClass, ResourceDecoder callback) {
        this.viewClass = viewClass;
        this.fragmentClass = fragmentClass;
        this.callback = callback;
    }
}
