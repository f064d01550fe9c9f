/*
 * Declares the texts of the design-time validation messages for scheduled jobs. Each method stands
 * for one message whose Russian text is held in its annotation, and callers read the texts through
 * the Messages instance.
 */
package com.e1c.g5rt.appengine.scheduledjob.designtime;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

@Localizable
public interface IMessageList {

    /**
     * The factory builds the implementation from the annotated methods of this interface.
     */
    IMessageList Messages = LocalizableFactory.create(IMessageList.class);

    @RuString("Не задан обработчик запланированного задания")
    String execute_method_is_missing();

    /**
     * typeName fills the {0} placeholder in the text, and the same holds for the return-type
     * message below.
     */
    @RuString("Тип {0} не может быть использован в качестве типа параметра задания")
    String unsupported_parameter_type(String typeName);

    @RuString("Тип {0} не может быть использован в качестве типа возвращаемого значения задания")
    String unsupported_return_type(String typeName);

    @RuString("Не задано значение обязательного свойства")
    String required_property_missing();

    @RuString("Значение должно быть положительным целым числом")
    String value_should_be_positive_integer();

    /**
     * The text states the accepted day numbers as -28..-1 and 1..31, so zero lies outside both
     * ranges.
     */
    @RuString("Аргумент должен быть непустым множеством, содержащим целые числа в диапазоне -28..-1 и 1..31. Для каждого месяца множество должно содержать хотя бы один корректный день.")
    String value_should_be_in_range1_31();

    @RuString("Значение должно быть положительным")
    String value_should_be_positive();

    @RuString("Необходимо задать значение дней недели или дней месяца")
    String days_should_be_provided();

    @RuString("Значение игнорируется")
    String value_ignored();

    @RuString("Имя параметра должно быть уникальным")
    String parameter_name_souls_be_unique();

    @RuString("Идентификатор параметра должен быть уникальным")
    String parameter_id_souls_be_unique();

    @RuString("У предопределенных заданий все параметры должны иметь значение")
    String predefined_should_have_params_values();

    @RuString("У предопределенных заданий должно быть указано расписание")
    String predefined_should_have_schedule();
}
