package com.e1c.g5rt.appengine.core.mdd.common.localization;

import com.e1c.annotations.Nullable;

/**
 * Поставщик языка локализации.
 */
public interface IRuntimeLocalizationLanguageSupplier {

    /**
     * Предоставляет язык, на котором нужно показывать локализованное представление.
     *
     * @param presentSlotIndex
     *         номер попытки получения языка
     *
     * @return язык или null
     */
    @Nullable
    LanguageG5Enum supply(int presentSlotIndex);
}
