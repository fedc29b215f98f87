/*
 * Returns a context whose resources use the given locale, built with createConfigurationContext
 * from the caller's current configuration.
 */
package app.common;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.os.Build;
import android.os.LocaleList;

import java.util.Locale;

public class LocaleContextWrapper extends ContextWrapper {

    protected LocaleContextWrapper() {
        super(null);
    }

    public static ContextWrapper wrap(Context context, Locale newLocale) {
        Context context1;
        Configuration configuration = context.getResources().getConfiguration();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            configuration.setLocale(newLocale);
            LocaleList localeList = new LocaleList(newLocale);
            // On API 24 and above this also replaces the process-wide default LocaleList, not only
            // this context's configuration.
            LocaleList.setDefault(localeList);
            configuration.setLocales(localeList);
            context1 = context.createConfigurationContext(configuration);

        } else {
            configuration.setLocale(newLocale);
            context1 = context.createConfigurationContext(configuration);

        }
        // The result is a plain ContextWrapper around the new context, not an instance of this
        // class.
        return new ContextWrapper(context1);

    }
}
