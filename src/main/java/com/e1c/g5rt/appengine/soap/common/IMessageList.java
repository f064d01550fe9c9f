/*
 * Declares a localizable message catalog with one entry, which formats the XML parse error message
 * using the failing document's name.
 */
package com.e1c.g5rt.appengine.soap.common;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

@Localizable
public interface IMessageList {

	IMessageList INSTANCE = LocalizableFactory.create(IMessageList.class);

	@RuString("Ошибка XML парсера при обработке документа \"{0}\"")
	String parsingError(String documentName);

}
