/*
 * Declares the localized diagnostic texts that the design-time validators of the standard form
 * components report. Each method carries a Russian template in its annotation, and a {0} in the
 * template stands for the method's argument. Validators do not implement this interface; they call
 * the shared Messages instance that LocalizableFactory builds from it.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.internal.validation;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

@SuppressWarnings("nls")
@Localizable
public interface IMessageList
{
	/**
	 * The single shared instance that validators call, for example
	 * IMessageList.Messages.type_not_specified().
	 */
	IMessageList Messages = LocalizableFactory.create(IMessageList.class);

	@RuString("Ни один из допустимых типов поля ввода не может быть присвоен в тип-параметр") //$NON-NLS-1$
	String none_of_the_edit_allowed_types_can_be_assigned_to_parameter_type();

	@RuString("Нельзя указывать свойство Содержимое контейнеру списка!") //$NON-NLS-1$
	String cannot_set_child_components_prop_on_list_container();

	@RuString("Компоненты с пересекающимися путями: {0}")
	String there_are_facades_with_the_same_paths(String paidsParam);

	@RuString("Не указана сущность данных формы") //$NON-NLS-1$
	String form_data_entity_not_specified();

	@RuString("Неизвестное поле \"{0}\"") //$NON-NLS-1$
	String unknown_field_name(String fieldNameParam);

	/**
	 * Reported by ReferencesInputSettingsValidator when a settings key is a type but not an object
	 * reference; the argument is the type's presentation from services.typePres.
	 */
	@RuString("Тип  \"{0}\" не является ссылкой") //$NON-NLS-1$
	String type__0__is_not_referece_object_type(String typeParam);

	/**
	 * Reported for a SettingsByType entry that has a key but no value.
	 */
	@RuString("Не указаны настройки ввода ссылки ") //$NON-NLS-1$
	String reference_input_settings_not_specified();

	/**
	 * Reported for a SettingsByType entry that has no key.
	 */
	@RuString("Не указан тип") //$NON-NLS-1$
	String type_not_specified();

	@RuString("Использован зарезервированный для автоматического приложения путь: {0}") //$NON-NLS-1$
	String using_reserved_for_auto_application_path(String path);

	@RuString("Указание контракта сущности в поле данных формы не поддерживается") //$NON-NLS-1$
	String entity_contract_is_not_supported();
}
