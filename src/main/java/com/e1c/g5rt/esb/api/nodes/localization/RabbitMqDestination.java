/*
 * Singleton with the localized labels for the RabbitMQ destination node: class name, exchange
 * name, routing key and saving messages on the broker side. Connection and credential labels are
 * inherited.
 */
package com.e1c.g5rt.esb.api.nodes.localization;

import com.e1c.g5rt.esb.api.IMessageList;

public final class RabbitMqDestination extends RabbitMqNode
{
	public static final RabbitMqDestination INSTANCE = new RabbitMqDestination();

	private RabbitMqDestination()
	{}

	public String exchangeName()
	{
		return IMessageList.Messages.exchangeName();
	}

	public String routingKey()
	{
		return IMessageList.Messages.routingKey();
	}

	public String saveMessageOnBrokerSide()
	{
		return IMessageList.Messages.saveMessageOnBrokerSide();
	}

	@Override
	public String className()
	{
		return IMessageList.Messages.rabbitMQDestinationClassName();
	}
}
