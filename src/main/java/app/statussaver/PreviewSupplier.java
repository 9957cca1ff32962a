/*
 * Supplies one of four values to PreviewActivity, chosen by kind. Kind 0 inflates activity_preview
 * and builds a PreviewBinding from its views. Kind 1 returns the private MyPreferences
 * SharedPreferences, kind 2 reads the fromSevenDays intent extra, and any other kind sets the
 * activity's isActive flag and returns Unit.
 */
package app.statussaver;

import app.binding.PreviewBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.example.statussavourreels.Activity.StatusSavour.Activity.PreviewActivity;
import com.example.statussavourreels.R;

public final class PreviewSupplier implements Function0<Object> {
    public final int kind;
    public final PreviewActivity activity;

    public PreviewSupplier(PreviewActivity previewActivity, int kind) {
        this.kind = kind;
        this.activity = previewActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                View view = this.activity.getLayoutInflater().inflate(R.layout.activity_preview, null, false);
                // missingId always holds the ID being looked up, so the exception names the first
                // required view that is missing.
                int missingId = R.id.ADContainer;
                FrameLayout adContainer = (FrameLayout) ViewBindings.findChildViewById(view, R.id.ADContainer);
                if (adContainer != null) {
                    missingId = R.id.forward;
                    AppCompatImageView forwardView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.forward);
                    if (forwardView != null) {
                        missingId = R.id.imaSend;
                        // imaSend must exist in the layout, but it is not passed to the binding.
                        if (((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imaSend)) != null) {
                            // The inflated root must be a ConstraintLayout, or this cast throws
                            // ClassCastException.
                            ConstraintLayout rootLayout = (ConstraintLayout) view;
                            missingId = R.id.save;
                            AppCompatImageView saveView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.save);
                            if (saveView != null) {
                                missingId = R.id.setting;
                                AppCompatImageView settingView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.setting);
                                if (settingView != null) {
                                    missingId = R.id.topDate;
                                    ConstraintLayout topDateLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.topDate);
                                    if (topDateLayout != null) {
                                        missingId = R.id.viewPagerPreview;
                                        ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(view, R.id.viewPagerPreview);
                                        if (viewPager != null) {
                                            return new PreviewBinding(rootLayout, adContainer, forwardView, saveView, settingView, topDateLayout, viewPager);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached whenever any lookup above returns null. The message gives the resource
                // name of that view's ID.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
            case 1: {
                return this.activity.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
            }
            case 2: {
                // Returns false when the intent has no fromSevenDays extra.
                return Boolean.valueOf(this.activity.getIntent().getBooleanExtra("fromSevenDays", false));
            }
            default:
                this.activity.isActive = true;
                return Unit.INSTANCE;
        }
    }
}
