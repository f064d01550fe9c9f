package com.e1c.g5rt.appengine.http.designtime;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

/** Message interface for {@link LocalizableFactory}. */
@Localizable
interface IMessageList
{
	/**
	 * {0} is the conflicting path and {1} the element already holding it, in parameter order.
	 */
	@RuString("Путь \"{0}\" уже занят элементом проекта \"{1}\"")
	String duplicateHttpResourcePath(String path, String elementName);

	/** Instance of message interface, which can be localized through generated facade. */
	IMessageList Messages = LocalizableFactory.create(IMessageList.class);
}
