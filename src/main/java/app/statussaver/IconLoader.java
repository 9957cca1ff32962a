package app.statussaver;

import androidx.appcompat.widget.AppCompatImageView;

import checks.Intrinsics;

import com.example.statussavourreels.Activity.StatusSavour.Activity.StatusSaverActivity;

import functions.Callback1;

import lang.Unit;

/**
 * Callback that takes an icon link for iconView. A null link throws before any request is built.
 */
public final class IconLoader implements Callback1 {
    public final StatusSaverActivity activity;
    public final AppCompatImageView iconView;

    public IconLoader(StatusSaverActivity statusSaverActivity, AppCompatImageView appCompatImageView) {
        this.activity = statusSaverActivity;
        this.iconView = appCompatImageView;
    }

    @Override
    public final Object invoke(Object obj) {
        String iconLink = (String) obj;
        Intrinsics.checkNotNullParameter(iconLink, "iconLink");
        StatusSaverActivity activity = this.activity;
        com.bumptech.glide.b_2.a(activity).e.c(activity).k(iconLink).y(this.iconView);
        return Unit.INSTANCE;
    }
}
