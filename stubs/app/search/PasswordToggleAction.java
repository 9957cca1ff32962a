// Stand-in for Material's PasswordToggleEndIconDelegate (package-private there): the edit text and the icon-state refresh.
package app.search;

import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

public class PasswordToggleAction {
    public EditText editText;
    /** Checked while the password is shown as plain text. */
    public boolean iconChecked;

    public PasswordToggleAction(EditText editText) {
        this.editText = editText;
    }

    public void refreshState() {
        iconChecked = editText != null && !(editText.getTransformationMethod() instanceof PasswordTransformationMethod);
    }
}
