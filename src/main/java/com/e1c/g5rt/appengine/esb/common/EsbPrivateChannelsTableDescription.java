/*
 * Declares one shared system table, not one per process, that records private channels. Each row
 * is keyed by the process name and the channel's UUID together, and the channel name is stored
 * beside them. A unique index over process and channel name means a channel name can be used only
 * once within a process, although it may repeat across processes. All members are static, and the
 * private constructor keeps the class from being instantiated.
 */
package com.e1c.g5rt.appengine.esb.common;

import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.SystemViewsMd.systemView;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.field;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.fields;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.indices;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.keyFields;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.name;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.string;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.uniqueIndexTerms;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.uuid;
import static com.e1c.g5rt.utils.common.Term.sysTerm;
import static com.e1c.g5rt.utils.common.Term.term;

import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.TableViewMetadata;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.collect.ImmutableList;

public final class EsbPrivateChannelsTableDescription {

    private EsbPrivateChannelsTableDescription() {
    }

    public static final Term PROCESS_COLUMN_NAME = sysTerm("Process");

    public static final Term CHANNEL_NAME_COLUMN_NAME = sysTerm("ChannelName");

    public static final Term CHANNEL_ID_COLUMN_NAME = sysTerm("ChannelId");

    /**
     * This line refers to TABLE_NAME and the index name, which are declared further down. That
     * works only because both are static final Strings set from literals, so the compiler inlines
     * their values. If either were computed at run time, this initializer would read null.
     */
    public static final TableViewMetadata VIEW_MD = systemView(
            EsbPrivateChannelsTableDescription.TABLE_NAME,
            keyFields(
                    field(
                            name(PROCESS_COLUMN_NAME),
                            string(60)),
                    field(
                            name(CHANNEL_ID_COLUMN_NAME),
                            uuid())),
            fields(field(
                    name(CHANNEL_NAME_COLUMN_NAME),
                    string(128))),
            indices(
                    uniqueIndexTerms(
                            term(EsbPrivateChannelsTableDescription.ESB_PRIVATE_CHANNELS_AK_1),
                            ImmutableList.of(PROCESS_COLUMN_NAME, CHANNEL_NAME_COLUMN_NAME),
                            ImmutableList.of())));

    public static final String TABLE_NAME = "EsbPrivateChannels";

    private static final String ESB_PRIVATE_CHANNELS_AK_1 = "ESB_PRIVATE_CHANNELS_AK_1";
}
