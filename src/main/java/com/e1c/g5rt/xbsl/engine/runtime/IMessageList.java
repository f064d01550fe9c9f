/*
 * Localized texts of runtime messages, produced by a proxy that the localizable factory creates
 * from this interface. Each method's annotation holds the Russian pattern, and the method's
 * parameters fill the numbered placeholders in their order.
 */
package com.e1c.g5rt.xbsl.engine.runtime;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

/**
 * Messages of the XBSL runtime. Each method returns its RuString pattern with the arguments in place of {0}, {1}, ...
 */
@Localizable
public interface IMessageList {

    /**
     * The one shared instance; as an interface field it is implicitly public, static and final.
     * StackObjectInfoBuilder uses it when a presentation fails.
     */
    IMessageList Messages = LocalizableFactory.create(IMessageList.class);

    @RuString("[Закрыт]")
    String closed_state_in_debugger();

    /**
     * Takes the type signature of the value whose presentation threw.
     */
    @RuString("Исключение при вычислении строкового представления значения типа {0}")
    String exception_when_computing_string_presentation_of__0(String typeName);

    @RuString("(цикл)")
    String loop_marker();

    @RuString("<эта структура>")
    String this_structure();

    @RuString("Неожиданное значение Неопределено")
    String unexpected_undefined_value();

    @RuString("Неверное значение количества срабатываний точки останова")
    String wrong_breakpoint_hitCount_value();

    @RuString("Свойство \"{0}\" не найдено у значения типа {1}")
    String property__0__not_found_for_value_of__1__type(String propertyName, String typeName);

    @RuString("Значение типа {0} не может использоваться там, где ожидается {1}")
    String value_of_type__0__cannot_be_used_where__1__is_expected(String actualType, String expectedType);

    @RuString("Необработанное исключение: {0}")
    String unhandled_exception__0(String message);

    @RuString("Переполнение стека вызовов")
    String stack_overflow();

    @RuString("Ни один конструктор типа {0} не принимает эти аргументы")
    String no_constructor_of__0__accepts_arguments(String typeName);
}
