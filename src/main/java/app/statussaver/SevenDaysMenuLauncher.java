/*
 * Runs one of two actions on the seven-days screen. Kind 0 builds a popup menu anchored at the
 * binding's anchor view, lists the screen's item list in it, and shows it. Any other kind starts
 * observing the view model's documentsLiveData with a MultiTaskCallback of kind 1, tied to the
 * screen's lifecycle.
 */
package app.statussaver;

import app.binding.ActivitySevenDaysBinding;
import app.callbacks.MultiTaskCallback;
import android.view.Menu;

import androidx.appcompat.widget.PopupMenu;
import statuses.StatusViewModel;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import androidx.lifecycle.LiveData;

import com.example.statussavourreels.Activity.StatusSavour.Activity.SevenDaysStatusScreen;

public final class SevenDaysMenuLauncher implements Function0<Object> {
    public final ActivitySevenDaysBinding binding;
    public final int kind;
    public final SevenDaysStatusScreen screen;

    public SevenDaysMenuLauncher(SevenDaysStatusScreen sevenDaysStatusScreen, ActivitySevenDaysBinding sevenDaysBinding, int kind) {
        this.kind = kind;
        this.screen = sevenDaysStatusScreen;
        this.binding = sevenDaysBinding;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        ActivitySevenDaysBinding sevenDaysBinding = this.binding;
        SevenDaysStatusScreen sevenDaysStatusScreen = this.screen;
        switch (this.kind) {
            case 0:
                PopupMenu popupMenu = new PopupMenu(sevenDaysStatusScreen, sevenDaysBinding.anchor);
                Menu menu = popupMenu.getMenu();
                // Each item's position is both its menu item ID and its order, so the first entry
                // has ID 0, which SevenDaysTextUpdater treats as "all".
                int index = 0;
                for (Object dayLabel : sevenDaysStatusScreen.getItemList()) {
                    int nextIndex = index + 1;
                    // The index turns negative only after passing Integer.MAX_VALUE, so
                    // throwIndexOverflow signals the overflow.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    // Every list entry must be a String, or this cast throws.
                    menu.add(0, index, index, (String) dayLabel);
                    index = nextIndex;
                }
                // A picked day goes to SevenDaysTextUpdater.
                popupMenu.setOnMenuItemClickListener(new SevenDaysTextUpdater(sevenDaysStatusScreen));
                popupMenu.show();
                break;
            default:
                StatusViewModel viewModel = sevenDaysStatusScreen.viewModel;
                // If the view model or its LiveData is null, nothing is observed.
                if (viewModel != null) {
                    LiveData liveData = viewModel.documentsLiveData;
                    if (liveData != null) {
                        // The observer follows the screen's lifecycle, and ForwardingObserver kind
                        // 0 passes each new value to the MultiTaskCallback.
                        liveData.observe(sevenDaysStatusScreen, new ForwardingObserver(new MultiTaskCallback(1, sevenDaysBinding, sevenDaysStatusScreen), 0));
                        break;
                    }
                }
                break;
        }
        return unit;
    }
}
