/*
 * Joins the client and server views of a delivered message into one interface. Both parents
 * declare the same six getters with identical signatures. Re-declaring them here lets one
 * implementation satisfy both views at once.
 */
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.types.collections.iface.IG5ReadableMap;
import com.e1c.g5rt.xbsl.api.IBslProcess;

import org.threeten.bp.Instant;

public interface IDeliveredIntegrationMessageBslInterface< TDeliveredMessage, TLastResendInstant, TMessage, TParticipantCode, TParameterValue, TOutStream, TNode >
	extends IDeliveredIntegrationMessageClientBslInterface< TDeliveredMessage, TLastResendInstant, TParticipantCode, TParameterValue, TNode >,
		IDeliveredIntegrationMessageServerBslInterface< TDeliveredMessage, TLastResendInstant, TMessage, TParticipantCode, TParameterValue, TOutStream, TNode > {

	/**
	 * Same signature in both parent interfaces, so a single method body serves either view.
	 */
	@Override
	public String getId( TDeliveredMessage deliveredMessage );

	@Override
	public Instant getInstant( TDeliveredMessage deliveredMessage );

	@Override
	public TLastResendInstant getLastResendInstant( TDeliveredMessage deliveredMessage );

	@Override
	public TNode getNode( TDeliveredMessage deliveredMessage );

	@Override
	public TParticipantCode getParticipantCode( TDeliveredMessage deliveredMessage );

	@Override
	public IG5ReadableMap< String, TParameterValue > getParameters( TDeliveredMessage deliveredMessage );

	/**
	 * From here on the members come only from the server view: loading the message body, deleting
	 * it, resending it and writing it out.
	 */
	@Override
	public TMessage getMessage( TDeliveredMessage deliveredMessage, IBslProcess bslProcess );

	@Override
	public void delete( TDeliveredMessage deliveredMessage );

	@Override
	public void resend( TDeliveredMessage deliveredMessage, IBslProcess bslProcess );

	@Override
	public void unload( TDeliveredMessage deliveredMessage, TOutStream outStream, IBslProcess bslProcess );

}
