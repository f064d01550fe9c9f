/*
 * Describes the schema of one system table of undelivered messages per process type id, with a
 * UUID key, message metadata columns and two indices. getName derives the table name from the
 * process type id. The constructor builds the TableViewMetadata once under that name, and getView
 * returns it. The column Term constants are public, so callers can address columns with the same
 * terms the schema uses.
 */
package com.e1c.g5rt.appengine.esb.common;

import com.e1c.g5.datalayer.views.impl.TableIndexData;
import com.e1c.g5rt.appengine.core.binary.types.BinaryObjectReferenceG5Type;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.SystemViewsMd;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.construction.ViewsMd;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.TableViewMetadata;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.collect.ImmutableList;

public final class EsbUndeliveredMessagesTable
{
	private static final String TABLE_NAME = "EsbUndeliveredMessages";

	public static final Term MESSAGE_ID_COLUMN_NAME = Term.sysTerm("MessageId");
	/**
	 * Names the unique index on the key column, and is kept separate from the column term itself.
	 */
	public static final Term MESSAGE_ID_AK_NAME = Term.term("MessageId", "ИдСообщения");
	public static final Term ESB_MESSAGE_ID_COLUMN_NAME = Term.sysTerm("EsbMessageId");
	public static final Term INSTANT_COLUMN_NAME = Term.sysTerm("Instant");
	public static final Term EXPIRATION_INSTANT_COLUMN_NAME = Term.sysTerm("ExpirationInstant");
	/**
	 * Used only as the name of the expiration index; the column it covers is
	 * EXPIRATION_INSTANT_COLUMN_NAME.
	 */
	private static final Term EXPIRATION_INSTANT = Term.term("ExpirationInstant", "МоментУстаревания");
	public static final Term ERROR_TEXT_COLUMN_NAME = Term.sysTerm("ErrorText");
	public static final Term MESSAGE_REF_COLUMN_NAME = Term.sysTerm("MessageRef");
	public static final Term DELIVERY_ERROR_REASON_COLUMN_NAME = Term.sysTerm("DeliveryErrorReason");
	public static final Term NODE_ID_COLUMN_NAME = Term.sysTerm("NodeId");
	public static final Term NODE_NAME_COLUMN_NAME = Term.sysTerm("NodeName");
	public static final Term PARTICIPANT_CODE_COLUMN_NAME = Term.sysTerm("ParticipantCode");
	public static final Term MOVEMENT_HISTORY_COLUMN_NAME = Term.sysTerm("MovementHistory");

	/**
	 * Assembled once in the constructor and returned as is by getView, so every caller sees the
	 * same instance.
	 */
	private final TableViewMetadata viewMd;

	/**
	 * Joins the prefix and the id with an underscore, so id "abc" gives
	 * "EsbUndeliveredMessages_abc". The constructor calls this too, which keeps the view name in
	 * step with names computed by callers. The id is not checked.
	 */
	public static String getName(final String processTypeId)
	{
		return TABLE_NAME + '_' + processTypeId;
	}

	public EsbUndeliveredMessagesTable(final String processTypeId)
	{
		// Unique index over MessageId alone, matching the key field declared below.
		final var idIndex = ViewsMd.uniqueIndexTerms(MESSAGE_ID_AK_NAME, ImmutableList.of(MESSAGE_ID_COLUMN_NAME));
		// Non-unique index keyed first by expiration instant, then by message id. The trailing id
		// orders rows that share an expiration instant.
		final var expirationIndex = ViewsMd.indexTerms(
			EXPIRATION_INSTANT, ImmutableList.of(EXPIRATION_INSTANT_COLUMN_NAME, MESSAGE_ID_COLUMN_NAME));

		// Of the non-key fields, only ErrorText and ParticipantCode are declared nullable.
		// MessageRef takes its type from the binary object reference type set. Both indices built
		// above are attached here.
		this.viewMd =
			SystemViewsMd.systemView(getName(processTypeId),
				ViewsMd.keyFields(ViewsMd.field(ViewsMd.name(MESSAGE_ID_COLUMN_NAME), ViewsMd.uuid())),
				ViewsMd.fields(
					ViewsMd.field(ViewsMd.name(ESB_MESSAGE_ID_COLUMN_NAME), ViewsMd.string(0)),
					ViewsMd.field(ViewsMd.name(INSTANT_COLUMN_NAME), ViewsMd.instant()),
					ViewsMd.field(ViewsMd.name(EXPIRATION_INSTANT_COLUMN_NAME), ViewsMd.instant()),
					ViewsMd.field(ViewsMd.name(ERROR_TEXT_COLUMN_NAME), ViewsMd.string(0), ViewsMd.nullable()),
					ViewsMd.field(ViewsMd.name(MESSAGE_REF_COLUMN_NAME),
						ViewsMd.type(BinaryObjectReferenceG5Type.INSTANCE.asTypeSet())),
					ViewsMd.field(ViewsMd.name(DELIVERY_ERROR_REASON_COLUMN_NAME), ViewsMd.number(1)),
					ViewsMd.field(ViewsMd.name(NODE_ID_COLUMN_NAME), ViewsMd.uuid()),
					ViewsMd.field(ViewsMd.name(NODE_NAME_COLUMN_NAME), ViewsMd.string(0)),
					ViewsMd.field(ViewsMd.name(PARTICIPANT_CODE_COLUMN_NAME), ViewsMd.string(0), ViewsMd.nullable()),
					ViewsMd.field(ViewsMd.name(MOVEMENT_HISTORY_COLUMN_NAME), ViewsMd.string(0))),
				ViewsMd.indices(idIndex, expirationIndex));
	}

	public TableViewMetadata getView()
	{
		return viewMd;
	}
}
