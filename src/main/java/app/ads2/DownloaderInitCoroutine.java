/*
 * Coroutine body with no suspension point: invokeSuspend runs straight through on its first resume
 * and returns Unit. create makes a fresh instance bound to the same App for each launch, and
 * invoke chains create and invokeSuspend as the Function2 entry point. The downloader settings are
 * written before Downloader.initialize is called. Firebase is looked up afterwards inside a try,
 * so a missing default app does not stop the coroutine.
 */
package app.ads2;

import com.example.statussavourreels.Ads.App;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Fills the shared downloader settings, starts the downloader, then asks the default FirebaseApp's
 * installations for the installation id and logs it.
 */
public final class DownloaderInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final App app;

    public DownloaderInitCoroutine(App app, Continuation continuation) {
        super(2, continuation);
        this.app = app;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new DownloaderInitCoroutine(this.app, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The first argument must be a CoroutineScope; any other object throws ClassCastException
        // here.
        return ((DownloaderInitCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(result);
        this.app.getApplicationContext();
        http.DefaultHttpClient client = new http.DefaultHttpClient();
        downloader.DownloaderConfig downloaderConfig = downloader.DownloaderConfig.shared;
        // Both timeouts are 20000. All four settings go into the static instance f, so they apply
        // to every later user of it.
        downloaderConfig.readTimeout = 20000;
        downloaderConfig.connectTimeout = 20000;
        downloaderConfig.userAgent = "PRDownloader";
        downloaderConfig.httpClient = client;
        downloader.Downloader.initialize();
        try {
            // Throws IllegalStateException when no default FirebaseApp exists yet; the catch
            // prints it and the id lookup is skipped.
            com.google.firebase.FirebaseApp.getInstance();
            // The listener runs later, when the id task completes and after this method has
            // returned, so the surrounding try does not cover it.
            com.google.firebase.installations.FirebaseInstallations.getInstance().getId().addOnCompleteListener(
                    task -> android.util.Log.d("Installations", "Installation ID: " + task.getResult()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
