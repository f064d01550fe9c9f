/*
 * Reads on a channel state: in-channel and delivered message counts with their dynamics, last
 * connection and last activity instants, and whether the connection is active.
 */
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects;

import java.math.BigDecimal;

public interface IIntegrationChannelStateBslInterface< TChannelState, TDynamics, TNullableInstant > {

	/**
	 * The counts are concrete BigDecimal values, while their dynamics and both instants use the
	 * generic TDynamics and TNullableInstant.
	 */
	public BigDecimal getInChannelMessagesCount( TChannelState channelState );
	public TDynamics getInChannelMessagesCountDynamics( TChannelState channelState );
	public BigDecimal getDeliveredMessagesCount( TChannelState channelState );
	public TDynamics getDeliveredMessagesCountDynamics( TChannelState channelState );
	public TNullableInstant getLastConnection( TChannelState channelState );
	public TNullableInstant getLastActivity( TChannelState channelState );
	public boolean getConnectionActive( TChannelState channelState );

}
