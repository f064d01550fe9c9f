/*
 * Builds, for one process, the metadata of a system table that stores name and value parameters
 * attached to undelivered messages, with each row keyed by its own UUID. The message id column
 * term and the index name come from EsbUndeliveredMessagesTable, so rows here point at messages by
 * that UUID. The index is declared with indexTerms rather than uniqueIndexTerms, so a message can
 * have any number of parameter rows. The table name adds the process name after an underscore, and
 * the metadata is built once in the constructor.
 */
package com.e1c.g5rt.appengine.esb.common;

import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.SystemViewsMd.systemView;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.field;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.indexTerms;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.indices;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.name;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.nullable;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.string;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.uuid;
import static com.e1c.g5rt.utils.common.Term.sysTerm;

import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.TableViewMetadata;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.collect.ImmutableList;

public final class EsbUndeliveredMessagesParametersTable {

    private static final String TABLE_NAME = "EsbUndeliveredMessagesParameters";

    /**
     * Each row is keyed by a parameter UUID, not by the message id, which is what lets one message
     * carry several parameters.
     */
    public static final Term ID_COLUMN_NAME = sysTerm("ParameterId");
    public static final Term PARAMETER_NAME_COLUMN_NAME = sysTerm("Name");
    public static final Term PARAMETER_VALUE_COLUMN_NAME = sysTerm("Value");

    /**
     * A process named "Orders" gets the table "EsbUndeliveredMessagesParameters_Orders".
     */
    public static String getName(String processName) {
        return TABLE_NAME + "_" + processName;
    }

    private final TableViewMetadata viewMd;

    public EsbUndeliveredMessagesParametersTable(String processName) {
        // The metadata declares no uniqueness on message id plus name, so nothing here stops a
        // message from having two parameters with the same name.
        viewMd = systemView(getName(processName),
                ViewsMd.keyFields(field(
                        name(ID_COLUMN_NAME),
                        uuid())),
                ViewsMd.fields(
                        field(
                                name(EsbUndeliveredMessagesTable.MESSAGE_ID_COLUMN_NAME),
                                uuid()),
                        field(
                                name(PARAMETER_NAME_COLUMN_NAME),
                                string(0)),
                        field(
                                name(PARAMETER_VALUE_COLUMN_NAME),
                                string(0),
                                nullable())),
                indices(indexTerms(
                        EsbUndeliveredMessagesTable.MESSAGE_ID_AK_NAME,
                        ImmutableList.of(EsbUndeliveredMessagesTable.MESSAGE_ID_COLUMN_NAME))));
    }

    /**
     * @return view metadata representing a table
     */
    public TableViewMetadata getView() {
        return viewMd;
    }
}
