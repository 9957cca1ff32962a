package app.callbacks;

import androidx.lifecycle.ViewModelProvider;

import com.example.statussavourreels.Activity.Reels.Activity.OfflinePlayerActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Provider lambda for a view model. Kind 0 returns the factory held by viewModelLazy, kind 1 the
 * activity's ViewModelStore, and any other kind its default creation extras.
 */
public final class ViewModelStoreProvider extends Lambda<Object> implements Function0<Object> {
    public final int kind;
    public final OfflinePlayerActivity activity;

    public ViewModelStoreProvider(OfflinePlayerActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return (ViewModelProvider.Factory) this.activity.viewModelLazy.getValue();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
