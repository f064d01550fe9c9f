/*
 * Reads JSON into values by asking a list of support providers, in order, for a deserializer and
 * taking the first that answers. Each public entry builds a top-level Services with no expected
 * type and Object as the expected class. Every exception escaping a read becomes a
 * JsonMappingException. Services walks the typed form {type, value} and checks tokens. For each
 * nested value it creates a fresh Services that carries the found type and class, so the
 * deserializer can ask what it is expected to produce. The parser must be on the value's first
 * token when a read starts.
 */
package com.e1c.g5rt.serialization.internal;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.serialization.IDeserializer;
import com.e1c.g5rt.serialization.ISerializationSupportProvider;
import com.e1c.g5rt.serialization.ISerializationSupportProvider.LookupResult;
import com.e1c.g5rt.serialization.ISerializationType;
import com.e1c.g5rt.serialization.SerializationTypeDomain;
import com.e1c.g5rt.serialization.internal.bundled.g5.G5TypesResolver;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.serv.ITypeSpecByQNameProvider;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutExProvider;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonMappingException;

import java.io.IOException;
import java.util.List;
import java.util.Set;

/**
 * Reads values in the form that {@link SerializationEngine} writes, through the deserializers that
 * the providers find, asking them in order. Each deserializer starts on the first token of its
 * value and leaves the parser on the value's last token.
 */
public final class DeserializationEngine
{
	private final List<ISerializationSupportProvider> providers;
	private final G5TypesResolver typesResolver;
	private final IStructureLayoutExProvider layoutProvider;

	public DeserializationEngine(List<ISerializationSupportProvider> providers, ITypeSpecByQNameProvider typeProvider,
		IStructureLayoutExProvider layoutProvider)
	{
		this.providers = providers;
		// Type names read from typed values are resolved through this resolver, which is also
		// handed to providers during lookup by signature.
		this.typesResolver = new G5TypesResolver(typeProvider);
		this.layoutProvider = layoutProvider;
	}

	/**
	 * Runs the given deserializer directly and skips provider lookup; it still gets top-level
	 * services, so its nested values can be read through the providers.
	 */
	public Object deserialize(JsonParser parser, IDeserializer<?> deserializer) throws JsonMappingException
	{
		Services services = new Services(parser, null, Object.class);
		try
		{
			return deserializer.deserialize(parser, services);
		}
		catch (Exception e)
		{
			throw wrap(parser, e);
		}
	}

	/**
	 * Expects either JSON null, giving null, or an object that starts with the type field; the
	 * token walk is in Services.deserializeTypedValue.
	 */
	public Object deserializeTyped(JsonParser parser, Set<SerializationTypeDomain> allowedTypeDomains)
		throws JsonMappingException
	{
		try
		{
			return new Services(parser, null, Object.class).deserializeTypedValue(parser, allowedTypeDomains);
		}
		catch (Exception e)
		{
			throw wrap(parser, e);
		}
	}

	/**
	 * Reads a bare value whose kind is chosen by Java class within the allowed domains; if no
	 * provider knows the class, the read fails with a "No deserializer for" error.
	 */
	public Object deserializeUntyped(JsonParser parser, Class<?> expectedClass,
		Set<SerializationTypeDomain> allowedTypeDomains) throws JsonMappingException
	{
		try
		{
			return new Services(parser, null, Object.class).deserializeUntypedValue(expectedClass, parser,
				allowedTypeDomains);
		}
		catch (Exception e)
		{
			throw wrap(parser, e);
		}
	}

	/**
	 * Reads a bare value of a known serialization type; no domain set is passed to the providers
	 * on this path.
	 */
	public Object deserializeUntyped(JsonParser parser, ISerializationType type) throws JsonMappingException
	{
		try
		{
			return new Services(parser, null, Object.class).deserializeUntypedValue(type, parser);
		}
		catch (Exception e)
		{
			throw wrap(parser, e);
		}
	}

	/**
	 * A JsonMappingException is kept as it is, so the message and location from inner checks
	 * survive. Anything else is wrapped with the parser's location, and a null message becomes the
	 * text null through String.valueOf.
	 */
	private static JsonMappingException wrap(JsonParser parser, Exception e)
	{
		return e instanceof JsonMappingException ? (JsonMappingException) e
			: JsonMappingException.from(parser, String.valueOf(e.getMessage()), e);
	}

	/**
	 * Per-value services that hold the parser and what the enclosing lookup expected, which is
	 * null and Object at top level.
	 */
	private final class Services implements IDeserializer.DeserializationServices
	{
		private final JsonParser parser;
		@Nullable
		private final ISerializationType expectedType;
		private final Class<?> expectedClass;

		Services(JsonParser parser, @Nullable ISerializationType expectedType, Class<?> expectedClass)
		{
			this.parser = parser;
			this.expectedType = expectedType;
			this.expectedClass = expectedClass;
		}

		@Override
		public IStructureLayoutEx findLayout(IG5StructuralType type)
		{
			return layoutProvider.findLayout(type);
		}

		@Override
		public ITypeSpecByQNameProvider typeProvider()
		{
			return typesResolver.typeProvider();
		}

		@Override
		@Nullable
		public IG5Type resolveG5Type(String typeName)
		{
			return typesResolver.resolveG5Type(typeName);
		}

		/**
		 * Providers are tried in list order and the first non-null result wins, so an earlier
		 * provider shadows a later one for the same type.
		 */
		@Override
		public <ANY> ANY deserializeUntypedValue(ISerializationType type, JsonParser in) throws Exception
		{
			for (ISerializationSupportProvider provider : providers)
			{
				LookupResult<IDeserializer<?>> result = provider.lookupDeserializer(type);
				if (result != null)
				{
					return read(result, in);
				}
			}
			throw JsonMappingException.from(in, "No deserializer for type " + type.getTypeSignature()); //$NON-NLS-1$
		}

		@Override
		@SuppressWarnings({ "unchecked", "rawtypes" })
		public <IT> IT deserializeUntypedValue(Class<IT> supportedClass, JsonParser in,
			Set<SerializationTypeDomain> allowedTypeDomains) throws Exception
		{
			for (ISerializationSupportProvider provider : providers)
			{
				LookupResult result = provider.lookupDeserializer(supportedClass, allowedTypeDomains);
				if (result != null)
				{
					return (IT) read(result, in);
				}
			}
			throw invalidJavaTypeException(supportedClass);
		}

		@Override
		public <ANY> ANY deserializeTypedValue(JsonParser in, Set<SerializationTypeDomain> allowedTypeDomains)
			throws Exception
		{
			// JSON null at a typed position means a null value with no wrapper object, which
			// matches SerializationEngine writing null for a null typed value.
			if (in.currentToken() == JsonToken.VALUE_NULL)
			{
				return null;
			}
			// Token walk for {"type": "sig", "value": ...}: a start object, then the type field
			// must come first, then its string; any other field order fails here.
			assertCurrentTokenIs(JsonToken.START_OBJECT);
			assertNextTokenIsField(SerializationEngine.TYPE);
			assertNextTokenIs(JsonToken.VALUE_STRING);
			String typeName = in.getText();
			LookupResult<IDeserializer<?>> result = null;
			for (ISerializationSupportProvider provider : providers)
			{
				result = provider.lookupDeserializer(typeName, allowedTypeDomains, typesResolver);
				if (result != null)
				{
					break;
				}
			}
			// Reached when no provider knows the signature within the allowed domains, for example
			// a type whose domain the caller did not allow.
			if (result == null)
			{
				throw JsonMappingException.from(in, "Unknown type " + typeName); //$NON-NLS-1$
			}
			ANY value;
			// A dummy type is written without the value field, so its object is {"type": sig}; the
			// dummy value comes from the lookup result and no further token is consumed.
			if (result.isDummy())
			{
				value = read(result, in);
			}
			else
			{
				assertNextTokenIsField(SerializationEngine.VALUE);
				// Moves from the value field name onto the value's first token, which read and the
				// deserializer expect.
				in.nextToken();
				value = read(result, in);
			}
			// Relies on the deserializer leaving the parser on the value's last token; for an
			// object value that is its own END_OBJECT, so the next token must close the typed
			// wrapper.
			assertNextTokenIs(JsonToken.END_OBJECT);
			return value;
		}

		@SuppressWarnings("unchecked")
		private <ANY> ANY read(LookupResult<? extends IDeserializer<?>> result, JsonParser in) throws Exception
		{
			// The dummy check comes before the null check, so an untyped dummy, which the engine
			// writes as null, reads back as the dummy value and not as null.
			if (result.isDummy())
			{
				return (ANY) result.getDummyValue();
			}
			// Deserializers are never called on JSON null here; it always yields null.
			if (in.currentToken() == JsonToken.VALUE_NULL)
			{
				return null;
			}
			// When the lookup gives no class, the nested services report Object as the expected
			// class.
			Class<?> cls = result.getCls() == null ? Object.class : result.getCls();
			// The new Services carries the found type and class down, so
			// getExpectedSerializationType and getExpectedClass answer for this value, not for the
			// enclosing one.
			return (ANY) result.getIt().deserialize(in, new Services(in, result.getType(), cls));
		}

		@Override
		public void assertCurrentTokenIs(JsonToken expectedToken) throws JsonMappingException
		{
			// The error is built with JsonMappingException.from, so it includes the parser's
			// current location.
			if (parser.currentToken() != expectedToken)
			{
				throw JsonMappingException.from(parser,
					"Expected " + expectedToken + " but found " + parser.currentToken()); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}

		@Override
		public void assertNextTokenIs(JsonToken expectedToken) throws IOException
		{
			// Advances exactly one token before checking, so callers step through the typed
			// wrapper one token at a time.
			parser.nextToken();
			assertCurrentTokenIs(expectedToken);
		}

		@Override
		public void assertCurrentTokenIsField(String fieldName) throws IOException
		{
			assertCurrentTokenIs(JsonToken.FIELD_NAME);
			// A field token with a different name fails, so the wrapper's field names and their
			// order are fixed.
			if (!fieldName.equals(parser.currentName()))
			{
				throw JsonMappingException.from(parser,
					"Expected field " + fieldName + " but found " + parser.currentName()); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}

		@Override
		public void assertNextTokenIsField(String fieldName) throws IOException
		{
			parser.nextToken();
			assertCurrentTokenIsField(fieldName);
		}

		/**
		 * These error builders return the exception instead of throwing it, so callers write throw
		 * with the result, as the enum item support does.
		 */
		@Override
		public JsonMappingException weirdStringException(String str, String typeFullNameEn)
		{
			return JsonMappingException.from(parser, "Cannot read \"" + str + "\" as " + typeFullNameEn); //$NON-NLS-1$ //$NON-NLS-2$
		}

		@Override
		public JsonMappingException weirdStringException(Class<?> expectedClass, String fieldName, String typeName)
		{
			return JsonMappingException.from(parser, "Cannot read field " + fieldName + " of " + typeName //$NON-NLS-1$ //$NON-NLS-2$
				+ " as " + expectedClass.getName()); //$NON-NLS-1$
		}

		@Override
		public JsonMappingException invalidJavaTypeException(Class<?> expectedClass)
		{
			return JsonMappingException.from(parser, "No deserializer for " + expectedClass.getName()); //$NON-NLS-1$
		}

		@Override
		public JsonMappingException invalidJavaTypeException(Class<?> expectedClass, Class<?> actualClass)
		{
			return JsonMappingException.from(parser,
				"Expected " + expectedClass.getName() + " but found " + actualClass.getName()); //$NON-NLS-1$ //$NON-NLS-2$
		}

		@Override
		public JsonMappingException invalidG5TypeException(IG5Type actualType)
		{
			return JsonMappingException.from(parser, "Unexpected type " + actualType); //$NON-NLS-1$
		}

		@Override
		@Nullable
		public ISerializationType getExpectedSerializationType()
		{
			return expectedType;
		}

		@Override
		public Class<?> getExpectedClass()
		{
			return expectedClass;
		}
	}
}
