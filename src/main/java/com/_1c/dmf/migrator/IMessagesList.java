/*
 * Localized message texts for the migrator, obtained through a factory-created instance of this
 * interface; the database type fills the {0} placeholder.
 */
package com._1c.dmf.migrator;

import com._1c.dmf.common.DatabaseType;
import com.e1c.g5.i18n.DefaultString;
import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;

@Localizable
interface IMessagesList
{
	IMessagesList Messages = LocalizableFactory.create(IMessagesList.class);

	@DefaultString("Migrator does not support {0} database")
	String migrator_does_not_support_database(DatabaseType databaseType);
}
