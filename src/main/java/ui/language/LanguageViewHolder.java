/*
 * Holds one bound language row. On selection it moves the checked mark across the adapter's full
 * list, records the chosen code, notifies the selection callback and triggers a full rebind.
 */
package ui.language;

import bindings.LanguageItemBinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;


public final class LanguageViewHolder extends RecyclerView.ViewHolder {
    public final LanguageItemBinding binding;
    public final LanguageAdapter adapter;

    public LanguageViewHolder(LanguageAdapter adapter, LanguageItemBinding binding) {
        super((ConstraintLayout) binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }

    public final void selectLanguage(LanguageModel item) {
        LanguageAdapter languageAdapter = this.adapter;
        // Selecting an item that is already checked leaves the other flags as they are; otherwise
        // every model in items is cleared before this one is checked.
        if (item.checked) {
            item.checked = true;
        } else {
            Iterator iterator = languageAdapter.items.iterator();

            Intrinsics.checkNotNullExpressionValue(iterator, "iterator(...)");
            while (iterator.hasNext()) {
                Object next = iterator.next();
                Intrinsics.checkNotNullExpressionValue(next, "next(...)");
                ((LanguageModel) next).checked = false;
            }
            item.checked = true;

        }
        languageAdapter.currentLocale = item.languageCode;
        languageAdapter.onLanguageSelected.invoke(item);
        // The full refresh repaints colours and icons for both the old choice and the new one.
        languageAdapter.notifyDataSetChanged();
    }

}
