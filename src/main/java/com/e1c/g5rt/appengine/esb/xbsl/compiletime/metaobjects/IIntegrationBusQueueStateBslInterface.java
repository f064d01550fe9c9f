/*
 * Reads on a bus queue state: node and participant code, plus username, password and queue name,
 * each with its own generic type.
 */
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects;

public interface IIntegrationBusQueueStateBslInterface< TChannelState, TNode, TCode, TUsername, TPassword, TEsbQueueName > {

	public TNode getNode( TChannelState busQueueState );
	public TCode getParticipantCode( TChannelState busQueueState );

	/**
	 * The credentials and the queue name have separate type parameters, so each keeps whatever
	 * representation the implementation chooses.
	 */
	public TUsername getUsername( TChannelState busQueueState );
	public TPassword getPassword( TChannelState busQueueState );
	public TEsbQueueName getEsbQueueName( TChannelState busQueueState );

}
