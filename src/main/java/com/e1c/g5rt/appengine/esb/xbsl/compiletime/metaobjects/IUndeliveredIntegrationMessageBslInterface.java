/*
 * Joins the client and server views of an undelivered integration message into one interface that
 * a single implementation can satisfy. Every method of both parents is redeclared here with
 * @Override: the shared reads such as getId, getReason and getMovementHistory, and the server-only
 * actions getMessage, delete, sendTo and unload.
 */
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.types.collections.iface.IG5ReadableArray;
import com.e1c.g5rt.types.collections.iface.IG5ReadableMap;
import com.e1c.g5rt.xbsl.api.IBslProcess;

import java.util.UUID;

import org.threeten.bp.Instant;

/**
 * Type parameters are listed in a different order than in the server parent, which puts TNode
 * after TParameterValue; the extends clause maps them by name, so reordering here requires editing
 * both parent argument lists as well.
 */
public interface IUndeliveredIntegrationMessageBslInterface<
	TUndeliveredMessage,
	TNode,
	TReason,
	TParameterValue,
	TMessage,
	TBinaryObjectRef,
	TMessageMovement,
	TParticipantCode
>
	extends
		IUndeliveredIntegrationMessageClientBslInterface<TUndeliveredMessage, TReason, TParameterValue, TMessageMovement, TParticipantCode>,
		IUndeliveredIntegrationMessageServerBslInterface<TUndeliveredMessage, TReason, TParameterValue, TNode, TMessage, TBinaryObjectRef, TMessageMovement, TParticipantCode>
{
	@Override
	String getId(TUndeliveredMessage undeliveredMessage);

	@Override
	Instant getInstant(TUndeliveredMessage undeliveredMessage);

	@Override
	String getNodeName(TUndeliveredMessage undeliveredMessage);

	@Override
	UUID getNodeId(TUndeliveredMessage undeliveredMessage);

	@Override
	TParticipantCode getParticipantCode(TUndeliveredMessage undeliveredMessage);

	@Override
	TReason getReason(TUndeliveredMessage undeliveredMessage);

	@Override
	String getErrorText(TUndeliveredMessage undeliveredMessage);

	@Override
	IG5ReadableMap<String, TParameterValue> getParameters(TUndeliveredMessage undeliveredMessage);

	@Override
	TMessage getMessage(TUndeliveredMessage undeliveredMessage, IBslProcess bslProcess);

	@Override
	void delete(TUndeliveredMessage undeliveredMessage);

	@Override
	void sendTo(TUndeliveredMessage undeliveredMessage, TNode node, IBslProcess bslProcess);

	@Override
	TBinaryObjectRef unload(TUndeliveredMessage undeliveredMessage, IBslProcess bslProcess);

	@Override
	IG5ReadableArray<TMessageMovement> getMovementHistory(TUndeliveredMessage undeliveredMessage);

	@Override
	String presentation(TUndeliveredMessage undeliveredMessage);
}
