/*
 * Messages is the shared instance that LocalizableFactory creates from this interface; callers
 * read internal_error through it.
 */
package com.e1c.g5rt.appengine.core.runtime;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

/**
 * Messages of the application runtime.
 */
@Localizable
public interface IMessageList
{
	IMessageList Messages = LocalizableFactory.create(IMessageList.class);

	@RuString("Произошла внутренняя ошибка. Обратитесь за помощью в службу поддержки")
	String internal_error();
}
