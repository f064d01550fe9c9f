package com.e1c.g5rt.appengine.core.mdd.common.localization;

/**
 * Часть поставщика системных локализуемых строк.
 */
public interface ISystemLocalizableStringProviderPart {

    /**
     * Ключ строки локализации.
     * @return ключ строки локализации
     * */
    public String getKey();

    /**
     * Текст локализуемой строки.
     * @param formatParams параметры строки
     * @return Локализованный текст
     * */
    public String getString(String formatParams);
}
