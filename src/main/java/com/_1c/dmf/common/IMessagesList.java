/*
 * Declares localizable message templates through an instance made by LocalizableFactory, whose
 * methods fill the placeholders of their default strings.
 */
package com._1c.dmf.common;

import com.e1c.g5.i18n.DefaultString;
import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;

@Localizable
interface IMessagesList {
	IMessagesList Messages = LocalizableFactory.create(IMessagesList.class);

	@DefaultString("Unexpected value {0} for enum type {1}")
	String unexpected_enum_value(Enum<?> value, Class<?> valueClass);
}
