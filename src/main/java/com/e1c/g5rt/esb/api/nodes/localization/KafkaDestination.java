/*
 * Singleton with the localized labels specific to the Kafka destination node. These cover its
 * class name and the topic, partition, key and send-time selection handlers. They also cover
 * producer settings: acknowledgement mode, buffer memory and maximum request size, lock time,
 * batch size and linger, compression, and the key and value serializers. Connection and security
 * labels come from KafkaNode.
 */
package com.e1c.g5rt.esb.api.nodes.localization;

import com.e1c.g5rt.esb.api.IMessageList;

public final class KafkaDestination extends KafkaNode
{
	/**
	 * The only instance, because the constructor is private.
	 */
	public static final KafkaDestination INSTANCE = new KafkaDestination();

	private KafkaDestination()
	{}

	@Override
	public String className()
	{
		return IMessageList.Messages.kafkaDestinationClassName();
	}

	public String topicSelectionHandler()
	{
		return IMessageList.Messages.kafkaTopicSelectionHandler();
	}

	public String partitionSelectionHandler()
	{
		return IMessageList.Messages.kafkaPartitionSelectionHandler();
	}

	public String keySelectionHandler()
	{
		return IMessageList.Messages.kafkaKeySelectionHandler();
	}

	public String sendInstantSelectionHandler()
	{
		return IMessageList.Messages.kafkaSendInstantSelectionHandler();
	}

	public String ackMode()
	{
		return IMessageList.Messages.kafkaAckMode();
	}

	public String bufferMemorySize()
	{
		return IMessageList.Messages.kafkaBufferMemorySize();
	}

	public String maxRequestSize()
	{
		return IMessageList.Messages.kafkaMaxRequestSize();
	}

	public String maxLockTime()
	{
		return IMessageList.Messages.kafkaMaxLockTime();
	}

	public String batchSize()
	{
		return IMessageList.Messages.kafkaBatchSize();
	}

	public String batchBuildLinger()
	{
		return IMessageList.Messages.kafkaBatchBuildLinger();
	}

	public String compressionMode()
	{
		return IMessageList.Messages.kafkaCompressionMode();
	}

	public String valueSerializer()
	{
		return IMessageList.Messages.kafkaValueSerializer();
	}

	public String keySerializer()
	{
		return IMessageList.Messages.kafkaKeySerializer();
	}
}
