package com.e1c.g5rt.appengine.core.enumeration.designtime.internal;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

/** Сообщения локализации */
@Localizable
@SuppressWarnings("nls")
public interface IMessageList
{
	/** Экземпляр локализованных сообщений */
	IMessageList Messages = LocalizableFactory.create(IMessageList.class);

	/** Не указаны элементы */
	@RuString("Не указаны элементы")
	String items_is_empty();
	/** Имя элемента "{0}" не уникально */
	@RuString("Имя элемента \"{0}\" не уникально")
	String item_name_not_unique(String itemName);
	/** Идентификатор элемента "{0}" не уникален */
	@RuString("Идентификатор элемента \"{0}\" не уникален")
	String item_id_not_unique(String itemId);

	/** Указано более одного значения по умолчанию */
	@RuString("Указано более одного значения по умолчанию")
	String more_then_1_default_values();

	/** Использование вычисляемых свойств недоступно при описании представлений элементов перечисления */
	@RuString("Использование вычисляемых свойств недоступно при описании представлений элементов перечисления")
	String data_bindings_are_not_allowed_in_items_presentation();

	/** Неизвестный элемент перечисления "{0}" */
	@RuString("Неизвестный элемент перечисления \"{0}\"")
	String unknown_item__0(String itemName);
}
