/*
 * Feeds text into a shared list of strings. The constructor binds the target list, the activity
 * and a kind, and each invoke parses one JSON string with Gson and appends every element in order.
 * Kind 0 reads with the OnlineVideoNamesListType type and reports failures through
 * HashTagFileIssueNotifierAlt. Every other kind uses OnlineVideoHashTagListType and
 * HashTagFileIssueNotifier. The list is never cleared here, so repeated calls accumulate items,
 * duplicates included.
 */
package app.callbacks;

import androidx.lifecycle.LifecycleOwnerKt;

import com.example.statussavourreels.Activity.Reels.Activity.OnlinePlayerActivity;
import com.example.statussavourreels.Activity.Reels.Activity.OnlineVideoHashTagListType;
import com.example.statussavourreels.Activity.Reels.Activity.OnlineVideoNamesListType;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Parses a JSON array of strings and appends its items to the list.
 */
public final class JsonListParser implements Function1<Object, Object> {
    public final int kind;
    public final OnlinePlayerActivity activity;
    public final ArrayList list;

    public JsonListParser(OnlinePlayerActivity activity, ArrayList list, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.list = list;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0: {
                String hashTagText = (String) value;
                // Null input fails this check outside the try, so the exception reaches the
                // caller; an empty string skips parsing and adds nothing.
                Intrinsics.checkNotNullParameter(hashTagText, "hashTagText");
                if (hashTagText.length() > 0) {
                    Type listType = new OnlineVideoNamesListType().getType();
                    try {
                        Object fromJson = new Gson().fromJson(hashTagText, listType);
                        // A null parse result fails this check inside the try and takes the same
                        // path as malformed JSON.
                        Intrinsics.checkNotNullExpressionValue(fromJson, "fromJson(...)");
                        Iterator iterator = ((Iterable) ((List) fromJson)).iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object item = iterator.next();
                            int nextIndex = index + 1;
                            // index only guards against counting past Integer.MAX_VALUE; its value
                            // is not used otherwise.
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            // Each element is cast to String. A failed cast stops the loop and
                            // goes to the catch below, while the items already appended stay in
                            // the list.
                            this.list.add((String) item);
                            index = nextIndex;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // The failure notice is launched on the main dispatcher in the activity's
                        // lifecycle scope, and invoke still returns Unit.
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), Dispatchers.getMain(), CoroutineStart.DEFAULT, new HashTagFileIssueNotifierAlt(this.activity, null));
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                String hashTagText = (String) value;
                Intrinsics.checkNotNullParameter(hashTagText, "hashTagText");
                if (hashTagText.length() > 0) {
                    // Same steps as kind 0, with the other list type and notifier.
                    Type listType = new OnlineVideoHashTagListType().getType();
                    try {
                        Object fromJson = new Gson().fromJson(hashTagText, listType);
                        Intrinsics.checkNotNullExpressionValue(fromJson, "fromJson(...)");
                        Iterator iterator = ((Iterable) ((List) fromJson)).iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object item = iterator.next();
                            int nextIndex = index + 1;
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            this.list.add((String) item);
                            index = nextIndex;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), Dispatchers.getMain(), CoroutineStart.DEFAULT, new HashTagFileIssueNotifier(this.activity, null));
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
