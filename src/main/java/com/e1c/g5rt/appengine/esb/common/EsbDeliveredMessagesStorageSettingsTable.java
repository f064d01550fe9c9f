/*
 * Describes a system table with one row per process and node pair, holding a StoreDuration number
 * that the class comment ties to how long entries in EsbDeliveredMessages are kept.
 */
package com.e1c.g5rt.appengine.esb.common;

import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.SystemViewsMd.systemView;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.field;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.fields;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.keyFields;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.name;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.number;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.string;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.uuid;
import static com.e1c.g5rt.utils.common.Term.sysTerm;

import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.TableViewMetadata;
import com.e1c.g5rt.utils.common.Term;

/**
 * Хранилище настроек времени хранения обработанных сообщений в таблице EsbDeliveredMessages.
 */
public final class EsbDeliveredMessagesStorageSettingsTable {
    /**
     * Название таблицы.
     */
    public static final String TABLE_NAME = "EsbDeliveredMessagesStorageSettings";

    public static final Term PROCESS_COLUMN_NAME = sysTerm("Process");
    public static final Term NODE_ID_COLUMN_NAME = sysTerm("NodeId");
    /**
     * The constant name says expiration timeout, but the stored column is StoreDuration; code
     * should refer to the column through this constant.
     */
    public static final Term EXPIRATION_TIMEOUT_COLUMN_NAME = sysTerm("StoreDuration");

    /**
     * Integer part length of the StoreDuration number column.
     */
    private static final int INT_PART_LENGTH = 32;

    /**
     * Only the static constants and view are used, so the class is never instantiated.
     */
    private EsbDeliveredMessagesStorageSettingsTable() {
    }

    /**
     * Static fields initialize in textual order, so this view must stay below the column terms;
     * placed above them, it would read nulls. The key is the 60-character Process string plus the
     * NodeId UUID, so each pair has at most one row.
     */
    public static final TableViewMetadata VIEW_MD = systemView(TABLE_NAME,
            keyFields(
                    field(name(PROCESS_COLUMN_NAME), string(60)),
                    field(name(NODE_ID_COLUMN_NAME), uuid())
            ),
            fields(
                    field(name(EXPIRATION_TIMEOUT_COLUMN_NAME), number(INT_PART_LENGTH))
            )
    );
}
