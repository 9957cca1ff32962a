/*
 * Callback whose behavior is chosen by kind. Kind 0 forwards a HomeFeedAdapter row's Integer
 * result to the adapter's dataSource. Kind 1 starts a LoadMediaCoroutine for a received media
 * list. Any other kind sets up an onboarding page's next button, top bar and ad frame from a
 * String value. The constructors set target, payload, index and kind once, and invoke casts
 * target, payload and the argument to the types its branch expects, so each kind must be built
 * with matching objects. Every branch returns Unit.INSTANCE.
 */
package app.reels.ui;


import android.content.Context;
import androidx.lifecycle.LifecycleOwnerKt;


import kotlin.jvm.functions.Function1;
import app.model.DownloadItem;
import databinding.OnboardingBinding;
import app.premium.LocaleActivity;
import app.status.LoadMediaCoroutine;
import app.status.StatusFragment;
import app.status2.PrefsHelper;
import app.util.AppHelpers;

import com.example.statussavourreels.Activity.StatusSavour.Activity.StatusSaverActivity;
import com.example.statussavourreels.Activity.onBoarding.OnBoardingActivity;
import com.example.statussavourreels.R;

import java.util.ArrayList;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * kind selects the invoke branch, and index means something different in each one: the row
 * position for kind 0, the value passed to LoadMediaCoroutine for kind 1, and the onboarding page
 * number otherwise.
 */
public final class ActionCallback implements Function1<Object, Object> {
    public final int index;
    public final int kind;
    public final Object payload;
    public final Object target;

    /**
     * Always kind 0: handles a DownloadItem result for the HomeFeedAdapter row at index.
     */
    public ActionCallback(HomeFeedAdapter homeFeedAdapter, DownloadItem downloadItem, int index) {
        this.kind = 0;
        this.target = homeFeedAdapter;
        this.payload = downloadItem;
        this.index = index;
    }

    @Override
    public final Object invoke(Object value) {
        int mode = this.kind;
        int position = this.index;
        Object owner = this.target;
        Object data = this.payload;
        switch (mode) {
            case 0:
                Integer num = (Integer) value;
                DownloadItem downloadItem = (DownloadItem) data;
                HomeFeedAdapter homeFeedAdapter = (HomeFeedAdapter) owner;
                // A value of 0 calls dataSource with TRUE and a value of 1 calls it with FALSE,
                // both with this row's item and position; null or any other number does nothing.
                if (num != null && num.intValue() == 0) {
                    homeFeedAdapter.dataSource.invoke(downloadItem, Integer.valueOf(position), Boolean.TRUE);
                } else if (num != null && num.intValue() == 1) {
                    homeFeedAdapter.dataSource.invoke(downloadItem, Integer.valueOf(position), Boolean.FALSE);
                }
                return Unit.INSTANCE;
            case 1:
                ArrayList mediaList = (ArrayList) value;
                if (mediaList != null) {
                    // The media load runs on the IO dispatcher inside the activity's lifecycle
                    // scope, so it is cancelled when that activity is destroyed; a null list skips
                    // it.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope((StatusSaverActivity) owner), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoadMediaCoroutine(position, (StatusFragment) data, mediaList, null));
                }
                return Unit.INSTANCE;
            default:
                OnBoardingActivity activity = (OnBoardingActivity) owner;
                OnboardingBinding binding = (OnboardingBinding) data;
                // An empty string skips the subscription and network checks and falls through to
                // the layout below.
                if (((String) value).length() > 0) {
                    // The shared preferences handle is created on first use and kept in the static
                    // PrefsHelper.prefs for later calls.
                    if (PrefsHelper.prefs == null) {
                        PrefsHelper.prefs = activity.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
                    }
                    boolean subscribed = false;
                    try {
                        subscribed = PrefsHelper.prefs.getBoolean("SUBSCRIPTION_DONE", false);
                    } catch (ClassCastException unused) {
                        // the flag may have been stored as a string
                        String string = PrefsHelper.prefs.getString("SUBSCRIPTION_DONE", String.valueOf(false));
                        if (string != null) {
                            subscribed = Boolean.parseBoolean(string);
                        }
                    }
                    // Only a user who is not subscribed and is online gets this layout, and only
                    // this layout shows or hides adFrame on every page. For example, page 2 hides
                    // topBar and adFrame and labels the button with the start string, while page 0
                    // shows all three views with the next string.
                    if (!subscribed && AppHelpers.isOnline(activity)) {
                        if (position != 1) {
                            if (position != 2) {
                                AppHelpers.visible(binding.nextBtn);
                                binding.nextBtn.setText(activity.getString(R.string.next));
                                AppHelpers.visible(binding.topBar);
                                AppHelpers.visible(binding.adFrame);
                                return Unit.INSTANCE;
                            }
                            AppHelpers.gone(binding.topBar);
                            AppHelpers.visible(binding.nextBtn);
                            AppHelpers.gone(binding.adFrame);
                            binding.nextBtn.setText(activity.getString(R.string.start));
                            return Unit.INSTANCE;
                        }
                        // Page 1 hides the button, the top bar and the ad frame together.
                        AppHelpers.gone(binding.adFrame);
                        AppHelpers.gone(binding.nextBtn);
                        AppHelpers.gone(binding.topBar);
                        return Unit.INSTANCE;
                    }
                }
                // In this setup the start label goes on page 1 instead, and adFrame is touched
                // only on page 1.
                if (position == 1) {
                    AppHelpers.gone(binding.topBar);
                    AppHelpers.visible(binding.nextBtn);
                    AppHelpers.gone(binding.adFrame);
                    binding.nextBtn.setText(activity.getString(R.string.start));
                } else {
                    binding.nextBtn.setText(activity.getString(R.string.next));
                    AppHelpers.visible(binding.topBar);
                    AppHelpers.visible(binding.nextBtn);
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Here kind is set by the caller, and payload becomes the payload field for that kind.
     */
    public ActionCallback(LocaleActivity localeActivity, int index, Object payload, int kind) {
        this.kind = kind;
        this.target = localeActivity;
        this.index = index;
        this.payload = payload;
    }
}
