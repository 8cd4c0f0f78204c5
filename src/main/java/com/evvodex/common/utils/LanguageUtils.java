package com.evvodex.common.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;

import java.util.Locale;

/**
 * The app language. The user's choice is kept in SpUtils under LOCAL_LANGUAGE_NEW; until one is
 * made, the system language is used when the app offers it, else English.
 */
public class LanguageUtils {
    private static final String KEY_LOCAL_LANGUAGE = "LOCAL_LANGUAGE_NEW";

    public static String getLocalLanguage() {
        String language = SpUtils.get(KEY_LOCAL_LANGUAGE, "");
        if (!TextUtils.isEmpty(language)) {
            return language;
        }
        String system = Resources.getSystem().getConfiguration().getLocales().get(0).getLanguage();
        return isAppSupportLanguage(system) ? system : LanguageType.ENGLISH.getLanguage();
    }

    public static boolean isAppSupportLanguage(String language) {
        for (LanguageType type : LanguageType.values()) {
            if (type.getLanguage().equals(language)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Saves the language and applies it to the application, so screens created from now on use
     * it. The calling screen's resources are left alone: later screens of its language share them.
     */
    public static void updateLanguage(Context context, String language) {
        SpUtils.put(KEY_LOCAL_LANGUAGE, language);
        applyLocale(context.getApplicationContext().getResources(), Locale.forLanguageTag(language));
    }

    /**
     * A context that shows the app language, for Activity.attachBaseContext.
     */
    public static Context attachBaseContext(Context context) {
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(Locale.forLanguageTag(getLocalLanguage()));
        return context.createConfigurationContext(configuration);
    }

    private static void applyLocale(Resources resources, Locale locale) {
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
