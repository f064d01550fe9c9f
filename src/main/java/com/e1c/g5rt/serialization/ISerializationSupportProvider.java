package com.e1c.g5rt.serialization;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.serv.ITypeSpecByQNameProvider;

import java.util.Set;

/**
 * Each lookup returns null when this provider does not handle the request, so callers can try
 * other providers.
 */
public interface ISerializationSupportProvider
{
	/**
	 * Try to look up serializer for the value and return the lookup result on success.
	 * Return null if the type is not found.
	 */
	@Nullable
	<VALUE> LookupResult<ISerializer<? extends VALUE>> lookupSerializer(VALUE source,
			Set<SerializationTypeDomain> allowedTypeDomains);

	/**
	 * Try to look up deserializer for the serialization type and return the lookup result on success.
	 * Return null if the type is not found.
	 */
	@Nullable
	LookupResult<IDeserializer<?>> lookupDeserializer(ISerializationType type);

	/**
	 * Try to look up deserializer by type name and return the lookup result on success.
	 * Return null if the type is not found.
	 */
	@Nullable
	LookupResult<IDeserializer<?>> lookupDeserializer(String name,
			Set<SerializationTypeDomain> allowedTypeDomains, ISupportProvideServices services);

	/**
	 * Try to look up deserializer for supported value class and return the lookup result on success.
	 * Return null if the type is not found.
	 */
	@Nullable
	<VALUE> LookupResult<IDeserializer<? extends VALUE>> lookupDeserializer(
			Class<? extends VALUE> supportedClass,
			Set<SerializationTypeDomain> allowedTypeDomains);

	interface ISupportProvideServices
	{
		/** Return type provider. */
		ITypeSpecByQNameProvider typeProvider();

		/** Resolve type by G5 type name */
		@Nullable
		IG5Type resolveG5Type(String typeName);
	}

	/** Either a found serializer/deserializer or a dummy value. */
	final class LookupResult<IT>
	{
		private final ISerializationType type;

		@Nullable
		private final Class<?> cls;

		private final IT it;

		private final boolean isDummy;

		@Nullable
		private final Object dummyValue;

		/**
		 * Exactly one of it and dummyValue is set, and isDummy tells which; the factory methods
		 * below are the only way to build one.
		 */
		private LookupResult(ISerializationType type, Class<?> cls, IT it, boolean isDummy,
				Object dummyValue)
		{
			this.type = type;
			this.cls = cls;
			this.it = it;
			this.isDummy = isDummy;
			this.dummyValue = dummyValue;
		}

		public ISerializationType getType()
		{
			return type;
		}

		/**
		 * May be null when no class is registered for the type.
		 */
		public Class<?> getCls()
		{
			return cls;
		}

		@Nullable
		public IT getIt()
		{
			return it;
		}

		public boolean isDummy()
		{
			return isDummy;
		}

		@Nullable
		public Object getDummyValue()
		{
			return dummyValue;
		}

		public static <IT> LookupResult<IT> found(
				ISerializationType type,
				Class<?> cls,
				IT it)
		{
			// A found result never carries a dummy value.
			return new LookupResult<IT>(type, cls, it, false, null);
		}

		public static <IT> LookupResult<IT> dummyValue(
				ISerializationType type,
				Class<?> cls,
				Object dummyValue)
		{
			// A dummy result has no serializer or deserializer, so getIt() returns null.
			return new LookupResult<IT>(type, cls, null, true, dummyValue);
		}
	}
}
