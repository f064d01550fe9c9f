package com.e1c.g5rt.appengine.core.mdd.common.localization;

import com.e1c.g5rt.appengine.core.mdd.common.localization.presentation.ILocalizableValueReference;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.types.utils.QName;

/**
 * Позволяет получить локализованные значения локализуемых метаданных.
 */
public interface ILocalizedStringValueResolver {
    /**
     * Получает локализованный текст, соответствующий указанной ссылке на локализуемое значение.
     *
     * @param value
     *         локализуемое значение, значение которого нужно получить
     * @param languageSupplier
     *         функция, предоставляющая язык
     * @param mdSnapshot
     *         снимок рантайм-метаданных, на котором будет осуществлен поиск
     *
     * @return локализованный текст
     */
    String resolveLocalizableString(ILocalizableValueReference value, IRuntimeLocalizationLanguageSupplier languageSupplier, RtMetadataSnapshot mdSnapshot);

    /**
     * Получает {@link ILocalizedStringValueRtProvider.LocaliazableStrings} для указанного Типа.
     *
     * @param typeName
     *         имя Типа, для которого нужно получить локализованные строки
     * @param languagesSupplier
     *         функция, предоставляющая языки для поиска
     * @param mdSnapshot
     *         снимок рантайм-метаданных, на котором будет осуществлен поиск
     * @return локализованные строки и шаблоны Типа
     */
    ILocalizedStringValueRtProvider.LocaliazableStrings resolveStringsWithFallBack(QName typeName, IRuntimeLocalizationLanguageSupplier languagesSupplier, RtMetadataSnapshot mdSnapshot);
}
