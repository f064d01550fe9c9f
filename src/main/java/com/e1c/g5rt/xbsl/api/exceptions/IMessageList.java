/*
 * Declares localizable runtime messages; LocalizableFactory builds the Messages implementation,
 * and each method's @RuString text has a {0} slot for its argument.
 */
package com.e1c.g5rt.xbsl.api.exceptions;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

/**
 * Сообщения исключений выполнения.
 */
@Localizable
public interface IMessageList {

	IMessageList Messages = LocalizableFactory.create(IMessageList.class);

	@RuString("Невозможно создать экземпляр типа {0}")
	String type_cannot_be_instantiated(String typeName);

}
