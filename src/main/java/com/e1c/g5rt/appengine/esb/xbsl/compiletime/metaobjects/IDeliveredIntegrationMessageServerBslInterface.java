/*
 * The server view of a delivered message. It has the same accessors as the client view plus four
 * operations. getMessage, resend and unload receive the running IBslProcess; delete does not.
 */
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.types.collections.iface.IG5ReadableMap;
import com.e1c.g5rt.xbsl.api.IBslProcess;

import org.threeten.bp.Instant;

public interface IDeliveredIntegrationMessageServerBslInterface< TDeliveredMessage, TLastResendInstant, TMessage, TParticipantCode, TParameterValue, TOutStream, TNode > {

	public String getId( TDeliveredMessage deliveredMessage );

	public Instant getInstant( TDeliveredMessage deliveredMessage );

	public TLastResendInstant getLastResendInstant( TDeliveredMessage deliveredMessage );

	public TNode getNode( TDeliveredMessage deliveredMessage );

	public TParticipantCode getParticipantCode( TDeliveredMessage deliveredMessage );

	public IG5ReadableMap< String, TParameterValue > getParameters( TDeliveredMessage deliveredMessage );

	/**
	 * Unlike the plain getters, reading the message body needs the process context.
	 */
	public TMessage getMessage( TDeliveredMessage deliveredMessage, IBslProcess bslProcess );

	public void delete( TDeliveredMessage deliveredMessage );

	public void resend( TDeliveredMessage deliveredMessage, IBslProcess bslProcess );

	/**
	 * Writes this message to the given output stream, the single-message counterpart of the
	 * collection-level unload.
	 */
	public void unload( TDeliveredMessage deliveredMessage, TOutStream outStream, IBslProcess bslProcess );

}
