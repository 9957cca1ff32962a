/*
 * Implements a Kotlin no-argument function whose result depends on the index given at
 * construction, so one class serves many different suppliers. Each invoke() runs the matching
 * switch case again, so the cases that build lists, handlers or fragments return a new object on
 * every call. Indexes 0 and 7, and any index without a case, return Unit. The other indexes return
 * a value read from a field b, a language list, main-thread handlers, empty lists, a fragment list
 * or the Firebase Analytics instance, or they schedule a delayed follow-up.
 */
package app.ads;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.example.statussavourreels.Ads.App;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

import app.reels2.SavedReelsFragment;
import app.reels2.StatusReelsFragment;
import app.util.AppHelpers;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import ui.language.LanguageModel;
import kotlin.collections.ArraysKt;

public final class ProviderFunction implements kotlin.jvm.functions.Function0<Object> {
    /**
     * Fixed for each instance and used to pick the switch case; for example, new
     * ProviderFunction(8) yields a new main-looper Handler on every invoke().
     */
    public final int index;

    public ProviderFunction(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Kotlin's Unit is the result for cases that only run side effects or have nothing to
        // return.
        kotlin.Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                return unit;
            case 1:
                return O7.D_2.b;
            case 2:
                return O7.w_2.b;
            case 3:
                return O7.t_2.b;
            case 4:
                return O7.A_2.b;
            case 5:
                return O7.g_2.b;
            case 6:
                // Builds 35 entries in display order, with English (US) first; each entry holds a
                // label, a language code and a region code. Hebrew uses iw and Indonesian uses in,
                // which are the older Java Locale codes.
                ArrayList languages = new ArrayList();
                languages.add(new LanguageModel("English (US)", "en", "US"));
                languages.add(new LanguageModel("Afrikaans - Afrikaans", "af", "ZA"));
                languages.add(new LanguageModel("Azerbaijani - Azerbaijani", "az", "AZ"));
                languages.add(new LanguageModel("Indonesian - bahasa Indonesia", "in", "ID"));
                languages.add(new LanguageModel("Serbian - Српски", "sr", "BA"));
                languages.add(new LanguageModel("Arabic - عربي", "ar", "SA"));
                languages.add(new LanguageModel("Chinese - 中国人", "zh", "CN"));
                languages.add(new LanguageModel("Hrvatski", "hr", "HR"));
                languages.add(new LanguageModel("Czech - čeština ", "cs", "CZ"));
                languages.add(new LanguageModel("German - Deutsch", "de", "DE"));
                languages.add(new LanguageModel("Spanish - Español", "es", "ES"));
                languages.add(new LanguageModel("French - Français", "fr", "FR"));
                languages.add(new LanguageModel("Canadian French - Français", "fr_ca", "CA"));
                languages.add(new LanguageModel("Filipino - Filipino", "fil", "PH"));
                languages.add(new LanguageModel("Hindi - हिंदी", "hi", "IN"));
                languages.add(new LanguageModel("Hebrew - עִבְרִית", "iw", "IL"));
                languages.add(new LanguageModel("Italian - Italiano", "it", "IT"));
                languages.add(new LanguageModel("Japanese - 日本語", "ja", "JP"));
                languages.add(new LanguageModel("Korean - 한국인", "ko", "KR"));
                languages.add(new LanguageModel("Khmer - ខ្មែរ", "km", "KH"));
                languages.add(new LanguageModel("Malay - Melayu", "ms", "MY"));
                languages.add(new LanguageModel("Nederlands", "nl", "NL"));
                languages.add(new LanguageModel("Portuguese - Português", "pt", "PT"));
                languages.add(new LanguageModel("Brazilian Portuguese - Português", "pt-br", "BR"));
                languages.add(new LanguageModel("Polish - Polski", "pl", "PL"));
                languages.add(new LanguageModel("Persian - فارسی", "fa", "IR"));
                languages.add(new LanguageModel("Russian - Русский", "ru", "RU"));
                languages.add(new LanguageModel("Slovenian - Slovenščina", "sl", "SL"));
                languages.add(new LanguageModel("Swedish - svenska", "sv", "SE"));
                languages.add(new LanguageModel("Slovak - slovenský", "sk", "SK"));
                languages.add(new LanguageModel("Thai - แบบไทย", "th", "TH"));
                languages.add(new LanguageModel("Turkish - Türkçe", "tr", "TR"));
                languages.add(new LanguageModel("Uzbek - o'zbek", "uz", "UZ"));
                languages.add(new LanguageModel("Urdu - اردو", "ur", "PK"));
                languages.add(new LanguageModel("Vietnamese - Tiếng Việt", "vi", "VN"));
                return languages;
            case 7:
                return unit;
            case 8:
                // Bound to the main looper, so work posted through it runs on the UI thread,
                // whatever thread called invoke().
                return new Handler(Looper.getMainLooper());
            case 9:
                return new Handler(Looper.getMainLooper());
            case 10:
                // A new empty list on each call, so two callers never share one.
                return new ArrayList();
            case 11:
                // Saved reels is at position 0 and status reels at position 1, and the list is
                // mutable.
                return ArraysKt.toMutableList(new Fragment[]{new SavedReelsFragment(), new StatusReelsFragment()});
            case 12:
                App app = App.instance;
                // App.instance is null until the application sets it; reading it earlier raises
                // Kotlin's uninitialized-property exception, and the throw null after it is never
                // reached.
                if (app == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("app");
                    throw null;
                }
                // getInstance is given the application object, so the instance is not tied to any
                // activity.
                FirebaseAnalytics instance = FirebaseAnalytics.getInstance(app);
                Intrinsics.checkNotNullExpressionValue(instance, "getInstance(...)");
                return instance;
            case 13:
                int i5 = App.startedActivityCount;
                return new ArrayList();
            case 14:
                // Hands index 16 to AppHelpers.runDelayed with 2000L; no case handles 16, so when
                // it runs it takes the default branch and returns Unit.
                AppHelpers.runDelayed(2000L, new ProviderFunction(16));
                return unit;
            case 15:
                // Does the same as index 14.
                AppHelpers.runDelayed(2000L, new ProviderFunction(16));
                return unit;
            // Any index outside 0 to 15, including 16, ends here.
            default:
                return unit;
        }
    }
}
