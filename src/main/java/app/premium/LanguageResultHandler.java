/*
 * Boolean callback for AppLanguageActivity whose mode, fixed at construction, picks the reaction,
 * and it always returns Unit. Mode 0 starts ExitActivity when the activity was opened with
 * "fromSplash" true and otherwise finishes it. Mode 1 calls openNextScreen. Any other mode shows a
 * "BANNER_LANGUAGE" banner in adContainer only when the value is false.
 */
package app.premium;

import android.content.Intent;
import android.os.Bundle;

import com.example.statussavourreels.Activity.AppLanguageActivity;
import com.example.statussavourreels.Activity.ExitActivity;

import app.ads.SwitchLambda;
import app.util.AppHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LanguageResultHandler implements Function1<Object, Object> {
    public final int mode;
    public final AppLanguageActivity activity;

    public LanguageResultHandler(AppLanguageActivity appLanguageActivity, int mode) {
        this.mode = mode;
        this.activity = appLanguageActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        AppLanguageActivity appLanguageActivity = this.activity;
        Unit unit = Unit.INSTANCE;
        int i = mode;
        // Every mode unboxes this value, so a null or non-Boolean argument throws.
        Boolean result = (Boolean) arg;
        switch (i) {
            case 0:
                result.booleanValue();
                if (appLanguageActivity.getIntent().getBooleanExtra("fromSplash", false)) {
                    Intent intent = new Intent(appLanguageActivity, (Class<?>) ExitActivity.class);
                    intent.putExtras(new Bundle());
                    appLanguageActivity.startActivity(intent);
                    break;
                } else {
                    appLanguageActivity.finish();
                    break;
                }
            case 1:
                result.booleanValue();
                appLanguageActivity.openNextScreen();
                break;
            default:
                // NativeLanguageLoadJob uses mode 2, so a false result from its showNative call is
                // followed by a banner in the same container.
                if (!result.booleanValue()) {
                    final AppLanguageActivity languageActivity = this.activity;
                    AppHelpers.showBanner(languageActivity, languageActivity, "BANNER_LANGUAGE", languageActivity.getBinding().adContainer, 2, true, new SwitchLambda(0));
                    break;
                }
                break;
        }
        return unit;
    }
}
