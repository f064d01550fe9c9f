/*
 * Holds the user-facing message texts for report design-time checks and import errors. Each method
 * returns the text from its @RuString template, with the method's arguments filling the numbered
 * placeholders, so {0} takes the first parameter and {1} the second. Callers reach the messages
 * through the shared INSTANCE, which LocalizableFactory creates from this interface.
 */
package com.e1c.g5rt.appengine.reporting.designtime.internal;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

@Localizable
public interface IMessageList {
    /**
     * This single object is created once, when the interface is initialized, and every caller
     * shares it.
     */
    IMessageList INSTANCE = LocalizableFactory.create(IMessageList.class);

    @RuString("Тип \"{0}\" не является отчетом")
    String type_is_not_report(String typeName);

    @RuString("Тип \"{0}\" не является цветовой схемой")
    String type_is_not_color_schema(String typeName);

    @RuString("Не удалось выполнить операцию импорта, т.к. указанные данные не содержат отчет")
    String data_does_not_contain_report();

    @RuString("Не удалось выполнить операцию импорта, т.к. указанные данные не содержат панель отчетов")
    String data_does_not_contain_report_panel();

    /**
     * Takes the report's name and its identifier as two separate arguments, in that order.
     */
    @RuString("Не удалось импортировать панель отчетов, т.к. проект не содержит отчет \"{0}\" (Ид: \"{1}\"). Необходимо импортировать все отчеты панели в проект.")
    String project_does_not_contain_report(String elementName, String elementIid);

    @RuString("Недопустимое значение {0} для вида отображения {1}")
    String invalid_value_for_display_kind(String value, String displayKind);

    /**
     * The two string pieces are joined into one constant template; the names argument is a single
     * string, so the caller must join several parameter names itself.
     */
    @RuString("Таблица {0} не может быть использована в качестве источника данных, т.к. не указано значение по умолчанию " +
            "для параметров {1}")
    String virtual_table_parameters_default_value_not_set(String tableName, String names);

    @RuString("Не указано значение по умолчанию для параметра {0}")
    String parameter_default_value_not_set(String parameterName);

    /**
     * The first argument names the setting that must be empty, and the second names the data
     * source kind.
     */
    @RuString("Свойство {0} должно быть пустым, если вид источника данных отчета {1}")
    String invalid_setting_data_source_for_data_source_query(String settingName, String dataSource);

    @RuString("Отчет не должен содержать параметры, если вид источника данных {0}")
    String invalid_setting_parameters_for_data_source_kind_table(String dataSource);

    @RuString("Пустой текст запроса для отчета, у которого вид источника данных {0}")
    String empty_query_file(String dataSource);

    @RuString("Отсутствует файл запроса для отчета, у которого вид источника данных {0}")
    String no_query_file(String dataSource);

    @RuString("Недопустимо наличие файла запроса для отчета с источником данных вида {0}")
    String exists_query_file(String dataSource);

    /**
     * Despite its parameter name, the argument fills the placeholder shown as the schema name.
     */
    @RuString("Цветовая схемв \"{0}\" не содержит цветов.")
    String report_color_schema_colors_are_empty(String elementIid);

    @RuString("Имя параметра \"{0}\" не уникально, совпадает с именем параметра в источнике данных")
    String report_layout_parameter_name_equals_data_source_parameter(String parameterName);

    @RuString("Имя параметра \"{0}\" не уникально")
    String report_layout_parameter_name_not_unique(String parameterName);

    @RuString("Имя {0} значения параметра {1} не уникально")
    String report_parameter_value_name_not_unique(String valueName, String parameterName);

    @RuString("Для возможных значений параметра {0} указано больше одного значения по умолчанию")
    String report_parameter_value_has_more_then_one_default(String parameterName);

    @RuString("Недопустимое значение свойства {0}")
    String layout_property_invalid_value(String propertyName);
}
