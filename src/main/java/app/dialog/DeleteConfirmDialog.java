/*
 * Builds a title-and-message alert whose positive button runs the action given to the constructor.
 */
package app.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.example.statussavourreels.R;

import kotlin.jvm.functions.Function0;

/**
 * Asks before a saved status is deleted: the delete button runs onConfirm, cancel only closes.
 */
public final class DeleteConfirmDialog extends DialogFragment {
    public final Function0<?> onConfirm;

    public DeleteConfirmDialog(Function0<?> onConfirm) {
        this.onConfirm = onConfirm;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The positive button runs onConfirm once per tap. The negative button's null listener
        // still closes the dialog, because AlertDialog dismisses itself on any button press.
        return new AlertDialog.Builder(requireActivity())
                .setTitle(R.string.delete_status_title)
                .setMessage(R.string.delete_status_message)
                .setPositiveButton(R.string.delete, (dialog, which) -> onConfirm.invoke())
                .setNegativeButton(R.string.cancel_delete, null)
                .create();
    }
}
