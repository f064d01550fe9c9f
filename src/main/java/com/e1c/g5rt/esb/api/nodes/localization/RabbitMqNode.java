/*
 * Abstract base with localized RabbitMQ connection labels: recovery interval, host, port and
 * virtual host. Unlike the JMS and Kafka bases, it does not implement IMeasurable.
 */
package com.e1c.g5rt.esb.api.nodes.localization;

import com.e1c.g5rt.esb.api.IMessageList;

public abstract class RabbitMqNode extends PasswordProtectedNode
{
	protected RabbitMqNode()
	{}

	public String recoveryInterval()
	{
		return IMessageList.Messages.recoveryInterval();
	}

	public String host()
	{
		return IMessageList.Messages.remoteHost();
	}

	public String port()
	{
		return IMessageList.Messages.remotePort();
	}

	public String virtualHost()
	{
		return IMessageList.Messages.virtualHost();
	}
}
