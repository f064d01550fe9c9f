package com.e1c.g5rt.serialization;

import com.fasterxml.jackson.core.JsonGenerator;

import java.util.Set;

/**
 * Writes values of one kind as JSON.
 */
public interface ISerializer<IT>
{
	void serialize(IT value, JsonGenerator generator, SerializationServices services) throws Exception;

	/**
	 * Writes nested values. A typed value is written with its type signature, so it can be read
	 * without knowing its type in advance; an untyped one is written bare.
	 */
	public interface SerializationServices
	{
		void serializeTypedValue(Object value, JsonGenerator generator, Set<SerializationTypeDomain> allowedTypeDomains)
			throws Exception;

		default void serializeTypedG5Value(Object value, JsonGenerator generator) throws Exception
		{
			serializeTypedValue(value, generator, G5TypesSerializationSupportProvider.TYPE_DOMAINS);
		}

		void serializeUntypedValue(Object value, JsonGenerator generator, Set<SerializationTypeDomain> allowedTypeDomains)
			throws Exception;

		default void serializeUntypedG5Value(Object value, JsonGenerator generator) throws Exception
		{
			serializeUntypedValue(value, generator, G5TypesSerializationSupportProvider.TYPE_DOMAINS);
		}
	}
}
