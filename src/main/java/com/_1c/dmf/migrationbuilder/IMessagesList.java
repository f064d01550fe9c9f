/*
 * Declares localizable message templates for the migration builder's log output. Each method's
 * arguments fill the numbered placeholders of its default text.
 */
package com._1c.dmf.migrationbuilder;

import com.e1c.g5.i18n.DefaultString;
import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;

@SuppressWarnings("squid:S00100")
@Localizable
interface IMessagesList {
	/**
	 * Shared instance from LocalizableFactory, used by callers as IMessagesList.Messages.
	 */
	IMessagesList Messages = LocalizableFactory.create(IMessagesList.class);

	@DefaultString("Migration model building process was completed in {0} millis")
	String building_was_completed(long millis);
	
	/**
	 * The twelve arguments fill placeholders {0} through {11} in declaration order, so reordering
	 * parameters moves counts to the wrong lines. Tabs nest the three transfer kinds under data
	 * transfers, and renames under commit.
	 */
	@DefaultString("Migration model metrics:\n"
			+ "	preconditions - {0}\n"
			+ "	new tables - {1}\n"
			+ "	changed tables - {2}\n"
			+ "	data transfers - {3}\n"
			+ "		intra table transfers - {4}\n"
			+ "		in database transfers - {5}\n"
			+ "		transfers with server processing - {6}\n"
			+ "	new indexes - {7}\n"
			+ "	controls - {8}\n"
			+ "	commit\n"
			+ "		renames - {9}\n"
			+ "		changed clustered indexes - {10}\n"
			+ "	deleted objects - {11}")
	String migration_model_metrics(
			long preconditions,
			long newTables,
			long changedTables,
			long dataTransfers,
			long intraTableTransfers,
			long inDatabaseTransfers,
			long serverProcessingTransfers,
			long newIndexes,
			long controls,
			long renames,
			long changedClusteredIndexes,
			long deletedObjects);
}
