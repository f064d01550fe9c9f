/*
 * The contract for working on the delivered-messages collection. Messages can be selected in two
 * ways. One is a filter of node, participant code, date range and message id. The other is an
 * anchor message plus a selection direction. find, unload and countSize take either form. resend
 * and delete accept only the anchor form. Storage settings are written per node and read back as a
 * map keyed by node.
 */
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.types.collections.iface.IG5ReadableArray;
import com.e1c.g5rt.types.collections.iface.IG5ReadableMap;
import com.e1c.g5rt.types.enums.SortingDirectionG5Enum;
import com.e1c.g5rt.xbsl.api.IBslProcess;

import org.threeten.bp.Instant;

public interface IDeliveredIntegrationMessagesBslInterface< TDeliveredMessages, TDeliveredMessage, TSelectionDirection, TNode, TSize, TSettings, TWriteStream > {

	/**
	 * Parameter names come in Russian and English pairs, one pair per filter or argument that
	 * scripts can pass by name.
	 */
	public static final String NODE_RU = "Узел";
	public static final String NODE_EN = "Node";
	public static final String PARTICIPANT_RU = "Участник";
	public static final String PARTICIPANT_EN = "Participant";

	public static final String BEGIN_DATE_RU = "ДатаНачала";
	public static final String BEGIN_DATE_EN = "BeginDate";
	public static final String END_DATE_RU = "ДатаКонца";
	public static final String END_DATE_EN = "EndDate";
	public static final String MESSAGE_ID_RU = "ИдСообщения";
	public static final String MESSAGE_ID_EN = "MessageId";

	/**
	 * Anchor and selection direction make up the second selection form, used by the anchored
	 * overloads below.
	 */
	public static final String ANCHOR_RU = "Якорь";
	public static final String ANCHOR_EN = "Anchor";
	public static final String SELECTION_DIRECTION_RU = "НаправлениеВыбора";
	public static final String SELECTION_DIRECTION_EN = "SelectionDirection";

	/**
	 * Name pair for the stream argument of the unload overloads.
	 */
	public static final String WRITABLE_STREAM_RU = "ПотокЗаписи";
	public static final String WRITABLE_STREAM_EN = "WritableStream";


	/**
	 * The only selection here that takes both the filter fields and the anchor with a sort
	 * direction, and the only one with an explicit count limit, given as a long.
	 */
	public IG5ReadableArray< TDeliveredMessage > find( TDeliveredMessages deliveredMessages,
		TNode node,
		String participantCode,
		Instant beginDate,
		Instant endDate,
		String messageId,
		TDeliveredMessage anchor,
		SortingDirectionG5Enum sortingDirectionG5Enum,
		long maxCountMessages );

	public void unload( TDeliveredMessages deliveredMessages,
		TWriteStream writableStream,
		TNode node,
		String participantCode,
		Instant beginDate,
		Instant endDate,
		String messageId,
		IBslProcess bslProcess );

	/**
	 * The anchored overload selects messages relative to anchor in the given direction instead of
	 * by filter fields.
	 */
	public void unload( TDeliveredMessages deliveredMessages,
		TWriteStream writableStream,
		TDeliveredMessage anchor,
		TSelectionDirection direction,
		IBslProcess bslProcess );

	/**
	 * Returns the generic TSize for the same filter fields the first unload takes, without the
	 * stream.
	 */
	public TSize countSize( TDeliveredMessages deliveredMessages,
		TNode node,
		String participantCode,
		Instant beginDate,
		Instant endDate,
		String messageId );

	public TSize countSize( TDeliveredMessages deliveredMessages,
		TDeliveredMessage anchor,
		TSelectionDirection direction );

	/**
	 * resend and delete exist only in the anchored form, with no filter-based overload.
	 */
	public void resend( TDeliveredMessages deliveredMessages,
		TDeliveredMessage anchor,
		TSelectionDirection direction,
		IBslProcess bslProcess );

	public void delete( TDeliveredMessages deliveredMessages,
		TDeliveredMessage anchor,
		TSelectionDirection direction );

	/**
	 * Takes node as Object, while getStorageSettings returns a map keyed by TNode.
	 */
	public void setupStorage( TDeliveredMessages deliveredMessages,
		Object node,
		TSettings storageSettings );

	public IG5ReadableMap< TNode, TSettings > getStorageSettings( TDeliveredMessages deliveredMessages );
}
