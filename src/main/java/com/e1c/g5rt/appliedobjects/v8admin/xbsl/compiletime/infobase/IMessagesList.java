/*
 * Holds localized message templates for the infobase property checks, reached through the Messages
 * proxy; {0} receives the rejected date offset as text.
 */
package com.e1c.g5rt.appliedobjects.v8admin.xbsl.compiletime.infobase;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

/**
 * Messages of the checks of infobase properties.
 */
@Localizable
public interface IMessagesList
{
	IMessagesList Messages = LocalizableFactory.create(IMessagesList.class);

	@RuString("Недопустимое смещение дат {0}: допустимы значения 0 и 2000")
	String invalid_date_offset(String value);
}
