package com.e1c.g5rt.appengine.core.mdd.common.localization;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.common.localization.presentation.LocalizedStringId;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.types.utils.QName;

import java.util.Map;

/**
 * Поставщик локализованных строк для рантайм-воркеров.
 */
public interface ILocalizedStringValueRtProvider {

    /**
     * Возвращает локализованный текст по его идентификатору.
     *
     * @param locId
     *         идентификатор локализованного текста
     * @param useFallBack
     *         выполнить фолбэк при неудаче
     * @param languageSuppllier
     *         поставщик языка локализации
     * @param mdSnapshot
     *         снимок метаданных
     *
     * @return локализованный текст
     */
    String getWithFallBack(
            final LocalizedStringId locId
            , boolean useFallBack
            , final IRuntimeLocalizationLanguageSupplier languageSuppllier
            , RtMetadataSnapshot mdSnapshot
    );

    /**
     * Возвращает локализованный текст по его идентификатору.
     *
     * @param locId
     *         идентификатор локализованного текста
     * @param throwIfNotFound
     *         если true, то Exception при отсутствии локализации
     * @param languageSuppllier
     *         поставщик языков для поиска локализации
     * @param mdSnapshot
     *         снимок метаданных, на котором осуществляется поиск локализованных значений
     *
     * @return текст либо null
     */
    @Nullable
    String findWithFallBack(final LocalizedStringId locId
            , boolean throwIfNotFound
            , final IRuntimeLocalizationLanguageSupplier languageSuppllier
            , RtMetadataSnapshot mdSnapshot
    );


    /**
     * Возвращает {@link LocaliazableStrings} для указанного Типа.
     *
     * @param typeName
     *         имя Типа, для которого нужно получить локализованные строки
     * @param languagesSupplier
     *         функция, предоставляющая языки для поиска
     * @param mdSnapshot
     *         снимок рантайм-метаданных, на котором будет осуществлен поиск
     * @return локализованные строки и шаблоны Типа
     */
    LocaliazableStrings findStringsWithFallBack(QName typeName, IRuntimeLocalizationLanguageSupplier languagesSupplier, RtMetadataSnapshot mdSnapshot);


    /**
     * Локализованные строки и шаблоны Типа.
     */
    class LocaliazableStrings {
        /**
         * Keys are localization string names. Both maps are kept as passed, not copied, so the
         * getters return the caller's own instances.
         */
        private final Map<String, String> strings;
        private final Map<String, LocalizableTemplate> templates;

        /**
         * Neither map is checked for null here.
         */
        public LocaliazableStrings(final Map<String, String> strings, final Map<String, LocalizableTemplate> templates) {
            this.strings = strings;
            this.templates = templates;
        }

        public Map<String, String> getStrings() {
            return strings;
        }

        public Map<String, LocalizableTemplate> getTemplates() {
            return templates;
        }
    }

    /**
     * Pairs a template text with the number of parameters it expects.
     */
    class LocalizableTemplate {
        private final String template;
        /**
         * Stored as given, with no range check, so zero or a negative number is kept as is.
         */
        private final int parametersNumber;

        public LocalizableTemplate(final String template, final int parametersNumber) {
            this.template = template;
            this.parametersNumber = parametersNumber;
        }

        public String getTemplate() {
            return template;
        }

        public int getParametersNumber() {
            return parametersNumber;
        }
    }
}
