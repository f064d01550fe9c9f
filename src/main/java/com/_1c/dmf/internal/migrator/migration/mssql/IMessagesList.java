/*
 * Holds the localized message for an index missing from an MSSQL database. Messages is created
 * from this interface, and the index name fills the {0} placeholder.
 */
package com._1c.dmf.internal.migrator.migration.mssql;

import com._1c.dmf.internal.migrator.DbObjectName;
import com.e1c.g5.i18n.DefaultString;
import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;

@Localizable
interface IMessagesList {
	IMessagesList Messages = LocalizableFactory.create(IMessagesList.class);

	@DefaultString("Database does not contain {0} index")
	String database_does_not_contain_index(DbObjectName indexName);
}
