/*
 * Sets the contract for writing one kind of value to a Jackson generator. The services handed in
 * let a serializer write its nested values through the same providers, and let it find the layouts
 * of structural types.
 */
package com.e1c.g5rt.serialization;

import com.e1c.g5rt.types.struct.layout.IStructureLayoutExProvider;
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
	 * without knowing its type in advance; an untyped one is written bare. The layouts of structural
	 * types are found here too.
	 */
	public interface SerializationServices extends IStructureLayoutExProvider
	{
		/**
		 * The allowed domains limit which supports may be chosen; when none of them serves the
		 * value, the engine throws before writing anything.
		 */
		void serializeTypedValue(Object value, JsonGenerator generator, Set<SerializationTypeDomain> allowedTypeDomains)
			throws Exception;

		/**
		 * Writes the value with its type in the G5 domain.
		 */
		void serializeTypedG5Value(Object value, JsonGenerator generator) throws Exception;

		/**
		 * Same choice of support as the typed form, but nothing identifies the type in the output,
		 * so the reader must already know what to expect.
		 */
		void serializeUntypedValue(Object value, JsonGenerator generator, Set<SerializationTypeDomain> allowedTypeDomains)
			throws Exception;

		/**
		 * Writes the value without its type, in the G5 domain.
		 */
		void serializeUntypedG5Value(Object value, JsonGenerator generator) throws Exception;
	}
}
