/*
 * Supplies localized message texts for this package; StreamUtils uses the null-element text when a
 * zipped collection holds null.
 */
package com._1c.dmf.internal.migrationbuilder;

import com.e1c.g5.i18n.DefaultString;
import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;

/**
 * Localizable messages of this package.
 *
 */
@Localizable
interface IMessagesList
{
	IMessagesList Messages = LocalizableFactory.create(IMessagesList.class);

	@DefaultString("Collection contains null")
	String collection_contains_null();
}
