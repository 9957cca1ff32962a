/*
 * Builds a two-item list dialog from the two actions given to the constructor. Tapping an item
 * runs one of them, and AlertDialog closes the dialog after the tap.
 */
package app.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.example.statussavourreels.R;

import kotlin.jvm.functions.Function0;

/**
 * Shown when both WhatsApp and WhatsApp Business are installed: picking one runs its repost action.
 */
public final class ChooseWtsAppDialog extends DialogFragment {
    public final Function0<?> onWhatsApp;
    public final Function0<?> onBusiness;

    public ChooseWtsAppDialog(Function0<?> onWhatsApp, Function0<?> onBusiness) {
        this.onWhatsApp = onWhatsApp;
        this.onBusiness = onBusiness;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Order matters: index 0 is WhatsApp and runs onWhatsApp; any other index runs onBusiness.
        String[] apps = {getString(R.string.choose_whatsapp), getString(R.string.choose_whatsapp_business)};
        return new AlertDialog.Builder(requireActivity())
                .setTitle(R.string.choose_wts_app_title)
                .setItems(apps, (dialog, which) -> (which == 0 ? onWhatsApp : onBusiness).invoke())
                .create();
    }
}
