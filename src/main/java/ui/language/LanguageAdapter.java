/*
 * Shows the selectable languages, each row with a flag built from its country code, the language
 * name and a checked or unchecked marker. Rows are bound from displayItems, a second list made
 * from the constructor list, while selection in LanguageViewHolder clears flags through items; the
 * copy holds the same model objects, so both lists reflect the change. currentLocale starts empty,
 * is filled from shared preferences when the first holder is created, and is overwritten with the
 * chosen language code on selection. Row and icon clicks go back through
 * LanguageItemClickListener.
 */
package ui.language;

import bindings.LanguageItemBinding;

import app.ads.SwitchLambda;
import app.premium.ActionDispatcher;

import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import android.preference.PreferenceManager;
import androidx.viewbinding.ViewBindings;
import app.util.AppHelpers;
import kotlin.collections.CollectionsKt;

import com.example.statussavourreels.Activity.AppLanguageActivity;
import com.example.statussavourreels.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class LanguageAdapter extends RecyclerView.Adapter {
    public final AppLanguageActivity activity;
    public final ActionDispatcher onLanguageSelected;
    /**
     * The list passed in; selection walks it to clear every checked flag.
     */
    public final ArrayList items;
    /**
     * A shallow copy of items made at construction; it drives the item count and binding, so items
     * added to items later do not appear here.
     */
    public final ArrayList displayItems;
    /**
     * An empty string means not yet resolved; onCreateViewHolder loads it from preferences in that
     * case.
     */
    public String currentLocale;


    public LanguageAdapter(AppLanguageActivity activity, ArrayList mDataList, ActionDispatcher onLanguageSelected) {
        Intrinsics.checkNotNullParameter(mDataList, "mDataList");
        this.activity = activity;
        this.items = mDataList;
        this.onLanguageSelected = onLanguageSelected;
        this.displayItems = new ArrayList<>(mDataList);

        currentLocale = "";
    }

    @Override
    public final int getItemCount() {
        return this.displayItems.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so RecyclerView reuses a
        // holder only for the same position; onCreateViewHolder ignores the type.
        return position;
    }


    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        Object item = this.displayItems.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
        LanguageModel languageModel = (LanguageModel) item;
        LanguageViewHolder holder = (LanguageViewHolder) viewHolder;
        LanguageItemBinding binding = holder.binding;
        TextView textView = (TextView) binding.flagText;
        String upperCase = languageModel.countryCode.toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        // Each letter of the country code becomes a regional indicator symbol, together a flag emoji
        Iterable parts = (Iterable) StringsKt.split(upperCase, new String[]{""}, false, 0);
        ArrayList letters = new ArrayList();
        for (Object part : parts) {
            if (!StringsKt.isBlank((String) part)) {
                letters.add(part);
            }
        }
        ArrayList codePoints = new ArrayList(CollectionsKt.collectionSizeOrDefault(letters, 10));
        Iterator it = letters.iterator();
        while (it.hasNext()) {
            String letter = (String) it.next();
            // Adding 127397 moves an upper-case ASCII letter to its regional indicator code point:
            // 'U' (85) becomes 127482 and 'S' (83) becomes 127480.
            codePoints.add(Integer.valueOf(letter.codePointAt(0) + 127397));
        }

        // Joins the code points with no separator, prefix, postfix or limit, and the SwitchLambda
        // transform turns each one into text.
        textView.setText(CollectionsKt.joinToString(codePoints, "", "", "", -1, "...", (kotlin.jvm.functions.Function1) new SwitchLambda(21)));
        ((TextView) binding.nameText).setText(languageModel.languageName);

        // Colour and icon are set in both branches, so a rebind after selection always overwrites
        // the previous look.
        if (languageModel.checked) {
            ((TextView) binding.nameText).setTextColor(((ConstraintLayout) binding.root).getContext().getColor(R.color.premium_link));
            ((AppCompatImageView) binding.checkIcon).setImageResource(R.drawable.language_checked);
        } else {
            ((TextView) binding.nameText).setTextColor(((ConstraintLayout) binding.root).getContext().getColor(R.color.premium_text_unselected));
            ((AppCompatImageView) binding.checkIcon).setImageResource(R.drawable.language_unchecked);

        }
        // Both listeners capture this model, so the row and the check icon lead to the same
        // selection.
        LanguageItemClickListener languageItem = new LanguageItemClickListener(holder, languageModel, 0);
        ((ConstraintLayout) binding.itemRoot).setOnClickListener(languageItem);
        // Only the last position passes its divider to AppHelpers.gone, and nothing here reverses that.
        // This holds because per-position view types keep that holder off other rows.
        if (position == holder.adapter.displayItems.size() - 1) {
            AppHelpers.gone((View) binding.divider);
        }

        ((AppCompatImageView) binding.checkIcon).setOnClickListener(new LanguageItemClickListener(holder, languageModel, 1));


    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        String currentLocale = this.currentLocale;
        // Resolution order is the stored "Locale.Helper.Selected.Language" preference, then the
        // device's default language, then "en" if either comes back null; the result is
        // lower-cased with Locale.ROOT.
        if (Intrinsics.areEqual(currentLocale, "")) {
            AppLanguageActivity activity = this.activity;
            Intrinsics.checkNotNullParameter(activity, "context");
            String language = Locale.getDefault().getLanguage();
            if (language == null) {
                language = "en";
            }
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
            Intrinsics.checkNotNullExpressionValue(prefs, "getDefaultSharedPreferences(...)");
            String string = prefs.getString("Locale.Helper.Selected.Language", language);
            if (string == null) {
                string = "en";
            }
            String lowerCase = string.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            this.currentLocale = lowerCase;
        }
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_language, parent, false);
        // missingId always holds the ID looked up next, so the exception after the lookups names
        // the first view the layout lacks.
        int missingId = R.id.flag_text;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.flag_text);
        if (textView != null) {
            missingId = R.id.check_icon;
            AppCompatImageView check = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.check_icon);
            if (check != null) {
                ConstraintLayout root = (ConstraintLayout) inflate;
                missingId = R.id.item_root;
                ConstraintLayout itemRoot = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.item_root);
                if (itemRoot != null) {
                    missingId = R.id.name_text;
                    TextView nameText = (TextView) ViewBindings.findChildViewById(inflate, R.id.name_text);
                    if (nameText != null) {
                        missingId = R.id.divider;
                        View divider = ViewBindings.findChildViewById(inflate, R.id.divider);
                        if (divider != null) {
                            LanguageItemBinding binding = new LanguageItemBinding(root, textView, check, itemRoot, nameText, divider);
                            return new LanguageViewHolder(this, binding);
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returns null.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
