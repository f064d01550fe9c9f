/*
 * Singleton with the localized labels specific to the Kafka source node. These cover its class
 * name, offset reset, consumer count, auto-commit interval, session timeout, the two fetch size
 * limits, and the key and value deserializers. Shared connection and security labels come from
 * KafkaNode.
 */
package com.e1c.g5rt.esb.api.nodes.localization;

import com.e1c.g5rt.esb.api.IMessageList;

public final class KafkaSource extends KafkaNode
{
	/**
	 * The only instance, because the constructor is private.
	 */
	public static final KafkaSource INSTANCE = new KafkaSource();

	private KafkaSource()
	{}

	@Override
	public String className()
	{
		return IMessageList.Messages.kafkaSourceClassName();
	}

	public String autoOffsetReset()
	{
		return IMessageList.Messages.kafkaAutoOffsetReset();
	}

	public String consumersCount()
	{
		return IMessageList.Messages.kafkaConsumersCount();
	}

	public String autoCommitInterval()
	{
		return IMessageList.Messages.kafkaAutoCommitInterval();
	}

	public String sessionTimeout()
	{
		return IMessageList.Messages.kafkaSessionTimeout();
	}

	public String maxFetchSize()
	{
		return IMessageList.Messages.kafkaMaxFetchSize();
	}

	public String maxPartitionFetchSize()
	{
		return IMessageList.Messages.kafkaMaxPartitionFetchSize();
	}

	public String valueDeserializer()
	{
		return IMessageList.Messages.kafkaValueDeserializer();
	}

	public String keyDeserializer()
	{
		return IMessageList.Messages.kafkaKeyDeserializer();
	}
}
