package app.reels.ui;

import a7.x_2;

import android.content.Context;

import androidx.lifecycle.Y_2;

import coroutines.CoroutineLauncher;
import coroutines.DispatcherPool;
import kotlin.jvm.functions.Function1;
import app.model.AdItem;
import databinding.OnboardingBinding;
import app.premium.LocaleActivity;
import app.status.LoadMediaCoroutine;
import app.status.StatusFragment;
import app.status2.PrefsHelper;

import com.bumptech.glide.e_2;
import com.example.statussavourreels.Activity.StatusSavour.Activity.StatusSaverActivity;
import com.example.statussavourreels.Activity.onBoarding.OnBoardingActivity;
import com.example.statussavourreels.R;

import java.util.ArrayList;

/**
 * One callback class for three uses, chosen by kind. target and payload are cast according to
 * kind, so they must match it or a ClassCastException follows.
 */
public final class ActionCallback implements Function1<Object, Object> {
    public final int index;
    public final int kind;
    public final Object payload;
    public final Object target;

    /**
     * Always kind 0: handles an AdItem result for the HomeFeedAdapter row at index.
     */
    public ActionCallback(HomeFeedAdapter homeFeedAdapter, AdItem adItem, int index) {
        this.kind = 0;
        this.target = homeFeedAdapter;
        this.payload = adItem;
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
                AdItem adItem = (AdItem) data;
                HomeFeedAdapter homeFeedAdapter = (HomeFeedAdapter) owner;
                // 0 sends TRUE and 1 sends FALSE to dataSource; null or any other value is
                // ignored.
                if (num != null && num.intValue() == 0) {
                    homeFeedAdapter.dataSource.invoke(adItem, Integer.valueOf(position), Boolean.TRUE);
                } else if (num != null && num.intValue() == 1) {
                    homeFeedAdapter.dataSource.invoke(adItem, Integer.valueOf(position), Boolean.FALSE);
                }
                return x_2.a;
            case 1:
                ArrayList arrayList = (ArrayList) value;
                // A null list skips loading; otherwise the coroutine gets the position, the
                // fragment and the list.
                if (arrayList != null) {
                    CoroutineLauncher.launch(Y_2.d((StatusSaverActivity) owner), DispatcherPool.background, 0, new LoadMediaCoroutine(position, (StatusFragment) data, arrayList, null), 2);
                }
                return x_2.a;
            default:
                OnBoardingActivity activity = (OnBoardingActivity) owner;
                OnboardingBinding binding = (OnboardingBinding) data;
                // An empty string skips the subscription check and goes to the fallback setup
                // below.
                if (((String) value).length() > 0) {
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
                            // Only "true", in any letter case, parses as true; any other stored
                            // text counts as not subscribed.
                            subscribed = Boolean.parseBoolean(string);
                        }
                    }
                    if (!subscribed && e_2.O(activity)) {
                        // Pages 1 and 2 each get their own view setup, and the start label goes on
                        // page 2; all other pages show the next label.
                        if (position != 1) {
                            if (position != 2) {
                                e_2.w0(binding.nextBtn);
                                binding.nextBtn.setText(activity.getString(R.string.next));
                                e_2.w0(binding.toolBar);
                                e_2.w0(binding.frameBottom);
                                return x_2.a;
                            }
                            e_2.u0(binding.toolBar);
                            e_2.w0(binding.nextBtn);
                            e_2.u0(binding.frameBottom);
                            binding.nextBtn.setText(activity.getString(R.string.start));
                            return x_2.a;
                        }
                        e_2.u0(binding.frameBottom);
                        e_2.u0(binding.nextBtn);
                        e_2.u0(binding.toolBar);
                        return x_2.a;
                    }
                }
                // In this setup the start label goes on page 1 instead, and frameBottom is touched
                // only on page 1.
                if (position == 1) {
                    e_2.u0(binding.toolBar);
                    e_2.w0(binding.nextBtn);
                    e_2.u0(binding.frameBottom);
                    binding.nextBtn.setText(activity.getString(R.string.start));
                } else {
                    binding.nextBtn.setText(activity.getString(R.string.next));
                    e_2.w0(binding.toolBar);
                    e_2.w0(binding.nextBtn);
                }
                return x_2.a;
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
