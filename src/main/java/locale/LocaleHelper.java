package locale;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Applies the language the user chose for the app.
 */
public final class LocaleHelper {
    private LocaleHelper() {
    }

    /**
     * Switches the activity's resources to the language saved under "language" in the app's default
     * preferences. Without a saved language the system's stays. Call it before super.onCreate, so
     * the layout and strings load in that language.
     */
    public static void applyLocale(Activity activity) {
        String language = activity.getSharedPreferences(activity.getPackageName() + "_preferences", Context.MODE_PRIVATE)
                .getString("language", "");
        if (language.isEmpty()) {
            return;
        }
        Locale locale = Locale.forLanguageTag(language);
        Locale.setDefault(locale);
        Resources resources = activity.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
