/*
 * Builds one delivered-messages system table per process type: getName derives the table name, and
 * the constructor builds the view with its key, columns and two indexes once. getView returns that
 * stored view.
 */
package com.e1c.g5rt.appengine.esb.common;

import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.SystemViewsMd.systemView;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.fields;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.indices;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.instant;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.name;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.nullable;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.number;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.string;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.type;
import static com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd.uuid;
import static com.e1c.g5rt.utils.common.Term.sysTerm;
import static com.e1c.g5rt.utils.common.Term.term;

import com.e1c.g5.datalayer.views.impl.TableIndexData;
import com.e1c.g5rt.appengine.core.binary.types.BinaryObjectReferenceG5Type;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.TableViewMetadata;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.collect.ImmutableList;

public final class EsbDeliveredMessagesTable {
    /**
     * Private; outside code gets the full table name only through getName.
     */
    private static final String TABLE_NAME = "EsbDeliveredMessages";
    public static final Term MESSAGE_ID_COLUMN_NAME = sysTerm("MessageId");
    public static final Term ESB_MESSAGE_ID_COLUMN_NAME = sysTerm("EsbMessageId");
    /**
     * Bilingual term used as the index name, while ESB_MESSAGE_ID_COLUMN_NAME above is the indexed
     * column's system term.
     */
    public static final Term ESB_MESSAGE_ID = term("EsbMessageId", "ИдСообщенияШины");
    public static final Term INSTANT_COLUMN_NAME = sysTerm("Instant");
    public static final Term LAST_RESEND_INSTANT_COLUMN_NAME = sysTerm("LastResendInstant");
    public static final Term EXPIRATION_INSTANT_COLUMN_NAME = sysTerm("ExpirationInstant");
    /**
     * Private bilingual term naming the expiration index; the column itself is
     * EXPIRATION_INSTANT_COLUMN_NAME.
     */
    private static final Term EXPIRATION_INSTANT = term("ExpirationInstant", "МоментУстаревания");
    public static final Term MESSAGE_REF_COLUMN_NAME = sysTerm("MessageRef");
    public static final Term NODE_ID_COLUMN_NAME = sysTerm("NodeId");
    public static final Term PARTICIPANT_ID_COLUMN_NAME = sysTerm("ParticipantId");
    public static final Term PARAMETERS_COLUMN_NAME = sysTerm("Parameters");
    /**
     * Column term for the message size, stored as a number with INT_PART_LENGTH (32) integer
     * digits.
     */
    public static final Term MESSAGE_SIZE_IN_BYTES = sysTerm("MessageSizeInBytes");
    private static final int INT_PART_LENGTH = 32;

    /**
     * Built once in the constructor; every getView call returns this same object.
     */
    private final TableViewMetadata viewMd;

    /**
     * Appends the process type id after an underscore: "P1" gives "EsbDeliveredMessages_P1". The
     * constructor uses the same method, so names built here match the created view.
     */
    public static String getName(String processTypeId){
        return TABLE_NAME + '_' + processTypeId;
    }

    public EsbDeliveredMessagesTable(String processTypeId){
        // Non-unique index on the EsbMessageId column, so the schema does not reject two rows with
        // the same bus message id.
        final TableIndexData messageIdIndex = ViewsMd.indexTerms(
                ESB_MESSAGE_ID,
                ImmutableList.of(
                        ESB_MESSAGE_ID_COLUMN_NAME
                )
        );
        // Index on the ExpirationInstant column, allowing rows to be selected by their expiration
        // instant.
        final TableIndexData expirationIndex = ViewsMd.indexTerms(
                EXPIRATION_INSTANT,
                ImmutableList.of(
                        EXPIRATION_INSTANT_COLUMN_NAME
                )
        );
        // The key is the MessageId UUID alone. LastResendInstant, MessageRef and ParticipantId are
        // nullable; every other column is declared without nullable().
        viewMd = systemView(getName(processTypeId),
                ViewsMd.keyFields(
                        ViewsMd.field(name(MESSAGE_ID_COLUMN_NAME), uuid())
                ),
                fields(
                        ViewsMd.field(name(ESB_MESSAGE_ID_COLUMN_NAME),
                                string(EsbConstants.MAX_ESB_MESSAGE_ID_LENGTH)),
                        ViewsMd.field(name(INSTANT_COLUMN_NAME), instant()),
                        ViewsMd.field(name(LAST_RESEND_INSTANT_COLUMN_NAME), instant(), nullable()),
                        ViewsMd.field(name(EXPIRATION_INSTANT_COLUMN_NAME), instant()),
                        ViewsMd.field(name(MESSAGE_REF_COLUMN_NAME),
                                type(BinaryObjectReferenceG5Type.INSTANCE.asTypeSet()), nullable()),
                        ViewsMd.field(name(NODE_ID_COLUMN_NAME), uuid()),
                        ViewsMd.field(name(PARTICIPANT_ID_COLUMN_NAME), uuid(), nullable()),
                        ViewsMd.field(name(PARAMETERS_COLUMN_NAME), string(0)), // Длина не ограничена
                        ViewsMd.field(name(MESSAGE_SIZE_IN_BYTES), number(INT_PART_LENGTH))
                ),
                indices(messageIdIndex, expirationIndex)
        );
    }

    public TableViewMetadata getView() {
        return viewMd;
    }
}
