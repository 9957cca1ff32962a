/*
 * Coroutine body that sends the text matched by a regex to a downloader service and gives the
 * reply to an ActionHandler for the repository. LaunchVideoCoroutine starts it. Each run builds a
 * Retrofit client with a Gson converter, creates the DownloaderApi and enqueues fetchVideo. It
 * returns Unit before any response arrives.
 */
package app.video;

import kotlin.coroutines.Continuation;

import java.util.regex.Matcher;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import animation.RegexMatch;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import app.api.DownloaderApi;

import app.download2.ActionHandler;
import kotlin.ResultKt;

import kotlin.Unit;

public final class FetchVideoCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the java.util.regex.Matcher whose current match becomes the request argument.
     */
    public final RegexMatch matcher;
    public final DownloadRepository owner;

    public FetchVideoCoroutine(DownloadRepository downloadRepository, Continuation continuation, RegexMatch regexMatch) {
        super(2, continuation);
        this.matcher = regexMatch;
        this.owner = downloadRepository;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // create ignores the scope value and copies only the owner and the match.
        return new FetchVideoCoroutine(this.owner, continuation, this.matcher);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        FetchVideoCoroutine fetchVideoCoroutine = (FetchVideoCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        fetchVideoCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // A new Retrofit instance is built on every run, with its base address taken from
        // ResolverHosts.base.
        Retrofit build = new Retrofit.Builder().baseUrl(app.api.ResolverHosts.base("https://sck.io")).addConverterFactory(GsonConverterFactory.create()).build();
        Intrinsics.checkNotNull(build);
        DownloaderApi downloaderApi = build.create(DownloaderApi.class);
        // group() with no index returns the whole match, and throws IllegalStateException if the
        // matcher has no current match.
        String group = ((Matcher) this.matcher.matcher).group();
        Intrinsics.checkNotNullExpressionValue(group, "group(...)");
        // enqueue returns at once. The reply or failure later goes to the ActionHandler, and the
        // 11 is passed to it unchanged.
        downloaderApi.fetchVideo(group).enqueue(new ActionHandler(this.owner, 11));
        return Unit.INSTANCE;
    }
}
