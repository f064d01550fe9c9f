package com.e1c.g5rt.appengine.core.mdd.common.localization;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.common.localization.presentation.ILocalizableValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.prjdescr.IProjectInfoRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.ScalarValueRtMetadata;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataResolver;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.types.utils.QName;

import java.util.Collections;

/**
 * Класс для получения локализованных строк по {@link RtMetadataSnapshot}.
 */
public final class LocalizedStringValueSnapshotProvider {
    private LocalizedStringValueSnapshotProvider() {
        //ресурсный класс
    }

    /**
     * Возвращает локализованный текст с учетом языкового фолбэка. Если ни на одном из языков
     * строка не найдена, возвращается null.
     * Если метаданной является {@link ScalarValueRtMetadata}, возвращается его значение.
     *
     * @param valueRtMetadata
     *         метаданная, которую необходимо разрешить
     * @param locale
     *         запрошенная локаль
     * @param defaultFallbackLocale
     *         локаль, на которую выполняется fallback
     * @param mdResolver
     *         резолвер метаданных
     * @param mdSnapshot
     *         снимок метаданных, в котором будет производиться поиск
     * @param project
     *         информация о проекте
     *
     * @return Либо строка, либо null.
     */
    @Nullable
    public static String findWithFallBack(final IValueRtMetadata valueRtMetadata
            , String locale, final String defaultFallbackLocale
            , final IRtMetadataResolver mdResolver
            , final RtMetadataSnapshot mdSnapshot
            , final IProjectInfoRtMetadata project
    ) {
        String locString = null;
        if (valueRtMetadata instanceof ILocalizableValueRtMetadata) {
            // перебираем языки в порядке фолбэка, пока строка не найдена
            LanguageG5Enum lang = nextLang(project, defaultFallbackLocale, locale, 0);
            int currAttemptIndex = 0;
            // Stops when a string is found or nextLang returns null. Attempts that land on an
            // unsupported locale still advance, so one language can be looked up twice. For
            // example, "de" with fallback "en" tries EN, EN, then the default.
            for (; locString == null && lang != null;
                 lang = nextLang(project, defaultFallbackLocale, locale, currAttemptIndex)) {
                ILocalizableValueRtMetadata substrLocMetaval = (ILocalizableValueRtMetadata) valueRtMetadata;
                ILocalizedStringsRtMetadata localizedStrings = getLocalizedStrings(mdResolver, substrLocMetaval.localizedStrings(), mdSnapshot, lang);
                if(localizedStrings != null) {
                    // A language with no strings metadata, or without this key, leaves locString
                    // null and moves on to the next language.
                    locString = localizedStrings.strings().get(substrLocMetaval.stringName());
                }
                currAttemptIndex++;
            }
        } else if (valueRtMetadata instanceof ScalarValueRtMetadata) {
            // строка представлена скалярным значением
            locString = (String) ((ScalarValueRtMetadata) valueRtMetadata).value();
        }
        return locString;
    }

    /**
     * The requested locale becomes a single-entry list, so it uses exactly one attempt. A null
     * locale just consumes that attempt.
     */
    private static LanguageG5Enum nextLang(final IProjectInfoRtMetadata project, final String defaultFallbackLocale, final String locale, final int currAttemptIndex) {
        return LanguageResolver.resolve(project.localizationLanguages(),
                project.defaultLanguage(),
                Collections.singletonList(locale),
                defaultFallbackLocale,
                currAttemptIndex
        );
    }


    @Nullable
    private static ILocalizedStringsRtMetadata getLocalizedStrings(final IRtMetadataResolver mdResolver
            , final QName typeName
            , final RtMetadataSnapshot mdSnapshot
            , final LanguageG5Enum lang
    ) {
        // Looks in ls/<namespace>/<name>/<code>. The result is null when there is no strings
        // metadata for that language.
        return mdResolver.findRtMetadata(ILocalizedStringsRtMetadata.getMetadataPath(lang, typeName), ILocalizedStringsRtMetadata.class, mdSnapshot);
    }

    private static IDefaultLocalizationStringsRtMetadata getDefaultLocalizedStringsInfo(
            final IRtMetadataResolver mdResolver
            , final QName typeName
            , final RtMetadataSnapshot mdSnapshot
    ) {
        return mdResolver.findRtMetadata(
                IDefaultLocalizationStringsRtMetadata.getMetadataDefaultPath(typeName),
                IDefaultLocalizationStringsRtMetadata.class, mdSnapshot
        );
    }
}
