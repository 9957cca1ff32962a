/*
 * Coroutine body that starts a FetchVideoCoroutine as a child of the scope it runs in. create
 * stores the scope it is given. invokeSuspend launches the fetch in that scope with the same
 * repository and regex match, then returns Unit without waiting for it.
 */
package app.video;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import animation.RegexMatch;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class LaunchVideoCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RegexMatch factory;
    public final DownloadRepository owner;
    /**
     * Set only by create. invokeSuspend needs it, so a running instance must come from create or
     * invoke, not from the constructor alone.
     */
    public Object scope;

    public LaunchVideoCoroutine(DownloadRepository downloadRepository, Continuation continuation, RegexMatch regexMatch) {
        super(2, continuation);
        this.factory = regexMatch;
        this.owner = downloadRepository;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        LaunchVideoCoroutine launchVideoCoroutine = new LaunchVideoCoroutine(this.owner, continuation, this.factory);
        launchVideoCoroutine.scope = value;
        return launchVideoCoroutine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // invoke goes through create, so the scope is stored before the body runs.
        LaunchVideoCoroutine launchVideoCoroutine = (LaunchVideoCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        launchVideoCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // A null continuation is enough here, because launch calls create on this instance to get
        // the copy that actually runs.
        BuildersKt.launch((CoroutineScope) this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchVideoCoroutine(this.owner, null, this.factory));
        return Unit.INSTANCE;
    }
}
