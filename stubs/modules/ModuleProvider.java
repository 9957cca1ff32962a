// Stand-in for a kotlinx.serialization module holder (an internal of the served library, which the bundled switch cases name): hands out the module it was given.
package modules;

public final class ModuleProvider {
    private final Object module;

    public ModuleProvider(Object module) {
        this.module = module;
    }

    public Object provideModule() {
        return module;
    }
}
