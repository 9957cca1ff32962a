/*
 * Checks the language picker started from the splash. Tapping a row moves the check mark to it,
 * and Done saves the choice, finishes the picker and starts a screen that opens in the chosen
 * locale. The tests build that screen from the started intent and then read its configuration and
 * layout direction. pickAndOpenNext runs the whole pick for any language code.
 */
package com.example.statussavourreels.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.statussavourreels.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.status2.PrefsHelper;
import ui.language.LanguageModel;

@RunWith(RobolectricTestRunner.class)
public class AppLanguageActivityTest {
    @Test
    public void pickedLanguageIsSavedAndTheNextScreenOpensInIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // PrefsHelper.prefs is reset so that a language saved by another test is not kept.
        PrefsHelper.prefs = null;
        Intent start = new Intent(app, AppLanguageActivity.class).putExtra("fromSplash", true);
        AppLanguageActivity activity = Robolectric.buildActivity(AppLanguageActivity.class, start).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = activity.getBinding().languageRecycler;
        // The adapter shows every entry of the activity's language list.
        assertEquals(activity.getLanguageList().size(), list.getAdapter().getItemCount());
        TextView firstName = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.name_text);
        TextView firstFlag = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.flag_text);
        assertEquals("English (US)", firstName.getText().toString());
        // Row 0 is English (US), with its flag shown as text rather than as an image.
        assertEquals("\uD83C\uDDFA\uD83C\uDDF8", firstFlag.getText().toString());

        // Row 2 is Azerbaijani ("az"): the tap moves the check mark there.
        list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.item_root).performClick();
        // Only one row is checked at a time: the tap sets row 2 and clears row 0.
        assertTrue(((LanguageModel) activity.getLanguageList().get(2)).checked);
        assertFalse(((LanguageModel) activity.getLanguageList().get(0)).checked);

        activity.getBinding().doneButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(app).getNextStartedActivity();
        @SuppressWarnings("unchecked")
        Class<? extends Activity> nextClass = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
        Activity nextScreen = Robolectric.buildActivity(nextClass, next).create().get();
        // The saved choice already shows in the new screen's configuration after create() alone.
        assertEquals("az", nextScreen.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void arabicLaysOutRightToLeftAndCanadianFrenchIsARegionalLocale() throws Exception {
        // Arabic turns the decor view's layout direction to right-to-left.
        assertEquals(View.LAYOUT_DIRECTION_RTL, pickAndOpenNext("ar").getWindow().getDecorView().getLayoutDirection());
        // The code fr_ca gives a locale with both a language and a region, equal to
        // Locale.CANADA_FRENCH rather than plain French.
        assertEquals(java.util.Locale.CANADA_FRENCH,
                pickAndOpenNext("fr_ca").getResources().getConfiguration().getLocales().get(0));
    }

    private static Activity pickAndOpenNext(String code) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppLanguageActivity activity = Robolectric.buildActivity(AppLanguageActivity.class,
                new Intent(app, AppLanguageActivity.class).putExtra("fromSplash", true)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.getBinding().languageRecycler;
        int row = 0;
        while (!code.equals(((LanguageModel) activity.getLanguageList().get(row)).languageCode)) row++;
        list.scrollToPosition(row);
        // Rows beyond the first screen have no view holder; scrolling, then measuring and laying
        // out at the current size, binds the target row before it is tapped.
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.item_root).performClick();
        activity.getBinding().doneButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(app).getNextStartedActivity();
        @SuppressWarnings("unchecked")
        Class<? extends Activity> nextClass = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
        // setup() runs the screen through to resume, so its window's decor view exists for the
        // direction check.
        return Robolectric.buildActivity(nextClass, next).setup().get();
    }
}
