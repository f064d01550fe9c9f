/*
 * Builds, for one process, the metadata of a system table with one row per channel node. Each row
 * records whether the channel is a source, its destination as text, and nullable last-connection
 * and last-activity instants. The table name adds the process name after an underscore, matching
 * the naming of the queue channels participants table, whose Channel column uses the same term
 * name. The metadata is built once in the constructor and returned by getView.
 */
package com.e1c.g5rt.appengine.esb.common;

import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.SystemViewsMd.systemView;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.bool;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.field;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.fields;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.indices;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.instant;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.keyFields;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.name;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.nullable;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.string;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.uniqueIndexTerms;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.uuid;
import static com.e1c.g5rt.utils.common.Term.sysTerm;
import static com.e1c.g5rt.utils.common.Term.term;

import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.TableViewMetadata;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.collect.ImmutableList;

public final class EsbQueueChannelsTable {

    /**
     * The column terms are single-spelling sysTerms; the Channel term has the same spelling as the
     * channel column in the participants table.
     */
    public static final Term ID_COLUMN_NAME = sysTerm("Id");
    public static final Term CHANNEL_NODE_COLUMN_NAME = sysTerm("Channel");
    public static final Term IS_SOURCE_COLUMN_NAME = sysTerm("IsSource");
    public static final Term DESTINATION_COLUMN_NAME = sysTerm("Destination");
    public static final Term LAST_CONNECTION_COLUMN_NAME = sysTerm("LastConnection");
    public static final Term LAST_ACTIVITY_COLUMN_NAME = sysTerm("LastActivity");

    private static final String ESB_QUEUE_CHANNELS_AK_1 = "ESB_QUEUE_CHANNELS_AK_1";

    private static final String TABLE_NAME = "EsbQueueChannels";

    /**
     * A process named "Orders" gets the table "EsbQueueChannels_Orders".
     */
    public static String getName(String processName) {
        return TABLE_NAME + "_" + processName;
    }

    private final TableViewMetadata viewMd;

    /**
     * Unlike the participants table, the unique index here covers Channel alone, so a second row
     * for the same channel node is rejected whatever its IsSource or Destination values are.
     */
    public EsbQueueChannelsTable(String processName) {
        viewMd = systemView(
                getName(processName),
                keyFields(field(
                        name(ID_COLUMN_NAME),
                        uuid())),
                fields(
                        field(
                                name(CHANNEL_NODE_COLUMN_NAME),
                                uuid()),
                        field(
                                name(IS_SOURCE_COLUMN_NAME),
                                bool()),
                        field(
                                name(DESTINATION_COLUMN_NAME),
                                string(0)),
                        field(
                                name(LAST_CONNECTION_COLUMN_NAME),
                                instant(),
                                nullable()),
                        field(
                                name(LAST_ACTIVITY_COLUMN_NAME),
                                instant(),
                                nullable())),
                indices(
                        uniqueIndexTerms(term(ESB_QUEUE_CHANNELS_AK_1),
                                ImmutableList.of(CHANNEL_NODE_COLUMN_NAME))));
    }

    /**
     * @return view metadata representing a table
     */
    public TableViewMetadata getView() {
        return viewMd;
    }
}
