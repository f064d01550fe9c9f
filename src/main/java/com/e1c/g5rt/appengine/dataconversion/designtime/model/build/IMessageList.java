/*
 * Supplies the localized error texts reported while building the data conversion design-time model
 * from conversion settings and project elements. Each method returns its Russian template with the
 * arguments placed into the numbered slots, where {0} is the first parameter, {1} the second and
 * so on. Callers reach every message through the single Messages constant rather than implementing
 * the interface.
 */
package com.e1c.g5rt.appengine.dataconversion.designtime.model.build;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

@Localizable
@SuppressWarnings({ "nls", "javadoc", "text-spacing", "hiding" })
interface IMessageList
{
  // Built once by LocalizableFactory from this interface's annotations and shared by all callers.
  IMessageList Messages = LocalizableFactory.create(IMessageList.class);
  
  // The unknown_* methods each report a name that was not found, and the text shows that name in
  // quotes.
  @RuString("Неизвестное поле \"{0}\"")
  String unknown_field(String fieldName);
  
  @RuString("Неизвестная табличная часть \"{0}\"")
  String unknown_tabular_part(String tabularPartName);
  
  @RuString("Неизвестный элемент проекта \"{0}\"")
  String unknown_element_in_data_schema(String elementName);
  
  // The uniqueness messages come in pairs: one for a repeated settings name, and one for a name
  // that collides after the settings are applied.
  @RuString("Имя настройки конвертации элемента \"{0}\" не уникально")
  String name_of_element_conversion_settings_not_unique(String elementName);
  
  @RuString("Имя элемента после применения настроек конвертации \"{0}\" не уникально")
  String name_of_element_after_apply_conversion_settings_not_unique(String elementName);
  
  @RuString("Имя настройки конвертации поля \"{0}\" не уникально")
  String name_of_field_conversion_settings_not_unique(String fieldName);
  
  @RuString("Имя поля после применения настроек конвертации \"{0}\" не уникально")
  String name_of_field_after_apply_conversion_settings_not_unique(String fieldName);
  
  @RuString("Имя настройки конвертации табличной части \"{0}\" не уникально")
  String name_of_tabular_part_conversion_settings_not_unique(String tabularPartName);
  
  @RuString("Имя табличной части после применения настроек конвертации \"{0}\" не уникально")
  String name_of_tabular_part_after_apply_conversion_settings_not_unique(String tabularPartName);
  
  @RuString("Нельзя устанавливать действие ''{1}'' для обязательного поля ''{0}''")
  String cannot_set_ignore_for_required_field(String fieldName, String actionName);
  
  @RuString("Нельзя устанавливать ''{1}'' для обязательного поля ''{0}''")
  String cannot_set_right_name_for_required_field(String fieldName, String setting);
  
  // Same template as cannot_set_right_name_for_required_field; only the method name tells the two
  // cases apart.
  @RuString("Нельзя устанавливать ''{1}'' для обязательного поля ''{0}''")
  String cannot_set_right_type_for_required_field(String fieldName, String setting);
  
  @RuString("Недопустимый тип ''{1}'' в настройке конвертации поля ''{0}''")
  String invalid_type_in_field_right_type(String fieldName, String typeName);
  
  // Arguments map in order: type, field, then project element.
  @RuString("Недопустимый тип ''{0}'' в поле ''{1}'' элемента проекта ''{2}''")
  String invalid_type_in_element_project_field(String typeName, String fieldName, String elementName);
  
  @RuString("Недопустимый тип ''{0}''")
  String invalid_type_in_data_schema(String typeName);
  
  @RuString("Нельзя настраивать табличные части для элемента проекта, не поддерживающего табличные части")
  String cannot_set_tabular_part_section_for_element_without_tabular_parts();
  
  @RuString("Не удалось найти модуль типа ''{0}'' для обработчика ''{1}''")
  String module_for_type_not_found(String typeName, String handlerName);
  
  @RuString("Не удалось найти метод ''{0}''")
  String method_not_found(String methodName);
  
  @RuString("Недопустимая сигнатура метода ''{0}'', требуется ''{1}''")
  String invalid_method_signature(String methodName, String requiredSignature);
  
  // The allowed action is the only one accepted while the named setting is present.
  @RuString("Недопустимый тип действия ''{0}'': при установленном ''{1}'' возможно установить только ''{2}''")
  String invalid_action_when_set_right_type(String actionName, String setting, String allowedAction);
  
  @RuString("Недопустима конвертация вида элемента проекта")
  String invalid_element_kind_conversion();
  
  // The text names the right setting ({2}) before the left one ({1}), so slot order differs from
  // parameter order.
  @RuString("Недопустимый тип действия ''{0}'': при установленном ''{2}'' и неустановленном ''{1}'' необходимо использовать тип действия ''{3}''")
  String invalid_action_when_set_right_and_not_set_left(String actionName, String leftName, String rightName, String requiredActionName);
  
  // Takes the same four arguments as the previous message but covers the case where both settings
  // are present.
  @RuString("Недопустимый тип действия ''{0}'': при установленном ''{1}'' и ''{2}'' необходимо использовать тип действия ''{3}''")
  String invalid_action_ignore_when_set_right_and_set_left(String actionName, String leftName, String rightName, String requiredActionName);
  
  @RuString("Недопустимый вид элемента проекта ''{0}''")
  String invalid_element_kind(String elementKind);
  
  // fieldName is the setting being rejected and leftName is the one that must be set first.
  @RuString("Нельзя устанавливать ''{0}'' при неустановленном ''{1}''")
  String cannot_set_fields_when_not_set_left(String fieldName, String leftName);
  
}
