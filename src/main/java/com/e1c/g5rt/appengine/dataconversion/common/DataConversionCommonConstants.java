package com.e1c.g5rt.appengine.dataconversion.common;

import com.e1c.g5rt.utils.common.Term;

/**
 * Константы модуля common конвертации данных
 *
 */
public final class DataConversionCommonConstants {
    /**
     * Constant holder only; the private constructor blocks instances. Each code from DC-001 to
     * DC-025 is a distinct string, so a new code needs an unused value or two errors become
     * indistinguishable. The arguments in each Javadoc are positional, so callers must pass them
     * in the listed order. Renumbering a code changes what anything matching on the string sees.
     */
    private DataConversionCommonConstants() {
    }

    /**
     * Код ошибки: неизвестное поле. <br/>
     * <b>Аргументы ошибки</b>:
     * <ul>
     * <li>1. имя поля</li>
     * </ul>
     */
    public static final String UNKNOWN_FIELD_CODE = "DC-001";

    /**
     * Код ошибки: неизвестная табличная часть. <br/>
     * <b>Аргументы ошибки</b>:
     * <ul>
     * <li>1. имя табличной части</li>
     * <li>2. имя поля</li>
     * </ul>
     */
    public static final String UNKNOWN_TABULAR_PART_CODE = "DC-002";

    /**
     * Код ошибки: неизвестный элемент в схеме данных. <br/>
     * <b>Аргументы ошибки</b>:
     * <ul>
     * <li>1. имя элемента</li>
     * <li>2. имя атрибута</li>
     * </ul>
     */
    public static final String UNKNOWN_ELEMENT_IN_DATA_SCHEMA_CODE = "DC-003";

    /**
     * Код ошибки: дублирование настроек конвертации данных. <br/>
     * <b>Аргументы ошибки</b>: <br/>
     * 1. источник
     * <ul>
     * <li>{@link #SOURCE_PARAM_TERM}</li
     * <li>{@link #DESTINATION_PARAM_TERM}</li
     * <li>должен быть равен true</li
     * </ul>
     */
    public static final String NAME_OF_ELEMENT_CONVERSION_SETTINGS_NOT_UNIQUE_CODE = "DC-004";

    /**
     * Код ошибки: дублирование настроек после конвертации данных. <br/>
     * <b>Аргументы ошибки</b>: <br/>
     * 1. источник
     * <ul>
     * <li>{@link #SOURCE_PARAM_TERM}</li
     * <li>{@link #DESTINATION_PARAM_TERM}</li
     * <li>должен быть равен true</li
     * </ul>
     */
    public static final String NAME_OF_ELEMENT_AFTER_APPLY_CONVERSION_SETTINGS_NOT_UNIQUE_CODE = "DC-005";

    /**
     * Код ошибки: дублирование настроек конвертации данных. <br/>
     * <b>Аргументы ошибки</b>: <br/>
     * 1. источник
     * <ul>
     * <li>{@link #SOURCE_PARAM_TERM}</li
     * <li>{@link #DESTINATION_PARAM_TERM}</li
     * <li>должен быть равен true</li
     * </ul>
     */
    public static final String NAME_OF_FIELD_CONVERSION_SETTINGS_NOT_UNIQUE_CODE = "DC-006";

    /**
     * Код ошибки: дублирование настроек после конвертации данных. <br/>
     * <b>Аргументы ошибки</b>: <br/>
     * 1. источник
     * <ul>
     * <li>{@link #SOURCE_PARAM_TERM}</li
     * <li>{@link #DESTINATION_PARAM_TERM}</li
     * <li>должен быть равен true</li
     * </ul>
     */
    public static final String NAME_OF_FIELD_AFTER_APPLY_CONVERSION_SETTINGS_NOT_UNIQUE_CODE = "DC-007";

    /**
     * Код ошибки: дублирование настроек конвертации данных. <br/>
     * <b>Аргументы ошибки</b>: <br/>
     * 1. источник
     * <ul>
     * <li>{@link #SOURCE_PARAM_TERM}</li
     * <li>{@link #DESTINATION_PARAM_TERM}</li
     * <li>должен быть равен true</li
     * </ul>
     */
    public static final String NAME_OF_TABULAR_PART_CONVERSION_SETTINGS_NOT_UNIQUE_CODE = "DC-008";

    /**
     * Код ошибки: дублирование настроек после конвертации данных. <br/>
     * <b>Аргументы ошибки</b>: <br/>
     * 1. источник
     * <ul>
     * <li>{@link #SOURCE_PARAM_TERM}</li
     * <li>{@link #DESTINATION_PARAM_TERM}</li
     * <li>должен быть равен true</li
     * </ul>
     */
    public static final String NAME_OF_TABULAR_PART_AFTER_APPLY_CONVERSION_SETTINGS_NOT_UNIQUE_CODE = "DC-009";

    /**
     * Код ошибки: нельзя задать игнорирование присутствующего обязательного поля. <br/>
     * <b>Аргументы ошибки</b>:
     * <ul>
     * <li>1. имя поля</li>
     * </ul>
     */
    public static final String CANNOT_SET_IGNORE_FOR_REQUIRED_FIELD_CODE = "DC-010";

    /**
     * Код ошибки: нельзя задать правое имя для присутствующего обязательного поля. <br/>
     * <b>Аргументы ошибки</b>:
     * <ul>
     * <li>1. имя поля</li>
     * </ul>
     */
    public static final String CANNOT_SET_RIGHT_NAME_FOR_REQUIRED_FIELD_CODE = "DC-011";

    /**
     * Код ошибки: нельзя задать правый тип данных для присутствующего обязательного поля. <br/>
     * <b>Аргументы ошибки</b>:
     * <ul>
     * <li>1. имя поля</li>
     * </ul>
     */
    public static final String CANNOT_SET_RIGHT_TYPE_FOR_REQUIRED_FIELD_CODE = "DC-012";

    /**
     * Код ошибки: недопустимый тип в поле клиента. <br/>
     * <b>Аргументы ошибки</b>:
     * <ul>
     * <li>1. имя поля</li>
     * <li>2. тип поля</li>
     * </ul>
     */
    public static final String INVALID_TYPE_IN_FIELD_RIGHT_TYPE_CODE = "DC-013";

    /**
     * Код ошибки: недопустимый тип в поле типа элементов проектов. <br/>
     * <b>Аргументы ошибки</b>:
     * <ul>
     * <li>1. имя поля</li>
     * <li>2. тип поля</li>
     * </ul>
     */
    public static final String INVALID_TYPE_IN_ELEMENT_PROJECT_FIELD_CODE = "DC-014";

    /**
     * Код ошибки: недопустимый тип в схеме данных. <br/>
     * <b>Аргументы ошибки</b>:
     * <ul>
     * <li>1. имя элемента</li>
     * <li>2. имя поля</li>
     * <li>3. тип поля</li>
     * </ul>
     */
    public static final String INVALID_TYPE_IN_DATA_SCHEMA_CODE = "DC-015";

    /**
     * Код ошибки: нельзя задавать элемент табличной части, когда табличных частей не существует. <br/>
     * <b>Аргументы ошибки</b>:
     * <ul>
     * <li>1. имя табличной части</li>
     * <li>2. имя поля</li>
     * </ul>
     */
    public static final String CANNOT_SET_TABULAR_PART_SECTION_FOR_ELEMENT_WITHOUT_TABULAR_PARTS_CODE = "DC-016";

    /**
     * Код ошибки: не найден модуль-приемник. <br/>
     * <b>Аргументы ошибки</b>:
     * <ul>
     * <li>1. тип</li>
     * </ul>
     */
    public static final String MODULE_FOR_TYPE_NOT_FOUND_CODE = "DC-017";

    /**
     * Код ошибки: метод не найден. <br/>
     * <b>Аргументы ошибки</b>:
     * <ul>
     * <li>1. тип</li>
     * <li>2. имя метода</li>
     * <li>3. список типов входных параметров</li>
     * </ul>
     */
    public static final String METHOD_NOT_FOUND_CODE = "DC-018";

    /**
     * Код ошибки: неверная сигнатура метода. <br/>
     * <b>Аргументы ошибки</b>:
     * <ul>
     * <li>1. тип</li>
     * <li>2. имя метода</li>
     * <li>3. список типов входных параметров</li>
     * </ul>
     */
    public static final String INVALID_METHOD_SIGNATURE_CODE = "DC-019";

    /**
     * Код ошибки: недопустимый вид элемента проекта задан для действия на сопоставление
     * с преобразованием. <br/>
     * <b>Аргументы ошибки</b>:
     * <ul>
     * <li>1. имя поля</li>
     * <li>2. текущий вид элемента</li>
     * <li>3. требуемый вид элемента</li>
     * </ul>
     */
    public static final String INVALID_ACTION_WHEN_SET_RIGHT_TYPE_CODE = "DC-020";

    /**
     * Код ошибки: недопустимый вид элемент для преобразования. <br/>
     * <b>Аргументы ошибки</b>:
     * <ul>
     * <li>1. имя поля</li>
     * <li>2. текущий вид элемента</li>
     * <li>3. список доступных видов элемента</li>
     * </ul>
     */
    public static final String INVALID_ELEMENT_KIND_CONVERSION_CODE = "DC-021";

    /**
     * Код ошибки: недопустимое действие при указанном правом типе и неуказанном левом типе. <br/>
     * <b>Аргументы ошибки</b>:
     * <ul>
     * <li>1. имя поля</li>
     * <li>2. текущее действие</li>
     * </ul>
     */
    public static final String INVALID_ACTION_WHEN_SET_RIGHT_AND_NOT_SET_LEFT_CODE = "DC-022";

    /**
     * Код ошибки: недопустимый вид элемента. <br/>
     * <b>Аргументы ошибки</b>:
     * <ul>
     * <li>1. имя поля</li>
     * <li>2. текущий вид элемента</li>
     * <li>3. список видов элемента</li>
     * </ul>
     */
    public static final String INVALID_ELEMENT_KIND_CODE = "DC-023";

    /**
     * Код ошибки: недопустимое действие при игнорировании указанного правого поля или
     * правого имени/типа и указанной левой частью. <br/>
     * <b>Аргументы ошибки</b>:
     * <ul>
     * <li>1. имя поля</li>
     * <li>2. текущее действие</li>
     * </ul>
     */
    public static final String INVALID_ACTION_IGNORE_WHEN_SET_RIGHT_AND_SET_LEFT_CODE = "DC-024";

    /**
     * Код ошибки: недопустимая попытка указать правое имя и(или) тип и(или) правое поле в
     * настройках конвертации первичной схемы. <br/>
     * <b>Аргументы ошибки</b>:
     * <ul>
     * <li>1. имя поля</li>
     * <li>2. текущее действие</li>
     * </ul>
     */
    public static final String CANNOT_SET_FIELDS_WHEN_NOT_SET_LEFT_CODE = "DC-025";

    /**
     * Built from an English and a Russian wording. The duplicate-settings codes DC-004 to DC-009
     * name this term as one of the allowed values of their first argument.
     */
    public static final Term SOURCE_PARAM_TERM = Term.term("Source", "Источник");
    /**
     * The other allowed value of the first argument for DC-004 to DC-009. Keep it paired with
     * SOURCE_PARAM_TERM whenever either changes.
     */
    public static final Term DESTINATION_PARAM_TERM = Term.term("Destination", "Назначение");
}
