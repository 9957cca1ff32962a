/*
 * Routes a click on a language row or on its check icon to LanguageViewHolder.selectLanguage for
 * the model captured at bind time; both paths select, and only the row path also writes a debug
 * log line.
 */
package ui.language;

import android.util.Log;
import android.view.View;

public final class LanguageItemClickListener implements View.OnClickListener {
    // 0: the whole item row was clicked, otherwise the check icon
    public final int type;
    public final LanguageViewHolder holder;
    public final LanguageModel model;

    public LanguageItemClickListener(LanguageViewHolder languageViewHolder, LanguageModel languageModel, int type) {
        this.type = type;
        this.holder = languageViewHolder;
        this.model = languageModel;
    }

    @Override
    public final void onClick(View view) {
        // Any type other than 0 falls to default, so the check icon and any unknown value behave
        // the same apart from logging.
        switch (this.type) {
            case 0:
                LanguageViewHolder languageViewHolder = this.holder;
                LanguageModel languageModel = this.model;
                languageViewHolder.selectLanguage(languageModel);
                Log.d("TAGLanguageItem", "languageItem: clicked " + languageModel);
                return;
            default:
                this.holder.selectLanguage(this.model);
                return;
        }
    }
}
