/*
 * Holds the texts of the compiler's diagnostics as a localizable interface, each text in a Russian
 * form and a default form. A caller gets a message by calling the matching method on Messages with
 * the values for its numbered placeholders. {0} takes the first argument and {1} the second,
 * unless a message numbers them otherwise.
 */
package com.e1c.g5rt.xbsl.compiler;

import com.e1c.g5.i18n.DefaultString;
import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

/**
 * The messages of the compiler's diagnostics.
 */
@Localizable
public interface IMessageList {

    /**
     * The one instance, made by LocalizableFactory from this interface and its annotations.
     */
    IMessageList Messages = LocalizableFactory.create(IMessageList.class);

    /**
     * value arrives as a string, so the caller formats the character code before passing it.
     */
    @RuString("Код символа {0} больше максимального")
    @DefaultString("Character code {0} is greater than the maximum")
    String char_num_greater_than_max(String value);

    @RuString("Отступ строки может состоять только из пробелов")
    @DefaultString("Only spaces may indent a line")
    String not_only_whitespaces_in_ident();

    @RuString("Недопустимая экранированная последовательность {0} в строковом литерале")
    @DefaultString("Illegal escape sequence {0} in a string literal")
    String illegal_escape__0__in_string_literal(String segment);

    @RuString("Неизвестная директива \"{0}\"")
    @DefaultString("Unknown directive \"{0}\"")
    String unknown_directive__0(String name);

    @RuString("Неизвестное имя \"{0}\"")
    @DefaultString("Unknown name \"{0}\"")
    String unknown_name__0(String name);

    @RuString("Неизвестное свойство \"{0}\"")
    @DefaultString("Unknown property \"{0}\"")
    String unknown_property__0(String name);

    @RuString("Неизвестный метод \"{0}\"")
    @DefaultString("Unknown method \"{0}\"")
    String unknown_method__0(String name);

    @RuString("Неизвестный параметр \"{0}\"")
    @DefaultString("Unknown parameter \"{0}\"")
    String unknown_parameter__0(String name);

    @RuString("Неизвестный тип \"{0}\"")
    @DefaultString("Unknown type \"{0}\"")
    String unknown_type__0(String name);

    @RuString("Метод \"{0}\" недоступен здесь")
    @DefaultString("Method \"{0}\" is not visible here")
    String invisible_method__0(String name);

    @RuString("Свойство \"{0}\" недоступно здесь")
    @DefaultString("Property \"{0}\" is not visible here")
    String invisible_property__0(String name);

    @RuString("Неоднозначный тип \"{0}\"")
    @DefaultString("Ambiguous type \"{0}\"")
    String ambiguous_type__0(String name);

    /**
     * given fills {0} and expected fills {1}; for example, 3 and 2 give "Too many arguments: 3
     * given, at most 2 expected".
     */
    @RuString("Слишком много аргументов: передано {0}, ожидается не более {1}")
    @DefaultString("Too many arguments: {0} given, at most {1} expected")
    String too_many_arguments__0__1(int given, int expected);

    @RuString("Не передан обязательный параметр \"{0}\"")
    @DefaultString("Required parameter \"{0}\" is not given")
    String required_parameter__0__not_given(String name);

    /**
     * valueType fills {0} and targetTypes fills {1}; targetTypes is a single string, so a caller
     * with several target types must join them into it.
     */
    @RuString("Значение типа {0} нельзя присвоить значению типа {1}")
    @DefaultString("A value of type {0} cannot be assigned to {1}")
    String type__0__cannot_be_assigned_to__1(String valueType, String targetTypes);

    @RuString("Метод без возвращаемого значения не может возвращать значение")
    @DefaultString("A method without a return type cannot return a value")
    String procedure_returns_no_value();

    @RuString("Невозможно сформировать код для {0}")
    @DefaultString("No code can be generated for {0}")
    String no_code_for__0(String node);

    /**
     * Here the placeholders do not follow the parameter order. declaredType fills {0}, methodName
     * {1}, returnedType {2} and contract {3}, so each translation picks its arguments by number.
     */
    @RuString("Метод \"{1}\" возвращает {2}, а метод из \"{3}\", который он реализует, объявляет результат {0}")
    @DefaultString("Method \"{1}\" returns {2}, while the method of \"{3}\" that it implements declares the result {0}")
    String incompatible_impl_method_return_type(String declaredType, String methodName, String returnedType, String contract);

    /**
     * The operation fills {0} and the two operand texts fill {1} and {2}, left before right.
     */
    @RuString("Операция {0} не определена для {1} и {2}")
    @DefaultString("Operation {0} is not defined for {1} and {2}")
    String operation__0__not_defined_for__1__and__2(String operation, String left, String right);

    @RuString("Невозможно создать экземпляр типа {0}")
    @DefaultString("Type {0} cannot be instantiated")
    String type__0__cannot_be_instantiated(String typeName);

    @RuString("Значение типа {0} не имеет индекса")
    @DefaultString("A value of type {0} has no index")
    String type__0__has_no_index(String typeName);

    @RuString("Значение типа {0} не является функцией")
    @DefaultString("A value of type {0} is no function")
    String type__0__is_no_function(String typeName);
}
