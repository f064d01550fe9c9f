/*
 * Localizable messages for migration preparation errors, each backed by a default English template
 * whose numbered placeholders take the method arguments in order.
 */
package com._1c.dmf.internal.migrator.preparation;

import com._1c.dmf.model.migration.DataTransfer;
import com._1c.dmf.sql.SqlIdentifier;
import com.e1c.g5.i18n.DefaultString;
import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;

@Localizable
interface IMessagesList
{
    /**
     * Shared instance created by LocalizableFactory from this interface.
     */
    IMessagesList Messages = LocalizableFactory.create(IMessagesList.class);
    
    @DefaultString("Table transfer type {0} is not supported (transfer for table {1})")
    String table_transfer_type_is_not_supported(Class<? extends DataTransfer.TableTransfer> tableTransferType,
                SqlIdentifier tableName);

    /**
     * The first argument is a comma-separated list of old column names, and the second is the
     * table's old name.
     */
    @DefaultString("Columns [{0}] was renamed before table {1} renamed")
    String columns_was_renamed_before_table(String oldNameString, SqlIdentifier newName);

    /**
     * Built like the column message, from old index names and the table's old name.
     */
    @DefaultString("Indexes [{0}] was renamed before table {1} renamed")
    String indexes_was_renamed_before_table(String oldNameString, SqlIdentifier newName);
}
