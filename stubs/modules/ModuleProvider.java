// Stand-in for a kotlinx.serialization module holder (not served): hands out the module it was given.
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
