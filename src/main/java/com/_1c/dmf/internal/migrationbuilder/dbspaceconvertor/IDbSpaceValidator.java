/*
 * Validation run on a database space before conversion. Each failing table is reported with its
 * own list of messages, and a valid space yields an empty list.
 */
package com._1c.dmf.internal.migrationbuilder.dbspaceconvertor;

import com._1c.dmf.internal.migrationbuilder.dbspace.IDbSpace;
import com._1c.dmf.internal.migrationbuilder.dbspace.IDbTable;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Checks that a database space can be turned into a migration.
 */
public interface IDbSpaceValidator
{
	/**
	 * @return the invalid tables with what is wrong with them; empty when the space is valid
	 */
	List<TableValidationResult> validate(IDbSpace dbSpace);

	/**
	 * Immutable pair of a failing table and its messages. The messages are copied when the object
	 * is built, so later changes to the caller's list do not show here.
	 */
	final class TableValidationResult
	{
		private final IDbTable dbTable;
		private final ImmutableList<String> validationMessages;

		public TableValidationResult(IDbTable dbTable, List<String> validationMessages)
		{
			Preconditions.checkNotNull(dbTable, "dbTable must not be null");
			this.dbTable = dbTable;
			// A null list or a null message fails here with NullPointerException.
			this.validationMessages = ImmutableList.copyOf(validationMessages);
		}

		public IDbTable getDbTable()
		{
			return dbTable;
		}

		public List<String> getValidationMessages()
		{
			return validationMessages;
		}
	}
}
