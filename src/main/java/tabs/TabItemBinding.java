/*
 * bind looks up the label and icon once and pairs them with the root. The constructor is private,
 * so bind is the only way to get a binding and every instance has both views.
 */
package tabs;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.statussavourreels.R;

/** Views of a main-screen tab (deck_inflate_bottom_nav): its label and icon. */
public final class TabItemBinding {
    public final View root;
    public final TextView tvTitle;
    public final ImageView ivIcon;

    private TabItemBinding(View root, TextView tvTitle, ImageView ivIcon) {
        this.root = root;
        this.tvTitle = tvTitle;
        this.ivIcon = ivIcon;
    }

    public static TabItemBinding bind(View view) {
        TextView title = view.findViewById(R.id.labelView);
        ImageView icon = view.findViewById(R.id.iconView);
        // Failing at bind time reports a layout that lacks either view, instead of leaving a null
        // to surface later.
        if (title == null || icon == null) {
            throw new NullPointerException("Missing required view in tab item");
        }
        return new TabItemBinding(view, title, icon);
    }
}
