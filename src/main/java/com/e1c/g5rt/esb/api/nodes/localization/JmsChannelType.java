/*
 * Gives the localized labels of the two JMS channel kinds through one shared instance, reading
 * each from IMessageList.Messages per call.
 */
package com.e1c.g5rt.esb.api.nodes.localization;

import com.e1c.g5rt.esb.api.IMessageList;

/**
 * Localized names of the kinds of JMS channel.
 */
public final class JmsChannelType
{
	public static final JmsChannelType INSTANCE = new JmsChannelType();

	private JmsChannelType()
	{}

	public String QUEUE()
	{
		return IMessageList.Messages.channelTypeQueue();
	}

	public String TOPIC()
	{
		return IMessageList.Messages.channelTypeTopic();
	}
}
