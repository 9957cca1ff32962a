/*
 * Renders the settings list from Triple rows of title, description and icon, and picks one of
 * three layouts per row: a header when the description is null, a switch for the auto-save row,
 * and an image row otherwise. getItemViewType picks the type, onCreateViewHolder inflates and
 * checks the matching layout, and onBindViewHolder fills the holder according to its class. Image
 * rows report clicks through AppHelpers.onClick with the adapter and the row, and the auto-save
 * switch reads its state from the shared PrefsHelper preferences and reports changes through a
 * CheckedChangeListener.
 */
package ui.language;

import actions.ClickLambda;

import app.premium.SettingsActionCallback;

import kotlin.Triple;

import app.status2.PrefsHelper;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.example.statussavourreels.Activity.SettingsActivity;
import com.example.statussavourreels.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.switchmaterial.SwitchMaterial;

import java.util.ArrayList;

import app.download2.HeaderBinding;

import app.download2.ImageItemBinding;
import app.util.AppHelpers;
import kotlin.jvm.internal.Intrinsics;

import listener.CheckedChangeListener;

import popup.SettingsSwitchItemBinding;

public final class SettingsAdapter extends RecyclerView.Adapter {
    public final SettingsActivity activity;
    public final SettingsActionCallback onItemClick;
    /**
     * Each element is a Triple of title, description and icon drawable; a null description marks a
     * header row.
     */
    public final ArrayList items;
    /**
     * The three type constants must stay distinct, because onCreateViewHolder compares against
     * them in order and throws for any other value.
     */
    public final int headerViewType = 1;
    public final int imageViewType = 2;
    public final int switchViewType = 3;

    /**
     * No copy is made, so the caller's list is read directly and any change to it needs a matching
     * notify call.
     */
    public SettingsAdapter(SettingsActivity activity, ArrayList mDataList, SettingsActionCallback onItemClick) {
        Intrinsics.checkNotNullParameter(mDataList, "mDataList");
        this.activity = activity;
        this.items = mDataList;
        this.onItemClick = onItemClick;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }


    @Override
    public final int getItemViewType(int position) {
        ArrayList items = this.items;
        // A null second value makes the row a header. This is checked first, so a header whose title
        // matches the switch title still renders as a header.
        if (((Triple) items.get(position)).getSecond() == null) {
            return this.headerViewType;
        }

        // Only the item whose title equals the auto_save string gets the switch layout. The
        // same comparison in onBindViewHolder decides whether the switch is wired up.
        if (Intrinsics.areEqual(((Triple) items.get(position)).getFirst(), AppHelpers.getString(this.activity, R.string.auto_save))) {
            return this.switchViewType;
        }

        // Every other row with a description, with or without an icon, gets the image layout.
        return this.imageViewType;
    }


    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder paramViewHolder, int position) {
        Intrinsics.checkNotNullParameter(paramViewHolder, "holder");
        // Dispatch goes by holder class, not view type, so each branch relies on
        // onCreateViewHolder having built the holder that matches getItemViewType.
        boolean isHeader = paramViewHolder instanceof HeaderViewHolder;
        ArrayList items = this.items;

        if (isHeader) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) paramViewHolder;
            Object row = items.get(position);

            Intrinsics.checkNotNullExpressionValue(row, "get(...)");
            Triple item = (Triple) row;
            ((TextView) headerViewHolder.binding.title).setText((CharSequence) item.getFirst());

            return;
        }
        if (paramViewHolder instanceof ImageItemViewHolder) {
            ImageItemViewHolder imageItemViewHolder = (ImageItemViewHolder) paramViewHolder;
            Object row = items.get(position);
            Intrinsics.checkNotNullExpressionValue(row, "get(...)");
            Triple item = (Triple) row;
            ImageItemBinding binding = imageItemViewHolder.binding;
            ((TextView) binding.title).setText((CharSequence) item.getFirst());
            ((TextView) binding.description).setText((CharSequence) item.getSecond());
            Object icon = item.getThird();
            // A null icon leaves whatever drawable the icon view already shows.
            if (icon != null) {
                ((ShapeableImageView) binding.icon).setImageDrawable((Drawable) icon);
            }

            ConstraintLayout root = (ConstraintLayout) binding.root;
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            // The click handler receives the owning adapter and this row's Triple.
            AppHelpers.onClick(root, new ClickLambda(7, imageItemViewHolder.adapter, item));
            return;
        }
        if (paramViewHolder instanceof SwitchItemViewHolder) {
            SwitchItemViewHolder switchHolder = (SwitchItemViewHolder) paramViewHolder;
            Object row = items.get(position);
            Intrinsics.checkNotNullExpressionValue(row, "get(...)");
            Triple item = (Triple) row;
            String autoSaveTitle = AppHelpers.getString(switchHolder.adapter.activity, R.string.auto_save);
            // The title is read before the check, so the text lines below are set even when the
            // comparison fails.
            Object title = item.getFirst();
            if (Intrinsics.areEqual(title, autoSaveTitle)) {
                SwitchCompat switchCompat = ((SwitchMaterial) switchHolder.binding.switchView);
                // The activity is the Context both for the title lookup and for opening
                // preferences.
                Context context = switchHolder.adapter.activity;
                Intrinsics.checkNotNullParameter(context, "context");
                // Starts false and keeps that value when the key was never stored, since both
                // reads default to false.
                boolean autoSave = false;
                // The shared handle in PrefsHelper is opened on first use, from the
                // "MyPreferences" file in private mode.
                if (PrefsHelper.prefs == null) {
                    PrefsHelper.prefs = context.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
                }
                try {
                    SharedPreferences prefs = PrefsHelper.prefs;
                    if (prefs == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("prefs");
                        throw null;
                    }
                    autoSave = prefs.getBoolean("STATUS_AUTO_SAVE", false);
                } catch (ClassCastException unused) {
                    // The value may have been stored as a string
                    SharedPreferences prefs = PrefsHelper.prefs;
                    if (prefs == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("prefs");
                        throw null;
                    }
                    // Boolean.parseBoolean gives true only for "true" in any letter case; anything
                    // else, including the "false" default, gives false.
                    String string = prefs.getString("STATUS_AUTO_SAVE", String.valueOf(false));
                    autoSave = string != null ? Boolean.parseBoolean(string) : false;
                }
                // The state is set before the listener is attached, so the listener created here
                // does not fire for this initial value.
                switchCompat.setChecked(autoSave);
                // Built with this row's adapter; what a toggle does is decided inside
                // CheckedChangeListener.
                CheckedChangeListener checkedListener = new CheckedChangeListener(switchHolder.adapter, 1);
                ((SwitchMaterial) switchHolder.binding.switchView).setOnCheckedChangeListener(checkedListener);
            }

            ((TextView) switchHolder.binding.title).setText((CharSequence) title);
            ((TextView) switchHolder.binding.subtitle).setText((CharSequence) item.getSecond());
            // Unlike the image row, a null icon is passed straight to the icon view here.
            Object icon = item.getThird();
            ((ShapeableImageView) switchHolder.binding.icon).setImageDrawable((Drawable) icon);


        }

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Each layout is inflated without attaching it to the parent, because RecyclerView adds
        // the item view itself.
        if (viewType == this.headerViewType) {
            LayoutInflater from = LayoutInflater.from(parent.getContext());
            View inflate = from.inflate(R.layout.settings_header_item, parent, false);
            TextView headerTitle = (TextView) ViewBindings.findChildViewById(inflate, R.id.settings_header_title);
            if (headerTitle == null) {
                // The header layout has only the title to check, so its failure names that ID
                // directly.
                String resourceName = inflate.getResources().getResourceName(R.id.settings_header_title);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            ConstraintLayout layout = (ConstraintLayout) inflate;

            HeaderBinding binding = new HeaderBinding(layout, headerTitle);
            return new HeaderViewHolder(binding);

        }

        if (viewType == this.imageViewType) {
            LayoutInflater from = LayoutInflater.from(parent.getContext());
            View inflate = from.inflate(R.layout.settings_image_item, parent, false);
            // As in the other branches, missingId tracks the view being checked, so the exception
            // names the first absent one.
            int missingId = R.id.icon;
            ShapeableImageView icon = (ShapeableImageView) ViewBindings.findChildViewById(inflate, R.id.icon);
            if (icon != null) {
                missingId = R.id.description;
                TextView description = (TextView) ViewBindings.findChildViewById(inflate, R.id.description);
                if (description != null) {
                    missingId = R.id.labels;
                    // The labels container and ui_img must exist but are not kept in the binding,
                    // which stores only the root, icon, description and title.
                    if (((RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.labels)) != null) {
                        missingId = R.id.title;
                        TextView title = (TextView) ViewBindings.findChildViewById(inflate, R.id.title);
                        if (title != null) {
                            missingId = R.id.ui_img;
                            if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.ui_img)) != null) {
                                ConstraintLayout root = (ConstraintLayout) inflate;
                                ImageItemBinding binding = new ImageItemBinding(0);
                                binding.root = root;
                                binding.icon = icon;
                                binding.description = description;
                                binding.title= title;
                                return new ImageItemViewHolder(this, binding);
                            }
                        }
                    }
                }
            }
            String resourceName = inflate.getResources().getResourceName(missingId);
            // Thrown for the image layout when any of its five looked-up views is absent.
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // Any type other than the three constants ends here, which leaves the switch layout as the
        // only remaining case.
        if (viewType != this.switchViewType) {
            throw new IllegalArgumentException("Invalid view type");
        }

        LayoutInflater from = LayoutInflater.from(parent.getContext());
        View inflate = from.inflate(R.layout.settings_switch_item, parent, false);
        int switchMissingId = R.id.switch_view;
        SwitchMaterial switchView = (SwitchMaterial) ViewBindings.findChildViewById(inflate, R.id.switch_view);
        if (switchView != null) {
            switchMissingId = R.id.icon;
            ShapeableImageView icon = (ShapeableImageView) ViewBindings.findChildViewById(inflate, R.id.icon);
            if (icon != null) {
                switchMissingId = R.id.description;
                TextView description = (TextView) ViewBindings.findChildViewById(inflate, R.id.description);
                if (description != null) {
                    switchMissingId = R.id.labels;
                    if (((RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.labels)) != null) {
                        switchMissingId = R.id.title;
                        TextView title = (TextView) ViewBindings.findChildViewById(inflate, R.id.title);
                        if (title != null) {
                            switchMissingId = R.id.ui_img;
                            if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.ui_img)) != null) {
                                ConstraintLayout root = (ConstraintLayout) inflate;
                                // Unlike the image binding, this one also keeps the switch view,
                                // which onBindViewHolder sets and listens to.
                                SettingsSwitchItemBinding binding = new SettingsSwitchItemBinding(root, switchView, icon, description, title, 6);
                                return new SwitchItemViewHolder(this, binding);
                            }
                        }
                    }
                }
            }
        }
        // The same reporting for the switch layout, which checks six views, the switch first.
        String resourceName = inflate.getResources().getResourceName(switchMissingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


}
