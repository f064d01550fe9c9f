package com.e1c.g5rt.serialization;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.serv.ITypeSpecByQNameProvider;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutExProvider;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonMappingException;

import java.io.IOException;
import java.util.Collections;
import java.util.Set;

/**
 * Reads one value from the parser; services read nested values and build the errors to throw.
 */
public interface IDeserializer<IT>
{
	/**
	 * Deserialize object in form acceptable by serialization support.
	 */
	IT deserialize(JsonParser parser, DeserializationServices services) throws Exception;

	public interface DeserializationServices extends IStructureLayoutExProvider
	{
		/** Return current type provider */
		ITypeSpecByQNameProvider typeProvider();

		/** Resolve type by G5 type name */
		@Nullable
		IG5Type resolveG5Type(String typeName);

		/**
		 * Deserialize untyped value of specified G5 type.
		 */
		default <ANY> ANY deserializeUntypedG5Value(IG5Type expectedG5Type, JsonParser parser) throws Exception
		{
			// Wrapping routes the lookup to the G5 provider through the wrapper path of
			// lookupDeserializer.
			return deserializeUntypedValue(
					new G5TypesSerializationSupportProvider.G5SerializableTypeWrapper(expectedG5Type), parser);
		}

		/**
		 * Deserialize untyped value of specified type.
		 */
		<ANY> ANY deserializeUntypedValue(ISerializationType expectedType, JsonParser parser) throws Exception;

		/**
		 * Deserialize untyped value of specified supported native class in the G5 type domain.
		 */
		default <IT> IT deserializeUntypedG5Value(
				Class<IT> supportedClass,
				JsonParser parser) throws Exception
		{
			// Restricted to the G5 domain only; classes registered in other domains are not
			// considered.
			return deserializeUntypedValue(supportedClass, parser,
					Collections.singleton(G5TypesSerializationSupportProvider.TYPE_DOMAIN));
		}

		/**
		 * Deserialize untyped value of specified supported native class.
		 */
		<IT> IT deserializeUntypedValue(
				Class<IT> supportedClass,
				JsonParser parser,
				Set<SerializationTypeDomain> allowedTypeDomains) throws Exception;

		/**
		 * Deserialize typed value in the G5 type domain.
		 */
		default <ANY> ANY deserializeTypedG5Value(JsonParser parser) throws Exception
		{
			// Only type names resolvable in the G5 domain are accepted.
			return deserializeTypedValue(parser,
					Collections.singleton(G5TypesSerializationSupportProvider.TYPE_DOMAIN));
		}

		/**
		 * Deserialize typed value.
		 */
		<ANY> ANY deserializeTypedValue(JsonParser parser, Set<SerializationTypeDomain> allowedTypeDomains) throws Exception;

		/** Assert token is of expected type and throw exception if not. */
		void assertCurrentTokenIs(JsonToken expectedToken) throws JsonMappingException;

		/** Get next token and assert token is of expected type and throw exception if not. */
		void assertNextTokenIs(JsonToken expectedToken) throws IOException;

		/** Assert token is field with expected name and throw exception if not. */
		void assertCurrentTokenIsField(String fieldName) throws IOException;

		/**
		 * Get next token and assert token is field with expected name and throw exception if not.
		 */
		void assertNextTokenIsField(String fieldName) throws IOException;

		/**
		 * Generate exception to throw when string cannot be converted to specified type.
		 */
		JsonMappingException weirdStringException(String str, String typeFullNameEn);

		/**
		 * Generate exception to throw when string cannot be converted to specified class.
		 */
		JsonMappingException weirdStringException(Class<?> expectedClass, String fieldName, String typeName);

		/**
		 * Generate exception to throw when unexpected Java type is encountered during deserialization.
		 */
		JsonMappingException invalidJavaTypeException(Class<?> expectedClass);

		/**
		 * Generate exception to throw when unexpected Java type is encountered during deserialization.
		 */
		JsonMappingException invalidJavaTypeException(Class<?> expectedClass, Class<?> actualClass);

		/**
		 * Generate exception to throw when unexpected G5 type is encountered during deserialization.
		 */
		JsonMappingException invalidG5TypeException(IG5Type actualType);

		/**
		 * Return supposed type that is to be deserialized next or null if no type is supposed.
		 */
		@Nullable
		ISerializationType getExpectedSerializationType();

		/**
		 * Return supposed G5 type that is to be deserialized next or null if no type is supposed.
		 */
		@Nullable
		@SuppressWarnings("unchecked")
		default <TYPE extends IG5Type> TYPE getExpectedG5Type()
		{
			// A null result means no type is expected. An expected type from another domain throws
			// IllegalStateException instead of returning null.
			final ISerializationType rawSupposedType = getExpectedSerializationType();
			if (rawSupposedType == null)
			{
				return null;
			}
			else if (rawSupposedType instanceof G5TypesSerializationSupportProvider.G5SerializableTypeWrapper)
			{
				return (TYPE) ((G5TypesSerializationSupportProvider.G5SerializableTypeWrapper) rawSupposedType)
						.getWrapperType();
			}
			else
			{
				throw new IllegalStateException(
						"Type " + rawSupposedType.getTypeSignature() + " is not a G5 type");
			}
		}

		/**
		 * Return supposed G5 type that is to be deserialized next or null if no type is supposed.
		 * Asserts that returned G5 type is assignable to the specified Java class.
		 */
		@Nullable
		default <TYPE extends IG5Type> TYPE getExpectedG5Type(Class<TYPE> expectedClass)
			throws JsonMappingException
		{
			final IG5Type supposedType = getExpectedG5Type();
			if (supposedType == null)
			{
				return null;
			}

			// Checks the Java class of the type object, not the G5 type hierarchy; a mismatch
			// becomes a JsonMappingException.
			if (expectedClass.isAssignableFrom(supposedType.getClass()))
			{
				return (TYPE) supposedType;
			}

			throw invalidJavaTypeException(expectedClass, supposedType.getClass());
		}

		/**
		 * Return supposed native class that is to be deserialized next.
		 */
		Class<?> getExpectedClass();
	}
}
