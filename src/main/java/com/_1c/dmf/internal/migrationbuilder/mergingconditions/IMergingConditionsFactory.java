package com._1c.dmf.internal.migrationbuilder.mergingconditions;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.internal.migrationbuilder.optimizers.merging.IMergingConditions;
import com._1c.dmf.sqlframework.IDbmsVersion;

/**
 * Factory for {@link IMergingConditions}
 */
public interface IMergingConditionsFactory
{
	/**
	 * Get instance of {@link IMergingConditions} concrete for database type and version
	 * 
	 * @param dbVendor database type
	 * @param dbVersion DBMS version
	 * @return merging conditions for the database
	 */
	public IMergingConditions create(DatabaseType dbVendor, IDbmsVersion dbVersion);
}
