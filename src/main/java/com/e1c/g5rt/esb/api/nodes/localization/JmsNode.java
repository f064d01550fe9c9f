/*
 * Abstract base with localized labels shared by JMS nodes: channel name, local flag, channel type,
 * recovery interval, remote host and port. Each label is read from IMessageList.Messages on every
 * call.
 */
package com.e1c.g5rt.esb.api.nodes.localization;

import com.e1c.g5rt.esb.api.IMessageList;

public abstract class JmsNode extends PasswordProtectedNode implements IMeasurable
{
	protected JmsNode()
	{}

	public String channelName()
	{
		return IMessageList.Messages.channelName();
	}

	public String isLocal()
	{
		return IMessageList.Messages.isLocal();
	}

	public String channelType()
	{
		// Uses the generic type message, not a channel-specific one.
		return IMessageList.Messages.type();
	}

	public String recoveryInterval()
	{
		return IMessageList.Messages.recoveryInterval();
	}

	public String remoteHost()
	{
		return IMessageList.Messages.remoteHost();
	}

	public String remotePort()
	{
		return IMessageList.Messages.remotePort();
	}
}
