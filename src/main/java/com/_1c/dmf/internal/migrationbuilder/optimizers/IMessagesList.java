/*
 * Localized error texts for the optimizers package, reached through the shared Messages instance
 * that LocalizableFactory creates. In each default string, {0} takes the method's single argument.
 */
package com._1c.dmf.internal.migrationbuilder.optimizers;

import com._1c.dmf.internal.migrationbuilder.dbspace.IDbTable;
import com.e1c.g5.i18n.DefaultString;
import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;

@Localizable
interface IMessagesList
{
	IMessagesList Messages = LocalizableFactory.create(IMessagesList.class);

	/**
	 * Raised by EmptyDbTransfersOptimizer for an empty transfer that is not intra-table.
	 */
	@DefaultString("Trasfer for table {0} has no columns")
	String transfer_for_table_has_no_columns(IDbTable dbTable);

	@DefaultString("Indexes {0} contain temporary columns")
	String indexes_contain_temporary_columns(String collect);

	@DefaultString("Temporary column expression contains reference to another table {0}")
	String temporary_column_expression_contains_reference_to_another_table(IDbTable anchorTable);

	@DefaultString("Temporary column expression contains different references to table {0}")
	String temporary_column_expression_contains_different_references_to_table(IDbTable anchorTable);
}
