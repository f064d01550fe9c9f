/*
 * Parses locale strings and installs one as the current thread's locale through
 * ThreadLocaleManager. setCurrentThreadLocale parses the string, resets the manager, then looks
 * for a listed locale with the same language and country. If none matches, the parsed locale is
 * added to a new copy of the list, so the caller's list is left unchanged. The list and then the
 * chosen locale are passed to the manager.
 */
package com.e1c.g5rt.utils.common.localization;

import com.e1c.annotations.Nullable;
import com.e1c.g5.i18n.ThreadLocaleManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class LocaleTools {
    private LocaleTools() {
    }

    public static void setCurrentThreadLocale(String locale, List<Locale> availableLocales) {
        Locale found = parseLocale(locale);

        ThreadLocaleManager.resetAllLocales();

        Locale fromList = findLocale(availableLocales, found);
        if (fromList == null) {
            availableLocales = new ArrayList<>(availableLocales);
            availableLocales.add(found);
            fromList = found;
        }
        ThreadLocaleManager.setAvailableLocales(availableLocales);
        ThreadLocaleManager.setAllowableLocale(fromList);
    }

    private static @Nullable Locale findLocale(Iterable<Locale> where, Locale what) {
        for (Locale l : where) {
            boolean el = l.getLanguage().equals(what.getLanguage());
            boolean ec = l.getCountry().equals(what.getCountry());
            if (el && ec) {
                return l;
            }
        }
        return null;
    }

    /**
     * The string is split on '_' or '-', so "ru-RU" gives Locale("ru", "RU"). One part, or four or
     * more parts, keeps only the language.
     */
    public static Locale parseLocale(String locale) {
        var ls = locale.split("[_\\-]");
        var language = ls[0];
        if (ls.length == 2) {
            var country = ls[1];
            return new Locale(language, country);
        } else if (ls.length == 3) {
            var country = ls[1];
            var variant = ls[2];
            return new Locale(language, country, variant);
        } else {
            return new Locale(language);
        }
    }
}
