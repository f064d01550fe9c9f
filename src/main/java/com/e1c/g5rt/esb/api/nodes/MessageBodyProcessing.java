package com.e1c.g5rt.esb.api.nodes;

import com.e1c.g5rt.utils.common.ISerializableEnum;

/**
 * Способ обработки тела сообщения.
 */
public enum MessageBodyProcessing implements ISerializableEnum
{
	/**
	 * Включить тело сообщения.
	 */
	INCLUDE("INCLUDE"),

	/**
	 * Исключить тело сообщения.
	 */
	EXCLUDE("EXCLUDE"),

	/**
	 * Отправить размер сообщения в заголовке.
	 */
	SET_SIZE_HEADER("SET_SIZE_HEADER");

	private final String serializationName;

	MessageBodyProcessing(final String serializationName)
	{
		// Every serialization name is exactly the constant name, for example "SET_SIZE_HEADER".
		this.serializationName = serializationName;
	}

	@Override
	public String getSerializationName()
	{
		return serializationName;
	}
}
