/*
 * Reads one entry of a message's movement history: its instant, the node's name, id and kind, and
 * the participant code, each through an accessor taking the movement as argument.
 */
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects;

import java.util.UUID;

import org.threeten.bp.Instant;

public interface IIntegrationMessageMovementBslInterface<TMessageMovement, TNodeKind, TParticipantCode>
{
	Instant getInstant(TMessageMovement movement);

	String getNodeName(TMessageMovement movement);

	UUID getNodeId(TMessageMovement movement);

	TNodeKind getNodeKind(TMessageMovement movement);

	TParticipantCode getParticipantCode(TMessageMovement movement);
}
