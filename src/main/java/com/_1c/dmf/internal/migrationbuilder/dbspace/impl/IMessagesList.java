/*
 * Declares message texts with their default wording in the annotations; LocalizableFactory
 * supplies the object that answers the calls.
 */
package com._1c.dmf.internal.migrationbuilder.dbspace.impl;

import com._1c.dmf.internal.migrationbuilder.dbspace.IDbTable;
import com._1c.dmf.internal.migrationbuilder.dbspace.IDbTransfer;
import com.e1c.g5.i18n.DefaultString;
import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;

/**
 * Message texts of the database space; each {n} takes the method argument at position n.
 */
@Localizable
interface IMessagesList {
    /**
     * Interface fields are implicitly public static final, so Messages is created once and shared
     * by all callers.
     */
    IMessagesList Messages = LocalizableFactory.create(IMessagesList.class);

    @DefaultString("Collection does not contain object {0}")
    String collection_does_not_contain_object(Object object);

    @DefaultString("Table {0} must not have transfers to be merged")
    String for_merging_table_must_not_have_transfers(IDbTable dbTable);

    @DefaultString("DbSpace has no transfer {0}")
    String db_space_has_no_db_transfer(IDbTransfer dbTransfer);
}
