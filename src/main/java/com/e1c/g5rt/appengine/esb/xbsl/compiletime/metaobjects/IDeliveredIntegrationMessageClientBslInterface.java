/*
 * Read-only accessors for one delivered message: id, instant, last resend instant, node,
 * participant code and a parameter map. None of them takes a process argument.
 */
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.types.collections.iface.IG5ReadableMap;

import org.threeten.bp.Instant;

public interface IDeliveredIntegrationMessageClientBslInterface< TDeliveredMessage, TLastResendInstant, TParticipantCode, TParameterValue, TNode > {
	public String getId( TDeliveredMessage deliveredMessage );

	/**
	 * The delivery instant is a concrete Instant, while the last-resend value is generic.
	 */
	public Instant getInstant( TDeliveredMessage deliveredMessage );

	/**
	 * The last-resend value uses its own type parameter, TLastResendInstant, so the implementation
	 * picks its representation.
	 */
	public TLastResendInstant getLastResendInstant( TDeliveredMessage deliveredMessage );

	public TNode getNode( TDeliveredMessage deliveredMessage );

	public TParticipantCode getParticipantCode( TDeliveredMessage deliveredMessage );

	public IG5ReadableMap< String, TParameterValue > getParameters( TDeliveredMessage deliveredMessage );
}
