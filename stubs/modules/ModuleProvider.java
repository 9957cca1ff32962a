// Stand-in for a kotlinx.serialization module holder under the short name the bundled switch cases use (their lines take no served type unchanged): hands out the module it was given.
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
