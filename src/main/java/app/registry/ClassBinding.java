/*
 * Immutable pair linking a model class to the ModelProvider given for it.
 */
package app.registry;

import loader.ModelProvider;

public final class ClassBinding {
    public final Class modelClass;
    public final ModelProvider provider;

    public ClassBinding(Class key,ModelProvider provider) {
        this.modelClass = key;
        this.provider = provider;
    }


}
