package com.e1c.g5rt.appengine.core.mdd.common.localization;

import com.e1c.annotations.Nonnull;
import com.e1c.annotations.Nullable;

import java.util.List;
import java.util.regex.Pattern;

/**
 * Вспомогательный класс для определения языка, который будет использоваться для показа локализованных элементов.
 */
public final class LanguageResolver {
    /*** Разделитель языка и варианта в локали вида locale_VARIANT или locale-VARIANT */
    private static final Pattern SPLITTER = Pattern.compile("[_\\-]");

    private LanguageResolver() {
        // закрытый конструктор исключает создание экземпляров
    }

    /**
     * Определяет язык, который будет использоваться для показа локализованных ресурсов.
     * Язык последовательно ищется в следующем порядке:
     * <ol>
     * <li>Среди языков из {@code requestLocales}, при этом учитывается порядок в {@code requestLocales}.</li>
     * <li>Если предыдущий пункт не вернул результат, то язык берется из {@code publicationLocale}.</li>
     * <li>Если оба предыдущих пункта не вернули результат, то возвращается {@code projectDefaultLanguage}.</li>
     * </ol>
     *
     * @param projectLanguages
     *         поддерживаемые проектом языки.
     * @param projectDefaultLanguage
     *         язык проекта по-умолчанию.
     * @param requestLocales
     *         локали, с которых пришел запрос. {@code null}, если неизвестны. Вариант после {@code _} или {@code -} отбрасывается.
     * @param publicationLocale
     *         локаль публикации. {@code null}, если неизвестна. Вариант после {@code _} или {@code -} отбрасывается.
     *
     * @return язык, который будет использоваться для получения локализованных ресурсов.
     */
    public static LanguageG5Enum resolve(@Nonnull List<LanguageG5Enum> projectLanguages,
                                         @Nonnull LanguageG5Enum projectDefaultLanguage,
                                         @Nullable List<String> requestLocales,
                                         @Nullable String publicationLocale
    ) {
        // With attempt 0 the result is never null: either the first supported language or the
        // default.
        return resolve(projectLanguages, projectDefaultLanguage, requestLocales, publicationLocale, 0);
    }

    /**
     * attemptNumber picks the nth candidate. Each request locale counts as one attempt even if
     * unsupported, the publication locale counts as one more, and the default comes last; past
     * that the result is null. For example, with ["de"] and "en", attempts 0 and 1 give EN, 2
     * gives the default, and 3 gives null.
     */
    public static LanguageG5Enum resolve(final List<LanguageG5Enum> projectLanguages, final LanguageG5Enum projectDefaultLanguage, final List<String> requestLocales
            , final String publicationLocale, final int attemptNumber) {
        LanguageG5Enum language;
        int currAttempt = 0;
        // A null or empty list skips straight to the publication locale.
        if (requestLocales != null && requestLocales.size() > 0) {
            for (String requestLocal : requestLocales) {
                language = LanguageG5Enum.fromCodeOrNull(getLanguage(requestLocal));
                if (language != null && projectLanguages.contains(language) && currAttempt >= attemptNumber) {
                    return language;
                }
                currAttempt++;
            }
        }
        if (publicationLocale != null) {
            language = LanguageG5Enum.fromCodeOrNull(getLanguage(publicationLocale));
            if (language != null && projectLanguages.contains(language) && currAttempt >= attemptNumber) {
                return language;
            }
            currAttempt++;
        }
        // Reached only when no earlier candidate was returned. The default is the final attempt.
        if (currAttempt >= attemptNumber) {
            return projectDefaultLanguage;
        }
        return null;
    }

    /**
     * Returns the part before the first '_' or '-'. For example, "en_US" gives "en" and "ru-RU"
     * gives "ru".
     */
    public static String getLanguage(String publicationLocale) {
        if (publicationLocale == null) {
            return null;
        }
        final String[] localeAndVariants = SPLITTER.split(publicationLocale);
        return localeAndVariants[0];
    }
}
