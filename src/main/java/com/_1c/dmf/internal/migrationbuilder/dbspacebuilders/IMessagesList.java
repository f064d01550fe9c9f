/*
 * Declares localizable message templates for errors raised while building or checking the database
 * space. Each template's numbered placeholders correspond to the method's parameters in order, so
 * {0} takes the first argument.
 */
package com._1c.dmf.internal.migrationbuilder.dbspacebuilders;

import com._1c.dmf.internal.migrationbuilder.dbspace.IDbColumn;
import com._1c.dmf.internal.migrationbuilder.dbspace.IDbTable;
import com._1c.dmf.sql.SqlIdentifier;
import com._1c.dmf.sql.operators.ColumnDefinition;
import com.e1c.g5.i18n.DefaultString;
import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;

@Localizable
interface IMessagesList {
    /**
     * Shared instance created by LocalizableFactory from this interface; DbTransfersBuilder
     * imports it statically and calls the message methods on it.
     */
    IMessagesList Messages = LocalizableFactory.create(IMessagesList.class);

    @DefaultString("DbSpace does not correct for database: table {0} not found")
    String table_not_found(SqlIdentifier tableName);

    @DefaultString("DbSpace does not correct for database: table {0} does not have column {1}")
    String table_does_not_have_column(SqlIdentifier tableName, SqlIdentifier columnName);

    @DefaultString("Column \"{0}\" in table \"{1}\" is {2} but should be {3}")
    String column_definitions_not_equals(SqlIdentifier columnName, SqlIdentifier tableName,
            ColumnDefinition actualDefinition, ColumnDefinition expectedDefinition);

    @DefaultString("Index {0} in table {1} contains column {2} missing in table")
    String index_contains_column_missing_in_table(SqlIdentifier indexName, SqlIdentifier tableName,
            SqlIdentifier columnName);

    @DefaultString("Index {0} in table {1} contains additional column {2} missing in table")
    String index_contains_additional_column_missing_in_table(SqlIdentifier indexName, SqlIdentifier tableName,
            SqlIdentifier columnName);

    /**
     * Used when a migration's entity maps to a table not present in the target position; the
     * entity is taken as Object so any generic entity type can be passed.
     */
    @DefaultString("Entity with migration must be mapped to DbTable in target position (Entity: {0}, DbTable: {1})")
    String entity_must_be_mapped_to_db_table_in_target_position(Object entity, IDbTable dbTable);

    /**
     * Used when a target-only column is not an attribute, so no migration expression can be looked
     * up for it.
     */
    @DefaultString("Migration for column {0} is not supported")
    String migration_for_column_is_not_supported(IDbColumn column);
}
