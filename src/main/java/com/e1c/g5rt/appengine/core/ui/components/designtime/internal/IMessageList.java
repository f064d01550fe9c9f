/*
 * Declares the localized message texts reported while checking UI component descriptions:
 * duplicate and forbidden property and event names, mismatches with contract properties, and
 * base-type rules. Each method is bound to a Russian template whose numbered placeholders refer to
 * its parameters by position, with {0} for the first parameter.
 */
package com.e1c.g5rt.appengine.core.ui.components.designtime.internal;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

@Localizable
public interface IMessageList {

  /**
   * This is the single shared instance created by LocalizableFactory from this interface. Callers
   * write IMessageList.Messages.someMessage(...) and do not implement the interface themselves.
   */
  IMessageList Messages = LocalizableFactory.create(IMessageList.class);

  @RuString("Имя свойства \"{0}\" не уникально")
  String name_of_property__0__not_unique(String propertyName);

  /**
   * matchingNames is inserted as one string, so the caller must join several conflicting names
   * before passing them in.
   */
  @RuString("Имя свойства \"{0}\" не уникально при регистронезависимом сравнении, совпадает с: {1}")
  String name_of_property__0__not_unique_ignore_case(String propertyName, String matchingNames);

  @RuString("Недопустимое имя свойства \"{0}\"")
  String forbidden_name_of_property(String propertyName);

  /**
   * The text mentions the type {1} before the property {0}. Arguments still go in parameter order,
   * not in the order they appear in the sentence.
   */
  @RuString("Тип \"{1}\" свойства \"{0}\" не соответствует типу \"{3}\" свойства контракта \"{2}\"")
  String prop_type_not_compatible_with_contract_attr_type(String propertyName, String propertyType, String contractPropertyName, String contractPropertyType);

  @RuString("Свойство \"{0}\" неизменяемое, а свойство контракта \"{1}\" изменяемое")
  String prop_read_only_flag_is_forbidden(String propertyName, String contractPropertyName);

  /**
   * contractPropertyNames is a single preformatted string, the same as matchingNames above.
   */
  @RuString("Свойство \"{0}\" переопределяет несколько свойств из контракта \"{1}\". Свойства контракта: {2}")
  String contract_has_two_props_that_maps_to_one_impl_prop(String propertyName, String contractName, String contractPropertyNames);

  @RuString("Имя события \"{0}\" не уникально")
  String name_of_event__0__not_unique(String eventName);

  @RuString("Недопустимое имя события \"{0}\"")
  String forbidden_name_of_event(String eventName);

  /**
   * This is the event counterpart of the case-insensitive property check; matchingNames is again
   * one joined string.
   */
  @RuString("Имя события \"{0}\" не уникально при регистронезависимом сравнении, совпадает с: {1}")
  String name_of_event__0__not_unique_ignore_case(String eventName, String matchingNames);

  /**
   * Parameter order here is contract property first and event second, the reverse of the other
   * contract messages.
   */
  @RuString("Недопустимо переопределение свойства контракта \"{0}\" событием \"{1}\"")
  String event_can_not_implement_contract_prop(String contractPropertyName, String eventName);

  @RuString("Не указан базовый тип (свойство Наследует)")
  String no_base_type();

  @RuString("Базовый тип может являться только системным компонентом интерфейса, указан \"{0}\"")
  String base_type_must_be_system_ui_component(String typeName);

  @RuString("Тип \"{0}\" не может выступать базовым")
  String type__0__can_not_be_base(String typeName);

  @RuString("Свойство \"{0}\" не может быть задано в описании")
  String prop__0__can_not_be_in_description(String propertyName);

  @RuString("Неуникальное имя компонента ''{0}''")
  String not_unique_component_name(String componentName);

  @RuString("Тип \"{0}\" не может быть использован в составе базового типа")
  String type__0__can_not_be_used_as_part_of_base_type(String typeName);
}
