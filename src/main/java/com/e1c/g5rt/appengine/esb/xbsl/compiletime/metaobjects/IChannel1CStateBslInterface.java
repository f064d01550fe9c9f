/*
 * Declares two reads, node and participant code, on a channel state, with all three kinds left
 * generic.
 */
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects;

public interface IChannel1CStateBslInterface< TChannelState, TNode, TCode > {
	public TNode getNode( TChannelState channelState );
	public TCode getParticipantCode( TChannelState channelState );
}
