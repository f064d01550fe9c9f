/*
 * Lists the read-only part of an undelivered message: identity, time, node, participant code,
 * reason, error text, parameters, movement history and a text presentation. No method takes an
 * IBslProcess or returns a changed message, and the interface carries no node, message or
 * binary-reference type parameters because none of these reads needs them.
 */
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.types.collections.iface.IG5ReadableArray;
import com.e1c.g5rt.types.collections.iface.IG5ReadableMap;

import java.util.UUID;

import org.threeten.bp.Instant;

public interface IUndeliveredIntegrationMessageClientBslInterface<
	TUndeliveredMessage,
	TReason,
	TParameterValue,
	TMessageMovement,
	TParticipantCode
>
{
	String getId(TUndeliveredMessage undeliveredMessage);

	Instant getInstant(TUndeliveredMessage undeliveredMessage);

	String getNodeName(TUndeliveredMessage undeliveredMessage);

	UUID getNodeId(TUndeliveredMessage undeliveredMessage);

	TParticipantCode getParticipantCode(TUndeliveredMessage undeliveredMessage);

	TReason getReason(TUndeliveredMessage undeliveredMessage);

	String getErrorText(TUndeliveredMessage undeliveredMessage);

	IG5ReadableMap<String, TParameterValue> getParameters(TUndeliveredMessage undeliveredMessage);

	IG5ReadableArray<TMessageMovement> getMovementHistory(TUndeliveredMessage undeliveredMessage);

	String presentation(TUndeliveredMessage undeliveredMessage);
}
