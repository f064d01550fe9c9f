/*
 * Localized texts for a parameter value below a minimum or above a maximum. Messages is the single
 * shared instance that LocalizableFactory creates.
 */
package com.e1c.g5rt.appliedobjects.datawriter.xbsl.compiletime;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

/**
 * Messages of the checks of data writer parameters.
 */
@Localizable
public interface IMessagesList
{
	IMessagesList Messages = LocalizableFactory.create(IMessagesList.class);

	@RuString("Значение параметра {0} не должно быть меньше {1}")
	String param_must_be_not_less_then(String value, String min);

	/**
	 * Mirrors the message above, with the maximum in place of the minimum.
	 */
	@RuString("Значение параметра {0} не должно быть больше {1}")
	String param_must_be_not_more_then(String value, String max);
}
