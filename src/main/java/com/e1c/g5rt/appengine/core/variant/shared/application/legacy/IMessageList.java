/*
 * Declares localized texts for application format checks. Messages is the single instance the code
 * calls, and each method fills the numbered placeholders in its Russian text from its arguments,
 * in parameter order.
 */
package com.e1c.g5rt.appengine.core.variant.shared.application.legacy;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

@Localizable
public interface IMessageList
{

	IMessageList Messages = LocalizableFactory.create(IMessageList.class);

	@RuString("Формат приложения ({0}) не входит в интервал поддерживаемых [{1} - {2}]")
	String app_format__0__is_not_in_supported_range__1__2(long appFormat, long minSupported, long current);

	@RuString("Формат приложения ({0}) меньше формата, совместимого с текущей версией платформы ({1})." //
			+ " Необходимо выполнить конвертацию приложения.")
	String app_format__0__is_lower_then_compatible__1(long appFormat, long platformVersion);

}
