package com.e1c.g5rt.appengine.dataschema.common;

/**
 * Класс для хранения констант.
 */
public final class DataSchemaCommonConstants
{
    /**
     * Код ошибки о том, что имя элемента должно содержать вид объекта из набора доступных.
     */
    public static final String ELEMENT_NAME_MUST_CONTAIN_CONFIGURATION_OBJECT_KIND_CODE = "DS-001";

    /**
     * Код ошибки о том, что передан неизвестный вид объекта.
     */
    public static final String UNKNOWN_CONFIGURATION_OBJECT_KIND_CODE = "DS-002";

    /**
     * Код ошибки о том, что передан неподдерживаемый вид элемента.
     */
    public static final String UNSUPPORTED_ELEMENT_KIND_CODE = "DS-003";

    /**
     * Значение по умолчанию для неустановленного индекса.
     */
    public static final int NOT_SET_INDEX = -1;

    /**
     * The constructor is private because the class only holds constants and is never instantiated.
     */
    private DataSchemaCommonConstants() {

    }
}
