/*
 * Describes a participant channels table linking a parent id to channel ids, with a source flag
 * and nullable last connection and last activity instants. The constructor builds the view from a
 * QName and scope, and getView returns it.
 */
package com.e1c.g5rt.appengine.esb.common;

import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.bool;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.field;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.fields;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.indices;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.instant;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.keyFields;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.name;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.nonObjectView;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.nullable;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.uniqueIndexTerms;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.uuid;
import static com.e1c.g5rt.utils.common.Term.sysTerm;
import static com.e1c.g5rt.utils.common.Term.term;

import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.TableViewMetadata;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.collect.ImmutableList;

public final class EsbParticipantChannelsTable {

    /**
     * Private; used as a suffix by getName and as a prefix by getNameByProcessTypeId.
     */
    private static final String TABLE_NAME = "ParticipantChannels";

    public static final Term ID_COLUMN_NAME = sysTerm("Id");

    public static final Term PARENT_COLUMN_NAME = sysTerm("Parent");

    public static final Term CHANNEL_NODE_COLUMN_NAME = sysTerm("Channel");

    public static final Term IS_SOURCE_COLUMN_NAME = sysTerm("IsSource");

    public static final Term LAST_CONNECTION_COLUMN_NAME = sysTerm("LastConnection");

    public static final Term LAST_ACTIVITY_COLUMN_NAME = sysTerm("LastActivity");

    /**
     * Name of the unique index on parent and channel.
     */
    private static final String ESB_PARTICIPANT_CHANNELS_AK_1 = "ESB_PARTICIPANT_CHANNELS_AK_1";

    private final TableViewMetadata viewMd;

    /**
     * Suffix form with no separator: "Orders" gives "OrdersParticipantChannels". The constructor
     * names its view this way.
     */
    public static String getName(String name) {
        return name + TABLE_NAME;
    }

    /**
     * Формирование имени
     * @param processTypeText наименование вида процесса
     * @return наименование
     */
    public static String getNameByProcessTypeId(String processTypeText){
        // Prefix form with an underscore: "P1" gives "ParticipantChannels_P1", which differs from
        // getName's result for the same input.
        return TABLE_NAME + '_' + processTypeText;
    }

    public EsbParticipantChannelsTable(QName name, VisibilityScope scope) {
        // Unlike EsbFileSourceKeysTable, the namespace comes from the QName itself, so equal local
        // names in different namespaces give separate views.
        viewMd = nonObjectView(NamespaceTerm.create(name.getNamespace()),
                Term.term(getName(name.getName())), scope,
                keyFields(field(name(ID_COLUMN_NAME), uuid())),
                fields(
                        field(name(PARENT_COLUMN_NAME), uuid()),
                        field(name(IS_SOURCE_COLUMN_NAME), bool()),
                        field(name(CHANNEL_NODE_COLUMN_NAME), uuid()),
                        field(name(LAST_CONNECTION_COLUMN_NAME), instant(), nullable()),
                        field(name(LAST_ACTIVITY_COLUMN_NAME), instant(), nullable())
                ),
                indices(uniqueIndexTerms(term(ESB_PARTICIPANT_CHANNELS_AK_1),
                        ImmutableList.of(PARENT_COLUMN_NAME, CHANNEL_NODE_COLUMN_NAME),
                        ImmutableList.of(IS_SOURCE_COLUMN_NAME, LAST_CONNECTION_COLUMN_NAME, LAST_ACTIVITY_COLUMN_NAME)
                ))
        );
    }

    /**
     * Returns the single view built in the constructor.
     */
    public TableViewMetadata getView() {
        return viewMd;
    }
}
