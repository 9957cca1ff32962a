package app.statussaver;

import app.recycler.ItemBinder;
import app.recycler.ItemHolder;

import android.view.View;
import android.widget.TextView;

import com.example.statussavourreels.Activity.StatusSavour.Activity.SevenDaysStatusScreen;
import com.example.statussavourreels.R;

/**
 * The first row always reads Status. Every later row reads yesterday, with its background cleared
 * and white text.
 */
public final class SevenDaysTextUpdater implements ItemBinder {
    public final SevenDaysStatusScreen screen;

    public SevenDaysTextUpdater(SevenDaysStatusScreen sevenDaysStatusScreen) {
        this.screen = sevenDaysStatusScreen;
    }

    @Override
    public void bind(ItemHolder holder, int position) {
        int i = SevenDaysStatusScreen.DEFAULT_VALUE;
        holder.prepare();
        View view = holder.view;
        // The holder's view may be null, so every step below is guarded.
        TextView textView = view != null ? (TextView) view.findViewById(R.id.Txt) : null;
        // Row 0 only sets its text; background and colour stay as they were.
        if (position == 0) {
            if (textView != null) {
                textView.setText(this.screen.getString(R.string.Status));
                return;
            }
            return;
        }
        if (textView != null) {
            textView.setText(this.screen.getString(R.string.yesterday));
        }
        if (textView != null) {
            // Resource 0 removes the background.
            textView.setBackgroundResource(0);
        }
        if (textView != null) {
            SevenDaysStatusScreen sevenDaysStatusScreen = this.screen;
            textView.setTextColor(sevenDaysStatusScreen.getResources().getColor(R.color.white, null));
        }
    }
}
