/*
 * Lists everything the server side can do with an undelivered message: the same reads as the
 * client view plus getMessage, delete, sendTo and unload. Of these four, getMessage, sendTo and
 * unload take an IBslProcess, while delete takes only the message and returns nothing. The extra
 * TNode, TMessage and TBinaryObjectRef type parameters are used only by sendTo, getMessage and
 * unload respectively.
 */
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.types.collections.iface.IG5ReadableArray;
import com.e1c.g5rt.types.collections.iface.IG5ReadableMap;
import com.e1c.g5rt.xbsl.api.IBslProcess;

import java.util.UUID;

import org.threeten.bp.Instant;

public interface IUndeliveredIntegrationMessageServerBslInterface<
	TUndeliveredMessage,
	TReason,
	TParameterValue,
	TNode,
	TMessage,
	TBinaryObjectRef,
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

	TMessage getMessage(TUndeliveredMessage undeliveredMessage, IBslProcess bslProcess);

	void delete(TUndeliveredMessage undeliveredMessage);

	void sendTo(TUndeliveredMessage undeliveredMessage, TNode node, IBslProcess bslProcess);

	TBinaryObjectRef unload(TUndeliveredMessage undeliveredMessage, IBslProcess bslProcess);

	IG5ReadableArray<TMessageMovement> getMovementHistory(TUndeliveredMessage undeliveredMessage);

	String presentation(TUndeliveredMessage undeliveredMessage);
}
