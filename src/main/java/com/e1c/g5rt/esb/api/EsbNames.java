package com.e1c.g5rt.esb.api;

/**
 * Наименования сущностей, используемых в шине.
 */
public abstract class EsbNames {
    /**
     * Наименование Пакета сущностей шины (англ.)
     */
    public static final String NAMESPACE_EN = "IntegrationBus";
    /**
     * Наименование Пакета сущностей шины (рус.)
     */
    public static final String NAMESPACE_RU = "ИнтеграционнаяШина";
    /**
     * The delimiter is private and used only to build the full names, e.g. EVENTS_NAMESPACE_EN
     * becomes "Std::IntegrationBus::Events".
     */
    private static final String NAMESPACE_DELIMITER = "::";
    /**
     * Полное наименование Пакета событийной модели (англ.)
     */
    public static final String EVENTS_NAMESPACE_EN = "Std" + NAMESPACE_DELIMITER
            + NAMESPACE_EN + NAMESPACE_DELIMITER + "Events";
    /**
     * Полное наименование Пакета событийной модели (рус.)
     */
    public static final String EVENTS_NAMESPACE_RU = "Стд" + NAMESPACE_DELIMITER
            + NAMESPACE_RU + NAMESPACE_DELIMITER + "События";

    /**
     * The private constructor keeps this class a holder of constants only.
     */
    private EsbNames() {
    }
}
