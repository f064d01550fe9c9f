/*
 * Declares the localized messages for entity lookup, modification, validation and query-alias
 * errors. The shared Messages instance is obtained from LocalizableFactory for this interface.
 * Each method's @RuString holds its Russian text. The {0} and {1} placeholders in that text
 * correspond to the method's parameters in declaration order.
 */
package com.e1c.g5rt.appengine.ui.misc.runtime.internal;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

@Localizable
public interface IMessageList {
	/**
	 * The single instance that callers use, as in IMessageList.Messages.wrong_field_name(name).
	 */
	IMessageList Messages = LocalizableFactory.create(IMessageList.class);

	@RuString(value = "Элемент не существует или удален.")
	String wrong_id_or_deleted_entity();

	/**
	 * entityName fills {0} and id fills {1}. id is an Object, so any key type can be passed.
	 */
	@RuString(value = "Элемент {0} \"{1}\" не существует или удален.")
	String wrong_id_or_deleted_entity_id(String entityName, Object id);

	@RuString(value = "Элемент не может быть изменен или удален.")
	String wrong_modify_or_deleted_entity();

	@RuString(value = "Элемент сущности {0} не может быть изменен или удален.")
	String wrong_modify_or_deleted_entity_id(String entityName);

	@RuString(value = "Неправильное имя поля \"{0}\".")
	String wrong_field_name(String string);

	@RuString(value = "Неправильное имя типа \"{0}\".")
	String wrong_type_name(String string);

	@RuString(value = "Не удалось сохранить изменения из-за ошибок при заполнении данных:")
	String entity_save_failed_due_to_validation_errors();

	/**
	 * The parameter named toString supplies {0}, the text that follows the comma.
	 */
	@RuString(value = "Не удалось сохранить изменения из-за ошибки при заполнении данных, {0}")
	String entity_save_failed_due_to_single_validation_error(String toString);

	/**
	 * fieldName goes inside the quotes and errorMessage follows the colon.
	 */
	@RuString(value = "Некорректное значение поля \"{0}\": {1}")
	String entity_field_validation_error(String fieldName, String errorMessage);

	@RuString(value = "Псевдоним присоединенной таблицы \"{0}\" совпадает с псевдонимом по умолчанию основной таблицы")
	String joined_table_alias_matches_main_table_default_alias(String joinedTableAlias);

	@RuString(value = "Невозможно установить значение реквизита \"{0}\" доступного только для чтения")
	String cannot_set_readonly_attribute_0_value(String attributeName);

	/**
	 * {0} receives the property type text.
	 */
	@RuString(value = "Имеет недопустимый тип {0}")
	String wrong_property_type(String propertyType);
}
