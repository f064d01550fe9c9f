/*
 * Localizable message texts for converting a database space. LocalizableFactory creates the
 * implementation of this interface, and each @DefaultString gives the default text of its method,
 * with every placeholder filled from the argument at that position.
 */
package com._1c.dmf.internal.migrationbuilder.dbspaceconvertor;

import com._1c.dmf.internal.migrationbuilder.dbspace.IDbColumn;
import com._1c.dmf.internal.migrationbuilder.dbspace.IDbIndex;
import com._1c.dmf.internal.migrationbuilder.dbspace.IDbTable;
import com._1c.dmf.sql.SqlIdentifier;
import com.e1c.g5.i18n.DefaultString;
import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;

/**
 * Message texts of the conversion of a database space; each {n} takes the method argument at position n.
 */
@Localizable
interface IMessagesList {
    /**
     * Single shared instance through which callers read the texts, for example
     * Messages.table_has_no_columns().
     */
    IMessagesList Messages = LocalizableFactory.create(IMessagesList.class);

    /**
     * The argument is already joined text for the invalid tables, and the line break in the
     * template puts it below the heading.
     */
    @DefaultString("DbSpace is invalid:\n{0}")
    String db_space_is_invalid(String tableMessages);

    /**
     * Takes the table object itself, so its string form is what appears at {0}.
     */
    @DefaultString("Table {0} is invalid:\n{1}")
    String db_table_is_invalid(IDbTable dbTable, String validationMessages);

    @DefaultString("Intra table transfer to table {0} must not be filtered")
    String intra_table_transfer_must_not_be_filtered(SqlIdentifier tableName);

    @DefaultString("Intra table transfer to table {0} with server processing is not supported")
    String intra_table_transfer_with_server_processing_is_not_supported(SqlIdentifier tableName);

    @DefaultString("Transfer to table {0} reads the table itself")
    String db_transfer_contains_dependencies_on_the_target_table(SqlIdentifier tableName);

    @DefaultString("Update table reference of the intra table transfer and its target table {0} must have the same name")
    String update_table_reference_and_target_table_must_have_the_same_name(SqlIdentifier tableName);

    @DefaultString("Table has no columns in the target position")
    String table_has_no_columns();

    /**
     * Both arguments are objects of the database space, so they are shown through their string
     * forms.
     */
    @DefaultString("Index {0} contains column {1} that the table does not have in the target position")
    String index_contains_missing_column(IDbIndex index, IDbColumn column);
}
