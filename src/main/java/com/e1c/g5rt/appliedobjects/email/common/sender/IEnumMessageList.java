/*
 * Supplies localized display text for each importance level through a message object created by
 * LocalizableFactory, and maps an enum constant to its message by ordinal.
 */
package com.e1c.g5rt.appliedobjects.email.common.sender;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

/**
 * A collector of generated messages resources for enum fields of Emails Sender entities.
 */
@Localizable
public interface IEnumMessageList {
	IEnumMessageList Messages = LocalizableFactory.create(IEnumMessageList.class);

	/**
	 * [Niz'kaja] #ru
	 */
	@RuString("Низкая")
	String EmailImportanceG5Enum_LOW();

	/**
	 * [Obyčnaja] #ru
	 */
	@RuString("Обычная")
	String EmailImportanceG5Enum_NORMAL();

	/**
	 * [Vysokaja] #ru
	 */
	@RuString("Высокая")
	String EmailImportanceG5Enum_HIGH();

	public static @RuString("") String presentationOf(EmailImportanceG5Enum value) {
		// Ordinals follow declaration order: LOW is 0, NORMAL 1 and HIGH 2. A constant without a
		// case here throws IllegalStateException.
		switch (value.ordinal()) {
			case 0:
				return Messages.EmailImportanceG5Enum_LOW();
			case 1:
				return Messages.EmailImportanceG5Enum_NORMAL();
			case 2:
				return Messages.EmailImportanceG5Enum_HIGH();
			default:
				throw new IllegalStateException("Value " + value + " cannot be presented");
		}
	}
}
