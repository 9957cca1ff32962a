/*
 * Coroutine body holding a SplashActivity that writes fixed privacy and consent values into the
 * MBridge, AppLovin and Pangle SDKs and through F0_2 in one pass, without suspending. create makes
 * a new instance bound to the same activity, invoke runs that instance with Unit, and
 * invokeSuspend performs the calls. The values never depend on input, so running the job again
 * writes the same state.
 */
package app.premium;

import com.applovin.sdk.AppLovinPrivacySettings;
import com.example.statussavourreels.Activity.SplashActivity;
import com.google.ads.mediation.pangle.PangleMediationAdapter;
import com.mbridge.msdk.MBridgeSDK;
import com.mbridge.msdk.out.MBridgeSDKFactory;
import com.vungle.ads.F0_2;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

public final class ConsentSetupJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SplashActivity activity;

    public ConsentSetupJob(SplashActivity splashActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = splashActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ConsentSetupJob(activity, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((ConsentSetupJob) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, so no SDK setting is written in
        // that case.
        ResultKt.throwOnFailure(result);
        MBridgeSDK mBridgeSDK = MBridgeSDKFactory.getMBridgeSDK();
        // Throws right here if the factory returns null, so the calls below never run on a null
        // SDK object.
        Intrinsics.checkNotNullExpressionValue(mBridgeSDK, "getMBridgeSDK(...)");
        SplashActivity splashActivity = activity;
        mBridgeSDK.setConsentStatus(splashActivity, 1);
        mBridgeSDK.setDoNotTrackStatus(false);
        F0_2.setGDPRStatus(true, "v1.0.0");
        F0_2.setCCPAStatus(true);
        AppLovinPrivacySettings.setHasUserConsent(true, splashActivity);
        AppLovinPrivacySettings.setDoNotSell(true, splashActivity);
        // Pangle takes integer flags here, and both are set to 1.
        PangleMediationAdapter.setGDPRConsent(1);
        PangleMediationAdapter.setPAConsent(1);
        return Unit.INSTANCE;
    }
}
