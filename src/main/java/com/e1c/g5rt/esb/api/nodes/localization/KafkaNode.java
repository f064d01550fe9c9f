/*
 * Abstract base with the localized labels shared by both Kafka nodes: broker host and port,
 * security protocol, SASL mechanism, trust store path and password, client id, topic and request
 * timeout.
 */
package com.e1c.g5rt.esb.api.nodes.localization;

import com.e1c.g5rt.esb.api.IMessageList;

public abstract class KafkaNode extends PasswordProtectedNode implements IMeasurable
{
	protected KafkaNode()
	{}

	/**
	 * Host and port reuse the same remote host and port messages that the JMS and RabbitMQ bases
	 * use.
	 */
	public String host()
	{
		return IMessageList.Messages.remoteHost();
	}

	public String port()
	{
		return IMessageList.Messages.remotePort();
	}

	public String securityProtocol()
	{
		return IMessageList.Messages.kafkaSecurityProtocol();
	}

	public String saslMechanism()
	{
		return IMessageList.Messages.kafkaSaslMechanism();
	}

	public String trustedCertificateStorePath()
	{
		return IMessageList.Messages.kafkaTrustedCertificateStorePath();
	}

	public String trustedCertificateStorePassword()
	{
		return IMessageList.Messages.kafkaTrustedCertificateStorePassword();
	}

	public String clientId()
	{
		return IMessageList.Messages.clientId();
	}

	public String topic()
	{
		// The topic label reuses the channel-type-topic message.
		return IMessageList.Messages.channelTypeTopic();
	}

	public String requestTimeout()
	{
		return IMessageList.Messages.kafkaRequestTimeout();
	}
}
