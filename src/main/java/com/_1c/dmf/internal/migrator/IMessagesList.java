/*
 * Declares the localizable log and error texts of the migrator; the numbered braces in each
 * default text are filled from the method arguments in order.
 */
package com._1c.dmf.internal.migrator;

import com.e1c.g5.i18n.DefaultString;
import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;

@Localizable
interface IMessagesList {
	/**
	 * Shared instance produced by the localization factory, used by callers as
	 * IMessagesList.Messages.
	 */
	IMessagesList Messages = LocalizableFactory.create(IMessagesList.class);

	@DefaultString("Migration was prepared in {0} millis")
	String migration_was_prepared(long millis);

	/**
	 * The second placeholder receives the number of control results returned by the executed
	 * migration.
	 */
	@DefaultString("Migration was executed in {0} millis. Control results has {1} items")
	String migration_was_executed(long millis, int controlResultCount);

	@DefaultString("Migration was reverted in {0} millis")
	String migration_was_reverted(long millis);

	@DefaultString("Migration was committed in {0} millis")
	String migration_was_committed(long millis);

	@DefaultString("Migration was clear in {0} millis")
	String migration_was_clear(long millis);

	@DefaultString("Data source already contains migration")
	String data_source_already_contains_migration();

	@DefaultString("Migration table has no rows")
	String migration_table_has_no_rows();

	@DefaultString("Migration table has more than one row")
	String migration_table_has_more_than_one_row();

	/**
	 * Serialization and deserialization failures use these texts as the MigratorException message,
	 * with the IO cause attached.
	 */
	@DefaultString("An error occurred during migration serialization")
	String migration_serialization_error();

	@DefaultString("An error occurred during migration deserialization")
	String migration_deserialization_error();
}
