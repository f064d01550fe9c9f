/*
 * Holds the schema of the transactional messages queue table as constants: the table name, the
 * system terms for its three columns, and the system view metadata built from them. The id column
 * is the only key field and holds a UUID. The payload and kind columns are nullable and are
 * declared through ViewsMd.bytes and ViewsMd.number.
 */
package com.e1c.g5rt.appengine.scheduledjob.common;

import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.SystemViewsMd;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.TableViewMetadata;
import com.e1c.g5rt.utils.common.Term;

/**
 * Описание таблицы транзакционных сообщений.
 */
public final class ScheduledJobCommandTableDescription {

    /**
     * Private constructor; the class only carries static constants.
     */
    private ScheduledJobCommandTableDescription() {
    }

    public static final String TRANSACTIONAL_MESSAGES_QUEUE_TABLE_NAME = "transactional_messages";

    public static final Term ID_COLUMN_NAME = Term.sysTerm("id");

    public static final Term PAYLOAD_COLUMN_NAME = Term.sysTerm("payload");

    public static final Term KIND_COLUMN_NAME = Term.sysTerm("kind");

    public static final TableViewMetadata VIEW_MD = SystemViewsMd.systemView(TRANSACTIONAL_MESSAGES_QUEUE_TABLE_NAME,
            ViewsMd.keyFields(
                    ViewsMd.field(ViewsMd.name(ID_COLUMN_NAME), ViewsMd.uuid())
            ),
            ViewsMd.fields(
                    ViewsMd.field(ViewsMd.name(PAYLOAD_COLUMN_NAME), ViewsMd.bytes(0), ViewsMd.nullable()),
                    ViewsMd.field(ViewsMd.name(KIND_COLUMN_NAME), ViewsMd.number(1), ViewsMd.nullable())
            )
    );
}
