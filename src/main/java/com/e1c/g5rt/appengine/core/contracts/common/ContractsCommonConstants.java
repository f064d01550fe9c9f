package com.e1c.g5rt.appengine.core.contracts.common;

import com.e1c.g5rt.utils.common.Term;

/**
 * Общие константы подсистемы контрактов.
 *
 */
public final class ContractsCommonConstants {

    /** Вид проектного элемента типа контракт */
    public static final Term TYPE_CONTRACT_PROJECT_ELEMENT_KIND_TERM =
        Term.term("TypeContract", "КонтрактТипа");

    /** Вид контракта сервиса проектного типа */
    public static final Term SERVICE_CONTRACT_PROJECT_ELEMENT_KIND_TERM =
            Term.term("ServiceContract", "КонтрактСервиса");

    /** Вид контракта сущности проектного типа */
    public static final Term ENTITY_CONTRACT_PROJECT_ELEMENT_KIND_TERM =
            Term.term("EntityContract", "КонтрактСущности");

    /** Код контрактной ошибки: "Метод реализации имеет неправильный тип возвращаемого значения" */
    public static final String INCOMPATIBLE_IMPL_METHOD_RETURN_TYPE = "CNT-001";

    /** Код контрактной ошибки: "Проектный элемент не имеет модуля" */
    public static final String ELEMENT_HAS_NO_MODULE = "CNT-002";

    /** Код контрактной ошибки: "Метод реализации соотнесен с двумя методами контракта" */
    public static final String STD_METHOD_IMPLEMENTS_TWO_CONTRACT_METHODS = "CNT-003";

    /** Код контрактной ошибки: "Свойство не реализовано" */
    public static final String PROPERTY_NOT_IMPLEMENTED = "CNT-004";

    /** Код контрактной ошибки: "Свойство реализации соотнесено с двумя свойствами контракта" */
    public static final String PROPERTY_IMPLEMENTS_TWO_CONTRACT_ATTRS = "CNT-005";

    /** Код контрактной ошибки: "У свойства реализации несоответствие признака только для чтения" */
    public static final String INCOMPATIBLE_PROPERTY_READONLY_FLAG = "CNT-006";

    /** Код контрактной ошибки: "Тип свойства реализации не совпадает с типом свойства контракта" */
    public static final String INCOMPATIBLE_PROPERTY_TYPE = "CNT-007";

    /** Код контрактной ошибки: "Тип контракта запрещен для реализации" */
    public static final String FORBIDDEN_CONTRACT_TYPE = "CNT-009";

    /** Код контрактной ошибки: "Проектный тип реализует дублирующиеся контракты" */
    public static final String DUPLICATED_CONTRACT = "CNT-010";

    /** Код контрактной ошибки: "Отсутствует обязательная реализация" */
    public static final String MISSING_REQUIRED_IMPLEMENTATION = "CNT-011";

    /** Код контрактной ошибки: "Обнаружено множество реализаций" */
    public static final String MULTIPLE_IMPLEMENTATIONS_FOUND = "CNT-012";

    /** Код контрактной ошибки: "Отсутствует фасет" */
    public static final String MISSING_FACET = "CNT-013";

    /** Код контрактной ошибки: "Неожиданный фасет" */
    public static final String UNEXPECTED_FACET = "CNT-014";

    /** Код контрактной ошибки: "У свойства(регистра) реализации несоответствие \"макс. длина\" для свойства контракта только для чтения" */
    public static final String INCOMPATIBLE_READ_ONLY_MAX_LENGTH_FACET = "CNT-015";

    /** Код контрактной ошибки: "У свойства(регистра) реализации несоответствие \"макс. длина\" для свойства контракта" */
    public static final String INCOMPATIBLE_MAX_LENGTH_FACET = "CNT-016";

    /** Код контрактной ошибки: "У свойства(регистра) реализации несоответствие \"точная длина\" для свойства контракта только для чтения" */
    public static final String INCOMPATIBLE_READ_ONLY_LENGTH_FACET = "CNT-017";

    /** Код контрактной ошибки: "У свойства(регистра) реализации несоответствие \"точная длина\" для свойства контракта" */
    public static final String INCOMPATIBLE_LENGTH_FACET = "CNT-018";

    /** Код контрактной ошибки: "Отсутствует \"макс. длина\" у свойства контракта" */
    public static final String MISSING_CONTRACT_MAX_LENGTH_FACET = "CNT-019";

    /** Код контрактной ошибки: "Отсутствует \"длина целой части\" у свойства контракта типа (число)" */
    public static final String MISSING_CONTRACT_NUMBERING_INT_PART_LENGTH_FACET = "CNT-020";

    /** Код контрактной ошибки: "Свойство контракта-массива всегда только для чтения" */
    public static final String CONTRACT_ARRAY_PROP_IS_ALWAYS_READ_ONLY = "CNT-021";

    /** Код контрактной ошибки: "У свойства (регистра) реализации несоответствие \"минимальное значение\" для свойства контракта только для чтения" */
    public static final String INCOMPATIBLE_READ_ONLY_MIN_VALUE_FACET = "CNT-022";

    /** Код контрактной ошибки: "У свойства (регистра) реализации несоответствие \"минимальное значение\" для свойства контракта" */
    public static final String INCOMPATIBLE_MIN_VALUE_FACET = "CNT-023";

    /** Код контрактной ошибки: "У свойства(регистра) реализации несоответствие \"максимальное значение\" для свойства контракта только для чтения" */
    public static final String INCOMPATIBLE_READ_ONLY_MAX_VALUE_FACET = "CNT-024";

    /** Код контрактной ошибки: "У свойства(регистра) реализации несоответствие \"максимальное значение\" для свойства контракта" */
    public static final String INCOMPATIBLE_MAX_VALUE_FACET = "CNT-025";

    /** Код контрактной ошибки: "У свойства(регистра) реализации несоответствие \"длина целой части\" для свойства контракта только для чтения" */
    public static final String INCOMPATIBLE_READ_ONLY_INT_PART_LENGTH_FACET = "CNT-026";

    /** Код контрактной ошибки: "У свойства(регистра) реализации несоответствие \"максимальная длина целой части\" для свойства контракта" */
    public static final String INCOMPATIBLE_INT_PART_LENGTH_VALUE_FACET = "CNT-027";

    /** Код контрактной ошибки: "У свойства(регистра) реализации несоответствие \"длина дробной части\" для свойства контракта только для чтения" */
    public static final String INCOMPATIBLE_READ_ONLY_FRACT_PART_LENGTH_FACET = "CNT-028";

    /** Код контрактной ошибки: "У свойства(регистра) реализации несоответствие \"максимальное длина дробной части\" для свойства контракта" */
    public static final String INCOMPATIBLE_FRACT_PART_LENGTH_VALUE_FACET = "CNT-029";

    /** Код контрактной ошибки: "Отсутствует \"минимальное значение\" у свойства контракта" */
    public static final String MISSING_MIN_VALUE_FACET = "CNT-030";

    /** Код контрактной ошибки: "Отсутствует \"максимальное значение\" у свойства контракта" */
    public static final String MISSING_MAX_VALUE_FACET = "CNT-031";

    /** Код контрактной ошибки: "Контракт недоступен из области реализации" */
    public static final String INACCESSIBLE_BY_IMPLEMENTATION_SCOPE = "CNT-032";

    /** Код контрактной ошибки: "Реализация может создать битую ссылку" */
    public static final String IMPLEMENTATION_CAN_CREATE_BROKEN_LINK = "CNT-033";

    /** Код контрактной ошибки: "Найден базовый контракт, не являющийся множественным" */
    public static final String NON_MULTIPLE_BASE_CONTRACT_FOUND = "CNT-034";

    /** Код контрактной ошибки: "Идентфикатор свойства контракта задублирован в пуле базовых контрактов" */
    public static final String PROP_ID_IS_NOT_UNIQUE = "CNT-035";

    /** Код контрактной ошибки: "Неоднозначный идентификатор свойств базовых контрактов" */
    public static final String AMBIG_PROP_ID = "CNT-036";

    /** Код контрактной ошибки: "Неоднозначный тип свойств базовых контрактов" */
    public static final String AMBIG_PROP_TYPE = "CNT-037";

    /** Код контрактной ошибки: "Неоднозначный признак \"только для чтения\" свойств базовых контрактов" */
    public static final String AMBIG_PROP_READ_ONLY = "CNT-038";

    /** Код контрактной ошибки: "Неоднозначный признак \"Макс значение\" свойств базовых контрактов" */
    public static final String AMBIG_PROP_MAX_VALUE = "CNT-039";

    /** Код контрактной ошибки: "Неоднозначный признак \"Мин значение\" свойств базовых контрактов" */
    public static final String AMBIG_PROP_MIN_VALUE = "CNT-040";

    /** Код контрактной ошибки: "Неоднозначный признак \"Макс длина целой части\" свойств базовых контрактов" */
    public static final String AMBIG_PROP_INT_LENGTH = "CNT-041";

    /** Код контрактной ошибки: "Неоднозначный признак \"Макс длина дробной части\" свойств базовых контрактов" */
    public static final String AMBIG_PROP_FRACT_LENGTH = "CNT-042";

    /** Код контрактной ошибки: "Неоднозначный признак \"Макс длина\" свойств базовых контрактов" */
    public static final String AMBIG_PROP_MAX_LENGTH = "CNT-043";

    /** Код контрактной ошибки: "Неоднозначное действие \"При удалении\" свойств базовых контрактов" */
    public static final String AMBIG_PROP_DEL_ACTION = "CNT-044";

    /** Код контрактной ошибки: "Идентифкатор табличной секции задублирован в пуле базовых контрактов" */
    public static final String BASE_TAB_SEC_ID_IS_NOT_UNIQUE = "CNT-045";

    /** Код контрактной ошибки: "Идентификатор табличной секции контракта совпадает с идентификатором свойства" */
    public static final String TAB_SEC_ID_IS_NOT_UNIQUE_SAME_AS_PROP = "CNT-046";

    /** Код контрактной ошибки: "Идентификатор табличной секции контракта задублирован свойством базового контракта" */
    public static final String TAB_SEC_ID_IS_NOT_UNIQUE_SAME_AS_BASE_PROP = "CNT-047";

    /** Код контрактной ошибки: "Идентификатор табличной секции контракта задублирован табличной секцией базового контракта" */
    public static final String TAB_SEC_ID_IS_NOT_UNIQUE_SAME_AS_BASE_TAB_SEC = "CNT-048";

    /** Код контрактной ошибки: "Неоднозначный идентификатор табличной секции базовых контрактов" */
    public static final String AMBIG_TAB_SEC_ID = "CNT-049";

    /** Код контрактной ошибки: "Свойство базового контракта дублирует идентификатор свойства контракта" */
    public static final String BASE_PROP_ID_IS_NOT_UNIQUE = "CNT-050";

    /** Код контрактной ошибки: "Реквизит не может реализовывать контракт" */
    public static final String ATTRIBUTE_CAN_NOT_IMPLEMENT_CONTRACT = "CNT-051";

    /** Код контрактной ошибки: "Несовместимая область действия базового контракта" */
    public static final String BASE_CONTACT_INCOMPATIBLE_IMPLEMENTATION_SCOPE = "CNT-052";

    /** Код контрактной ошибки: "Различные значения параметров по умолчанию у базовых контрактов" */
    public static final String BASE_CONTRACTS_DIFFERENT_PARAM_DEFAULT_VALUES = "CNT-053";

    /**
     * Holds only constants, so instances are never created.
     */
    private ContractsCommonConstants() {
        // empty
    }
}
