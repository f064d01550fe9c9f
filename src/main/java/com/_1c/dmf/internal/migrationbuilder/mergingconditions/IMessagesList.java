/*
 * Localized messages for choosing merging conditions; the shared Messages instance comes from
 * LocalizableFactory, and {0} in the default string takes the method argument.
 */
package com._1c.dmf.internal.migrationbuilder.mergingconditions;

import com._1c.dmf.common.DatabaseType;
import com.e1c.g5.i18n.DefaultString;
import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;

@Localizable
public interface IMessagesList
{
	IMessagesList Messages = LocalizableFactory.create(IMessagesList.class);

	@DefaultString("Migration builder does not support {0} database")
	String migration_builder_does_not_support_database(DatabaseType dbVendor);
}
