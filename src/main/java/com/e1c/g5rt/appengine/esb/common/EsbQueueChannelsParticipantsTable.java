/*
 * Builds, for one process, the metadata of a system table that links a channel node to a
 * participant, both stored as UUIDs, with each row keyed by its own UUID. Each row also carries
 * nullable last-connection and last-activity instants, which stay empty until they are written.
 * The table name adds the process name after an underscore, so each process gets its own table.
 * The metadata is built once in the constructor, and getView returns that same object.
 */
package com.e1c.g5rt.appengine.esb.common;

import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.SystemViewsMd.systemView;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.field;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.fields;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.indices;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.instant;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.keyFields;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.name;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.nullable;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.uniqueIndexTerms;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.uuid;
import static com.e1c.g5rt.utils.common.Term.sysTerm;
import static com.e1c.g5rt.utils.common.Term.term;

import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.TableViewMetadata;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.collect.ImmutableList;

public final class EsbQueueChannelsParticipantsTable {

    /**
     * These column terms use sysTerm with a single spelling, unlike the two-spelling terms in the
     * participants tables.
     */
    public static final Term ID_COLUMN_NAME = sysTerm("Id");
    public static final Term CHANNEL_NODE_COLUMN_NAME = sysTerm("Channel");
    public static final Term PARTICIPANT_ID_COLUMN_NAME = sysTerm("Participant");
    public static final Term LAST_CONNECTION_COLUMN_NAME = sysTerm("LastConnection");
    public static final Term LAST_ACTIVITY_COLUMN_NAME = sysTerm("LastActivity");

    private static final String ESB_QUEUE_CHANNELS_PARTICIPANTS_AK_1 = "ESB_QUEUE_CHANNELS_PARTICIPANTS_AK_1";

    private static final String TABLE_NAME = "EsbQueueChannelsParticipants";

    /**
     * A process named "Orders" gets the table "EsbQueueChannelsParticipants_Orders".
     */
    public static String getName(String processName) {
        return TABLE_NAME + "_" + processName;
    }

    private final TableViewMetadata viewMd;

    /**
     * A channel may have many participants, and a participant may be in many channels. The unique
     * index only stops the same channel-participant pair from appearing twice.
     */
    public EsbQueueChannelsParticipantsTable(String processName) {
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
                                name(PARTICIPANT_ID_COLUMN_NAME),
                                uuid()),
                        field(
                                name(LAST_CONNECTION_COLUMN_NAME),
                                instant(),
                                nullable()),
                        field(
                                name(LAST_ACTIVITY_COLUMN_NAME),
                                instant(),
                                nullable())),
                indices(
                        uniqueIndexTerms(
                                term(ESB_QUEUE_CHANNELS_PARTICIPANTS_AK_1),
                                ImmutableList.of(
                                        CHANNEL_NODE_COLUMN_NAME,
                                        PARTICIPANT_ID_COLUMN_NAME),
                                ImmutableList.of(
                                        LAST_CONNECTION_COLUMN_NAME,
                                        LAST_ACTIVITY_COLUMN_NAME))));
    }

    /**
     * @return view metadata representing a table
     */
    public TableViewMetadata getView() {
        return viewMd;
    }
}
