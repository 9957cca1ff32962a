/*
 * Clickable span for the premium policy text: a tap opens a fixed privacy policy web page through
 * a view intent, and drawing shows the text underlined in the premium link color.
 */
package app.premium;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;
import app.util.AppHelpers;

import com.example.statussavourreels.Activity.PremiumActivity;
import com.example.statussavourreels.R;

public final class PrivacyPolicySpan extends ClickableSpan {
    public final PremiumActivity activity;
    /**
     * Used only to reach resources for the link color; taps use the activity as the context
     * instead.
     */
    public final TextView view;

    public PrivacyPolicySpan(final PremiumActivity activity, final TextView view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final void onClick(final View view) {
        final Context context = this.activity;
        try {
            context.startActivity(new Intent("android.intent.action.VIEW",
                    Uri.parse("https://policy.example/2025/03/status-saver-privacy-policy.html")));
        }
        catch (Exception ex) {
            // Any failure to start a viewer, such as no installed app handling the view intent,
            // ends in a short toast rather than a crash.
            Toast.makeText(context, AppHelpers.getString(context, R.string.premium_no_browser), 0).show();
        }
    }

    @Override
    public final void updateDrawState(final TextPaint textPaint) {
        // The default link look is applied first, so the color and underline set after it override
        // that look.
        super.updateDrawState(textPaint);
        textPaint.setColor(this.view.getResources().getColor(R.color.premium_link, null));
        textPaint.setUnderlineText(true);
    }
}
