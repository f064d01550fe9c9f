/*
 * Chooses merging rules by database vendor. PostgreSQL and H2 share one rule set, which also
 * receives the DBMS version. SQL Server has its own rule set, and DBENG8 and SQLITE share the
 * file-database rules.
 */
package com._1c.dmf.internal.migrationbuilder.mergingconditions;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.internal.migrationbuilder.optimizers.merging.IMergingConditions;
import com._1c.dmf.migrationbuilder.MigrationBuilderException;
import com._1c.dmf.sqlframework.IDbmsVersion;

/**
 * Default factory for {@link IMergingConditions}
 * Permit by default Postgres, SQL Server, File based databases
 */
public class MergingConditionsFactory implements IMergingConditionsFactory
{
	@Override
	public IMergingConditions create(DatabaseType dbVendor, IDbmsVersion dbVersion)
	{
		// Each call builds a new instance; a vendor not listed here ends in a
		// MigrationBuilderException carrying the localized unsupported-database message.
		switch (dbVendor)
		{
		case POSTGRESQL:
		case H2:
			return new PostgresqlMergingConditions(dbVersion);
		case MS_SQL_SERVER:
			return new MsSqlMergingConditions();
		case DBENG8:
		case SQLITE:
			return new FileBaseConditions();
		default:
			throw new MigrationBuilderException(
					IMessagesList.Messages.migration_builder_does_not_support_database(dbVendor));
		}
	}
}
