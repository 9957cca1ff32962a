/*
 * Zero-argument action whose result depends on kind. Kind 0 returns a new AdManager for the app,
 * and kind 1 returns a DownloadRepository from the application's AndroidViewModelFactory. Any
 * other kind starts another read of the "APP_OPEN_AD" remote config value and returns Unit.
 */
package app.ads2;

import androidx.lifecycle.ViewModelProvider;

import app.ads.AdManager;
import app.util.AppHelpers;
import app.video.DownloadRepository;
import com.example.statussavourreels.Ads.App;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class AppInitAction implements Function0<Object> {
    public final int kind;
    public final App app;

    public AppInitAction(App app, int kind) {
        this.kind = kind;
        this.app = app;
    }

    @Override
    public final Object invoke() {
        App app = this.app;
        switch (this.kind) {
            case 0:
                int i = App.startedActivityCount;
                return new AdManager(app);
            case 1:
                int i2 = App.startedActivityCount;
                ViewModelProvider.AndroidViewModelFactory factory = ViewModelProvider.AndroidViewModelFactory.getInstance(app);
                Intrinsics.checkNotNull(factory);
                // Calling create directly bypasses any ViewModelStore, so every kind-1 call builds
                // a fresh DownloadRepository.
                return (DownloadRepository) factory.create(DownloadRepository.class);
            default:
                // Uses kind 2, which clears appOpenAdManager on an empty string instead of passing it
                // on to N again, so the chain repeats at most once.
                AppHelpers.readRemoteConfig(app, "APP_OPEN_AD", new PrefsUpdateAction(app, 2));
                return Unit.INSTANCE;
        }
    }
}
