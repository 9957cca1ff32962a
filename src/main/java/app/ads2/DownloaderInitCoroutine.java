package app.ads2;

import com.example.statussavourreels.Ads.App;
import com.google.android.gms.common.internal.Preconditions;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Fills the shared downloader settings, calls o(), then calls c() on the W5.e_2 component of the
 * FirebaseApp returned by c().
 */
public final class DownloaderInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final App app;

    public DownloaderInitCoroutine(App app, Continuation continuation) {
        super(2, continuation);
        this.app = app;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DownloaderInitCoroutine(this.app, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DownloaderInitCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.e_2.o0(obj);
        this.app.getApplicationContext();
        L3.a_2 client = new L3.a_2();
        M3.a_2 downloaderConfig = M3.a_2.f;
        // Both timeouts are 20000. All five settings go into the static instance f, so they apply
        // to every later user of it.
        downloaderConfig.a = 20000;
        downloaderConfig.b = 20000;
        downloaderConfig.c = "PRDownloader";
        downloaderConfig.d = client;
        downloaderConfig.e = new x5.b_2(9);
        M3.b_2.o();
        try {
            Object lock = W5.d_2.m;
            // Any exception from the lookup or the call below is printed, and the coroutine still
            // completes normally.
            o5.f_2 firebaseApp = o5.f_2.c();
            Preconditions.checkArgument(true, "Null is not a valid value of FirebaseApp.");
            ((W5.d_2) firebaseApp.b(W5.e_2.class)).c().addOnCompleteListener(new com.google.gson.internal.g_2(11));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
