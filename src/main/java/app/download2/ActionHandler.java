/*
 * Adapts one class to many callback interfaces by pairing an integer type with a single delegate
 * object, which each method casts to the class it needs, so the constructor used decides which
 * methods can be called without a ClassCastException. The longest path streams a resumed HTTP body
 * into the DownloadRequest's RandomAccessFile at increasing offsets, then completes or fails that
 * request. A Retrofit callback parses an HTML page for a video source and asks the
 * DownloadRepository to download it. Other methods forward to a ContentInfo.Builder, merge states
 * into a MutableStateFlow by compare-and-set, or digest a long through a shared ByteBuffer;
 * perform reads type to pick its branch.
 */
package app.download2;

import app.callback.ArgumentHolder;
import app.callback.TaskRunner;
import app.video.DownloadRepository;

import B5.C_2;

import kotlinx.coroutines.flow.MutableStateFlow;


import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.core.view.WindowInsetsCompat;

import Z.N;
import Z.X_2;
import Z.Y_2;

import android.app.UiModeManager;
import android.content.ClipData;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.ToolbarMenuHost;
import androidx.viewpager2.widget.ViewPager2;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;

import com.bytedance.sdk.component.tXY.Xj.DUg;
import com.bytedance.sdk.component.tXY.Xj.Uvw;
import com.bytedance.sdk.component.tXY.Xj.tXY_2;
import com.bytedance.sdk.component.tXY.Xj.ud;
import com.facebook.ads.AdView;
import com.facebook.ads.internal.api.AdViewParentApi;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import h.w_2;

import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.lang.reflect.InvocationTargetException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Spliterators;
import java.util.WeakHashMap;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import t3.DownloadRequest;

public final class ActionHandler implements OnCompleteListener, AccessibilityViewCommand, androidx.core.view.OnApplyWindowInsetsListener, i3.a_2, ModelLoaderFactory, com.bumptech.glide.load.model.AssetUriLoader.AssetFetcherFactory, S.c_2, com.bumptech.glide.load.Option.CacheKeyUpdater,
        Callback, AdViewParentApi, MenuPresenter.Callback, n6.b_2, MenuBuilder.Callback, D3.a_2, ud {
    /**
     * Read only by perform, where 3 selects the swipe-dismiss branch and any other value the
     * page-advance branch; the database constructors fix it at 0 and 23 and the ClipData
     * constructor at 8.
     */
    public final int type;

    /**
     * Shared by every method and cast on each use, so it must hold the object the called method
     * expects; a mismatch fails with ClassCastException and a null fails on first dereference.
     */
    public Object delegate;

    /**
     * Leaves delegate null; it has to be assigned through the public field before any
     * delegate-using method runs.
     */
    public ActionHandler(int type, boolean ignoredFlag) {
        this.type = type;
    }

    @Override
    public void Xj(tXY_2 call, IOException exception) {
        String message = exception.getMessage();
        DownloadRequest.fail((DownloadRequest) this.delegate, 30000, message);
    }

    public ActionHandler(Object delegate, int type) {
        this.type = type;
        this.delegate = delegate;
    }

    /**
     * Success path: if the response's flag allows it, the body is copied into the file starting at
     * startOffset, and completion is decided afterwards from the file's length.
     */
    @Override
    public void Xj(tXY_2 call, Uvw response) {
        if (response != null) {
            InputStream inputStream = null;
            DUg body = null;
            try {
                ((DownloadRequest) this.delegate).resumable = response.RKY();
                if (!((DownloadRequest) this.delegate).resumable) {
                    DownloadRequest.fail((DownloadRequest) this.delegate, response.ud(), response.ZG());
                } else {
                    body = response.Yn();
                    if (((DownloadRequest) this.delegate).resumable && body != null) {
                        ((DownloadRequest) this.delegate).contentLength = body.Xj() + ((DownloadRequest) this.delegate).startOffset;
                        inputStream = body.ud();
                    }
                    if (inputStream != null) {
                        // buffered counts bytes held in the buffer but not yet written, and
                        // writePosition is the file offset where those bytes belong.
                        byte[] buffer = new byte[8192];
                        long writePosition = ((DownloadRequest) this.delegate).startOffset;
                        int buffered = 0;
                        long totalRead = 0;
                        while (true) {
                            // Reading only into the free tail keeps buffered at 8192 or less; when
                            // it reaches exactly 8192, totalRead is again a multiple of 8192, so
                            // every full buffer is flushed.
                            int read = inputStream.read(buffer, buffered, 8192 - buffered);
                            if (read == -1) {
                                // What is still buffered (a length that was not reported) is
                                // written before the end.
                                if (buffered > 0) {
                                    synchronized (((DownloadRequest) this.delegate).lock) {
                                        ((DownloadRequest) this.delegate).randomAccessFile.seek(writePosition);
                                        ((DownloadRequest) this.delegate).randomAccessFile.write(buffer, 0, buffered);
                                    }
                                }
                                break;
                            }
                            buffered += read;
                            totalRead += read;
                            // Write out every full buffer and the final chunk of the content
                            boolean flush = totalRead % 8192 == 0
                                    || totalRead == ((DownloadRequest) this.delegate).contentLength - ((DownloadRequest) this.delegate).startOffset;
                            ((DownloadRequest) this.delegate).rateLimiter.uKn();
                            ((DownloadRequest) this.delegate).rateLimiter.Qs();
                            if (flush) {
                                // Holding the request's lock across seek and write stops other
                                // holders of the same lock from moving the file pointer between
                                // the two calls.
                                synchronized (((DownloadRequest) this.delegate).lock) {
                                    RandomAccessFile randomAccessFile = ((DownloadRequest) this.delegate).randomAccessFile;
                                    ((DownloadRequest) this.delegate).rateLimiter.uKn();
                                    // A failed seek or write fails the request in the catch below.
                                    randomAccessFile.seek(writePosition);
                                    randomAccessFile.write(buffer, 0, buffered);
                                    // The offset advances only after a flush, so the next buffer
                                    // lands directly after the bytes just written.
                                    writePosition += buffered;
                                    buffered = 0;
                                }
                            }
                        }
                        ((DownloadRequest) this.delegate).rateLimiter.Qs();
                    } else {
                        // A usable response with no body stream fails with code 30003.
                        DownloadRequest.fail((DownloadRequest) this.delegate, 30003, "input_stream is empty");
                    }
                }
            } catch (Throwable error) {
                try {
                    DownloadRequest.fail((DownloadRequest) this.delegate, 30001, error.getMessage());
                } catch (Throwable failure) {
                    try {
                        if (inputStream != null) {
                            inputStream.close();
                        }
                        if (body != null) {
                            body.close();
                        }
                        response.close();
                        if (((DownloadRequest) this.delegate).resumable && ((DownloadRequest) this.delegate).file.length() == ((DownloadRequest) this.delegate).contentLength) {
                            DownloadRequest.complete((DownloadRequest) this.delegate);
                        }
                    } catch (Throwable ignored) {
                    }
                    throw failure;
                }
            }
            // Cleanup closes the stream, body and response, then completes the request only when
            // the file reached the expected end, for example 6000 bytes on disk against a
            // contentLength of 6000; an exception here skips completion silently.
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (body != null) {
                    body.close();
                }
                response.close();
                if (((DownloadRequest) this.delegate).resumable && ((DownloadRequest) this.delegate).file.length() == ((DownloadRequest) this.delegate).contentLength) {
                    DownloadRequest.complete((DownloadRequest) this.delegate);
                }
            } catch (Throwable ignored) {
            }
        } else {
            // A null response fails with code 30002.
            DownloadRequest.fail((DownloadRequest) this.delegate, 30002, "response is empty");
        }
    }

    public ActionHandler(WorkDatabase_Impl database) {
        this.type = 0;
        this.delegate = database;
        new DatabaseAdapter(database, 3);
    }

    /**
     * Throws at once if workDatabase is null, before anything is stored.
     */
    public ActionHandler(WorkDatabase workDatabase) {
        this.type = 23;
        Intrinsics.checkNotNullParameter(workDatabase, "workDatabase");
        this.delegate = workDatabase;
    }

    /**
     * The type picks the delegate: 12 gives the MutableStateFlow used by getState and updateState,
     * 13 an empty AtomicReference, 18 a main-thread Handler, and any other value the 8-byte
     * ByteBuffer used by update.
     */
    public ActionHandler(int type) {
        this.type = type;
        switch (type) {
            case 12:
                this.delegate = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(Y_2.b);
                return;
            case 13:
                this.delegate = new AtomicReference<>(null);
                return;
            case 18:
                Looper mainLooper = Looper.getMainLooper();
                // Handler.createAsync exists from API 28; below that the same asynchronous handler
                // is built through the three-argument constructor with async set to true.
                if (Build.VERSION.SDK_INT >= 28) {
                    this.delegate = Handler.createAsync(mainLooper);
                    return;
                }
                Class[] parameterTypes = {Looper.class, Handler.Callback.class, Boolean.TYPE};
                Boolean async = Boolean.TRUE;
                try {
                    this.delegate = (Handler) Handler.class.getDeclaredConstructor(parameterTypes).newInstance(new Object[]{mainLooper, null, async});
                    return;
                } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
                    Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
                    this.delegate = new Handler(mainLooper);
                    return;
                } catch (InvocationTargetException e) {
                    Throwable cause = e.getCause();
                    if (cause instanceof RuntimeException) {
                        throw ((RuntimeException) cause);
                    } else if (cause instanceof Error) {
                        throw ((Error) cause);
                    } else {
                        throw new RuntimeException(cause);
                    }
                }

            default:
                this.delegate = ByteBuffer.allocate(8);
                return;
        }
    }

    /**
     * ContentInfo is a platform class from API 31; build, d, m and setExtras all forward to this
     * builder.
     */
    public ActionHandler(ClipData clipData, int source) {
        this.type = 8;
        this.delegate = new ContentInfo.Builder(clipData, source);
    }

    @Override
    public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
        ((w_2) this.delegate).q(menu);
    }

    @Override
    public void onComplete(Task task) {
        Intrinsics.checkNotNullParameter(task, "task");
        if (task.isSuccessful()) {
            ((kotlin.coroutines.Continuation) this.delegate).resumeWith(Boolean.TRUE);
        } else {
            ((kotlin.coroutines.Continuation) this.delegate).resumeWith(Boolean.FALSE);
        }
    }

    /**
     * Returns a JSON status whose noOutputDevice flag is true only when the table lookup for the
     * device category gives 1; a UI mode type of 4 (television) selects a.a_2.a, and every other
     * mode, or no UiModeManager, selects 2.
     */
    public JSONObject createDeviceStatus(View decorView) {
        boolean noOutputDevice = false;
        JSONObject status = B6.b_2.a(0, 0, 0, 0);
        UiModeManager uiModeManager = W7.b_2.a_5;
        int currentModeType;
        int deviceCategory;
        if (uiModeManager != null && (currentModeType = uiModeManager.getCurrentModeType()) != 1 && currentModeType == 4) {
            deviceCategory = a.a_2.a;
        } else {
            deviceCategory = 2;
        }
        switch (B6.a_2.a[x.e_2.d(deviceCategory)]) {
            case 1:
                noOutputDevice = true;
                break;
            default:
                break;
        }
        // If put fails, the error is only logged and the status is returned without the flag.
        try {
            status.put("noOutputDevice", noOutputDevice);
            return status;
        } catch (JSONException e) {
            Log.e("OMIDLIB", "Error with setting output device status", e);
            return status;
        }
    }

    @Override
    public androidx.core.view.ContentInfoCompat build() {
        return androidx.core.view.ContentInfoCompat.toContentInfoCompat(((ContentInfo.Builder) this.delegate).build());
    }

    @Override
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        switch (this.type) {
            case 3: {
                SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior) this.delegate;
                if (swipeDismissBehavior.canSwipeDismissView(view)) {
                    // Layout direction 1 is View.LAYOUT_DIRECTION_RTL.
                    int isRtl = view.getLayoutDirection() == 1 ? 1 : 0;
                    int swipeDirection = com.google.android.material.behavior.SwipeDismissDirection.of(swipeDismissBehavior);
                    int offset;
                    // The view moves left (negative offset) for direction 0 in RTL or direction 1
                    // in LTR, and right otherwise; a 300-pixel-wide LTR view with direction 0 is
                    // shifted by +300 and then made fully transparent.
                    if ((swipeDirection != 0 || isRtl == 0) && (swipeDirection != 1 || isRtl != 0)) {
                        offset = view.getWidth();
                    } else {
                        offset = -view.getWidth();
                    }
                    view.offsetLeftAndRight(offset);
                    view.setAlpha(0.0f);
                    return true;
                }
                return false;
            }
            default: {
                ViewPager2 viewPager = (ViewPager2) view;
                // The next index comes from the view the action was performed on, but it is
                // applied to the delegate pager.
                int nextItem = viewPager.getCurrentItem() + 1;
                ViewPager2 target = (ViewPager2) this.delegate;
                if (target.isUserInputEnabled()) {
                    target.setCurrentItem(nextItem, true);
                }
                return true;
            }
        }
    }

    @Override
    public void d(Uri uri) {
        ((ContentInfo.Builder) this.delegate).setLinkUri(uri);
    }

    @Override
    public void update(byte[] keyBytes, Object value, MessageDigest digest) {
        Long longValue = (Long) value;
        digest.update(keyBytes);
        synchronized (((ByteBuffer) this.delegate)) {
            ((Buffer) (ByteBuffer) this.delegate).position(0);
            digest.update(((ByteBuffer) this.delegate).putLong(longValue.longValue()).array());
        }
    }

    @Override
    public void onScriptLog(String message) {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    /**
     * Runs under the controller's lock, so concurrent crashes are handled one at a time; the
     * handling task is chained after earlier work and its errors are only logged, never rethrown.
     */
    public void handleUncaughtException(J5.b_2 settingsProvider, Thread thread, Throwable throwable) {
        B5.n_2 controller = (B5.n_2) this.delegate;
        synchronized (controller) {
            StringBuilder messageBuilder = new StringBuilder("Handling uncaught exception \"");
            messageBuilder.append(throwable);
            messageBuilder.append("\" from thread ");
            messageBuilder.append(thread.getName());
            String message = messageBuilder.toString();
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, (Throwable) null);
            }
            long currentTimeMillis = System.currentTimeMillis();
            C5.b_2 worker = controller.e.a;
            B5.l_2 handler = new B5.l_2(controller, currentTimeMillis, throwable, thread, settingsProvider);
            Task task;
            synchronized (worker.b) {
                // continueWithTask starts the new work after the previous chained task finishes,
                // whatever its outcome, and storing the result in worker.c under worker.b keeps a
                // single ordered chain.
                task = worker.c = worker.c.continueWithTask(worker.a, new TaskRunner(handler, 12));
            }
            try {
                C_2.a(task);
            } catch (TimeoutException e) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", (Throwable) null);
            } catch (Exception e) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e);
            }
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        J4.k_2 dialog = (J4.k_2) this.delegate;
        J4.j previousCallback = dialog.m;
        if (previousCallback != null) {
            dialog.f.removeBottomSheetCallback(previousCallback);
        }
        J4.j insetsCallback = new J4.j(dialog.i, insets);
        dialog.m = insetsCallback;
        insetsCallback.e(dialog.getWindow());
        BottomSheetBehavior bottomSheetBehavior = dialog.f;
        J4.j currentCallback = dialog.m;
        bottomSheetBehavior.addBottomSheetCallback(currentCallback);
        return insets;
    }

    @Override
    public Object get() {
        V5.b_2 component = (V5.b_2) ((n6.c_2) this.delegate).a;
        return new k6.l_2(component);
    }

    @Override
    public void onReserveAdLoaded() {
        Log.e("TAG", "ReserveAdAlreadyLoaded:");
    }

    @Override
    public Object createSessionPair() {
        ArgumentHolder holder = (ArgumentHolder) this.delegate;
        return new N2.i((N2.l_2) holder.c, (f0.b_2) holder.d);
    }

    @Override
    public void onMenuModeChange(MenuBuilder menu) {
        Toolbar toolbar = (Toolbar) this.delegate;
        // The menu is prepared only while the overflow menu is hidden, so an open overflow is not
        // rebuilt under the user.
        if (!toolbar.isOverflowMenuShowing()) {
            ToolbarMenuHost.of(toolbar).onPrepareMenu(menu);
        }
    }

    @Override
    public boolean onOpenSubMenu(MenuBuilder menu) {
        Window.Callback callback = ((w_2) this.delegate).l.getCallback();
        if (callback != null) {
            callback.onMenuOpened(108, menu);
        }
        return true;
    }

    @Override
    public ModelLoader build(MultiModelLoaderFactory factory) {
        return new com.bumptech.glide.load.model.AssetUriLoader((AssetManager) this.delegate, this);
    }

    @Override
    public void teardown() {
    }

    @Override
    public void m(int flags) {
        ((ContentInfo.Builder) this.delegate).setFlags(flags);
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem menuItem) {
        ((Toolbar) this.delegate).getClass();
        return false;
    }

    @Override
    public void onInvoke() {
        ((kotlin.jvm.functions.Function1) this.delegate).invoke(Boolean.TRUE);
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        AdView.access$001((AdView) this.delegate, configuration);
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        androidx.datastore.preferences.protobuf.e_2.z(" ", t.getMessage(), "TAg");
        ((DownloadRepository) this.delegate).onResult(false);
    }

    @Override
    public void onResponse(Call call, Response response) {
        try {
            Intrinsics.checkNotNullParameter(call, "call");
            Intrinsics.checkNotNullParameter(response, "response");
            boolean isSuccessful = response.isSuccessful();
            DownloadRepository repository = (DownloadRepository) this.delegate;
            if (!isSuccessful || response.code() != 200) {
                repository.onResult(false);
                return;
            }
            ResponseBody responseBody = (ResponseBody) response.body();
            if (responseBody != null) {
                org.jsoup.nodes.Document document = org.jsoup.Jsoup.parse(responseBody.string());
                document.getClass();
                org.jsoup.helper.Validate.notEmpty("a-video-player");
                org.jsoup.select.Evaluator evaluator = org.jsoup.select.QueryParser.parse("a-video-player");
                org.jsoup.helper.Validate.notNull(evaluator);
                org.jsoup.select.Elements elements = org.jsoup.select.Selector.select(evaluator, document);
                Intrinsics.checkNotNullExpressionValue(elements, "select(...)");
                ArrayList<String> sources = new ArrayList<>();
                for (org.jsoup.nodes.Element element : elements) {
                    String src = element.attr("src");
                    Intrinsics.checkNotNull(src);
                    // jsoup's attr returns an empty string when the attribute is missing, so such
                    // elements are dropped here along with empty src values.
                    if (src.length() <= 0) {
                        src = null;
                    }
                    if (src != null) {
                        sources.add(src);
                    }
                }
                if (!sources.isEmpty()) {
                    String firstSource = sources.get(0);
                    Intrinsics.checkNotNullParameter(firstSource, "<set-?>");
                    // Only the first source is used; the file is named Snack_ followed by the
                    // current time in milliseconds and .mp4, and success is reported after the
                    // download is started.
                    repository.videoUrl = firstSource;
                    StringBuilder fileName = new StringBuilder("Snack_");
                    fileName.append(System.currentTimeMillis());
                    fileName.append(".mp4");
                    repository.startDownload(fileName.toString());
                    repository.onResult(true);
                } else {
                    repository.onResult(false);
                }
                // Every source found is logged after the result has been reported.
                for (String source : sources) {
                    Log.e("TAG", source);
                }
                return;
            }
            repository.onResult(false);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onReserveAdFailed() {
        Log.e("TAG", "ReserveAdFailedToShow: ".concat("Ad not ready!"));
    }

    @Override
    public com.bumptech.glide.load.data.DataFetcher buildFetcher(AssetManager assetManager, String path) {
        return new com.bumptech.glide.load.data.FileDescriptorAssetPathFetcher(assetManager, path);
    }

    @Override
    public void onReserveAdLoadError(String message) {
        Log.e("TAG", "ReserveAadExceptionOnLoad: ".concat(message));
    }

    public X_2 getState() {
        // Reads the flow's current value without suspending; the delegate must be the flow built
        // for type 12.
        MutableStateFlow stateFlow = (MutableStateFlow) this.delegate;
        stateFlow.getClass();
        Object nullSymbol = null;
        Object value = stateFlow.getValue();
        return (X_2) (value == nullSymbol ? null : value);
    }

    @Override
    public void setExtras(Bundle bundle) {
        ((ContentInfo.Builder) this.delegate).setExtras(bundle);
    }

    /**
     * Merges newState into the current value: a P_2 or Y_2.b value is always replaced, a c_2 value
     * only when newState.a is larger (current 2 with new 5 gives new, new 1 keeps current), an N
     * value is kept, and any other type throws NoWhenBranchMatchedException.
     */
    public void updateState(X_2 newState) {
        Intrinsics.checkNotNullParameter(newState, "newState");
        MutableStateFlow stateFlow;
        Object update;
        Object current;
        // Merge the new state into the current one and retry until the compare-and-set succeeds
        do {
            stateFlow = (MutableStateFlow) this.delegate;
            stateFlow.getClass();
            update = null;
            current = stateFlow.getValue();
            if (current == update) {
                current = null;
            }
            X_2 state = (X_2) current;
            if (state instanceof Z.P_2 ? false : !Intrinsics.areEqual(state, Y_2.b)) {
                if (!(state instanceof Z.c_2)) {
                    if (!(state instanceof N)) {
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                } else {
                    int currentLevel = state.a;
                    if (newState.a > currentLevel) {
                        state = newState;
                    }
                }
            } else {
                state = newState;
            }
            if (current == null) {
                current = update;
            }
            if (state != null) {
                update = state;
            }
        } while (!stateFlow.compareAndSet(current, update));
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so no checked exception has to be
        // declared; the cast is erased, so the original throwable is thrown unchanged, and the
        // return type lets callers write throw.
        throw (T) thrown;
    }
}
