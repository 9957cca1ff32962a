/*
 * Loads an icon from the URL passed to invoke into the stored image view using Glide, with the
 * request tied to the activity's lifecycle.
 */
package app.statussaver;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.jvm.internal.Intrinsics;

import com.example.statussavourreels.Activity.StatusSavour.Activity.StatusSaverActivity;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class IconLoader implements Function1<Object, Object> {
    public final StatusSaverActivity activity;
    public final AppCompatImageView iconView;

    public IconLoader(StatusSaverActivity statusSaverActivity, AppCompatImageView appCompatImageView) {
        this.activity = statusSaverActivity;
        this.iconView = appCompatImageView;
    }

    @Override
    public final Object invoke(Object value) {
        String iconLink = (String) value;
        // A null link throws here before Glide is called; otherwise the function returns Unit.
        Intrinsics.checkNotNullParameter(iconLink, "iconLink");
        StatusSaverActivity activity = this.activity;
        com.bumptech.glide.Glide.with(activity).load(iconLink).into(this.iconView);
        return Unit.INSTANCE;
    }
}
