/*
 * Declares the Russian-language message texts used to report problems in a SOAP service
 * description: missing namespace, root URL or handler data, unsupported parameter, return, fault
 * and field types, structure cycles, missing or overloaded handler methods, and bad access-control
 * settings. Each method is annotated with its template text, and numbered placeholders such as {0}
 * are filled from the method's arguments. Callers read every message through the shared Messages
 * instance obtained from LocalizableFactory rather than implementing the interface.
 */
package com.e1c.g5rt.appengine.soap.service.designtime.internal;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

@Localizable
interface IMessageList
{
    /**
     * Interface fields are implicitly public static final, so this instance is created once, when
     * the interface is initialized, and is shared by all callers.
     */
    IMessageList Messages = LocalizableFactory.create(IMessageList.class);

    @RuString("Не задано пространство имен сервиса.")
    String empty_service_namespace();

    @RuString("Не задан корневой url.")
    String empty_root_url();

    @RuString("Не задано имя обработчика.")
    String emtpy_handler_name();

    @RuString("Не задан метод обработчика.")
    String emtpy_handler_method();

    /**
     * The first argument fills {0} and the second fills {1}, so the method name comes first and
     * the usage sentence follows it.
     */
    @RuString("Метод {0}: неподдерживаемый возвращаемый тип. {1}.")
    String handler_unsupported_return_type(String method, String usage);

    /**
     * The arguments fill {0}, {1} and {2} in parameter order: the method name, then the argument,
     * then the usage sentence.
     */
    @RuString("Метод {0}: неподдерживаемый тип аргумента {1}. {2}.")
    String handler_unsupported_param_type(String method, String argument, String usage);

    @RuString("Метод {0}: неподдерживаемый тип ошибки {1}. {2}.")
    String handler_unsupported_fault_type(String method, String fault, String usage);

    @RuString("Неподдерживаемый тип ошибки {0}. {1}.")
    String unsupported_fault_type(String simpleName, String usage);

    /**
     * The text names {1} before {0}, so the field name passed second appears first, for example
     * ("Point", "x") names field x of structure Point; the template ends with a trailing space.
     */
    @RuString("Поле {1} структуры {0} неподдерживаемого типа. ")
    String struct_field_unsupported_type(String simpleName, String name);

    @RuString("Поле {1} исключения {0} неподдерживаемого типа. ")
    String exception_field_unsupported_type(String simpleName, String name);

    @RuString("Цикл типов полей структур: {0}. ")
    String struct_cycle(String simpleName);

    /**
     * Takes no arguments and returns one fixed sentence listing the accepted simple types,
     * enumerations, the three collection kinds over them, and structures built from these.
     */
    @RuString("Поддерживаются простые типы (Строка, Число, Булево, ДатаВремя, Дата, Время, Месяц, Длительность, Байты, Неопределено), Перечисления, Обходимое перечисленных простых типов и перечислений, ЧитаемаяКоллекция перечисленных простых типов и перечислений, ЧитаемыйМассив перечисленных простых типов и перечислений, структуры с полями перечисленных типов")
    String supported_types();

    @RuString("Составные типы не поддерживаются")
    String unsupported_type_compound();

    @RuString("Структуры с циклом в типах полей не поддерживаются")
    String unsupported_type_cyclic_struct();

    @RuString("Поддерживаются Обходимое, ЧитаемаяКоллекция и ЧитаемыйМассив. Другие типы коллекций не поддерживаются")
    String unsupported_type_unsupported_collection();

    @RuString("Коллекции составных типов не поддерживаются")
    String unsupported_type_collection_of_compound();

    @RuString("Отсутствует модуль сервиса")
    String no_module();

    @RuString("В модуле сервиса отсутствует метод-обработчик {0} операции {1}.")
    String no_module_method_for_handler(String handler, String operation);

    @RuString("Не поддерживается перегрузка методов-обработчиков. Найдена перегрузка метода-обработчика {0} операции {1}.")
    String handler_overload_not_supported(String handler, String operation);

    @RuString("Сервис должен содержать хотя бы один обработчик.")
    String no_handler();

    /**
     * The escaped quotes put the rejected value in quotation marks inside the message.
     */
    @RuString("Контроль доступа не может иметь значение \"{0}\"")
    String bad_access_control_value(String value);

    @RuString("Ошибка должна быть исключением")
    String fault_should_be_exception();

    @RuString("Список ошибок сервиса не используется, так как все обработчики содержат свой список ошибок")
    String unused_faults();

    @RuString("Имя обработчика \"{0}\" содержит недопустимые символы.")
    String invalid_name(String name);

    @RuString("У обработчика \"{0}\" не задан обработчик расчета прав доступа")
    String empty_soap_handler_access_control_handler(String name);

    @RuString("У обработчика \"{0}\" не задан режим контроля доступа для права \"{1}\"")
    String access_control_mode_is_not_set_for_soap_handler_access_control(String handler, String right);

    @RuString("У обработчика \"{0}\" задан недопустимый контроль доступа \"{1}\"")
    String bad_access_control_for_handler(String handler, String accessControl);
}
