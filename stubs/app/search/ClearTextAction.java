// Stand-in for Material's ClearTextEndIconDelegate (package-private there): the edit text and the icon-state refresh.
package app.search;

import android.widget.EditText;

public class ClearTextAction {
    public EditText editText;
    /** The clear icon shows only while there is text. */
    public boolean iconVisible;

    public ClearTextAction(EditText editText) {
        this.editText = editText;
    }

    public void refreshState() {
        iconVisible = editText != null && editText.getText() != null && editText.getText().length() > 0;
    }
}
