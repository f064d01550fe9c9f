/*
 * A provider backed by an immutable list of registrations, each tying a SystemSerializationType
 * and a Java class to an optional serializer, deserializer or dummy value. Writes match by the
 * value's class in two passes, exact registrations before base ones. Reads match by type, by
 * signature within the allowed domains, or by exact class. A registration with a dummy value
 * answers its lookups with a dummy result and no serializer or deserializer.
 */
package com.e1c.g5rt.serialization.internal;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.serialization.IDeserializer;
import com.e1c.g5rt.serialization.ISerializationSupportProvider;
import com.e1c.g5rt.serialization.ISerializer;
import com.e1c.g5rt.serialization.SerializationTypeDomain;
import com.e1c.g5rt.serialization.SystemSerializationType;
import com.e1c.g5rt.serialization.ISerializationType;
import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.Set;

/**
 * Serves the {@link SystemSerializationType}s registered with their Java classes: a value matches
 * a registration of its exact class first, then one of a base class or interface it has.
 */
public final class SystemTypesSerializationSupportProvider implements ISerializationSupportProvider
{
	/**
	 * Dummy registrations always have base false, so when writing a dummy matches only its exact
	 * class.
	 */
	private static final class Registration
	{
		final SystemSerializationType type;
		final Class<?> cls;
		final boolean base;
		@Nullable
		final ISerializer<?> serializer;
		@Nullable
		final IDeserializer<?> deserializer;
		@Nullable
		final Object dummyValue;

		Registration(SystemSerializationType type, Class<?> cls, boolean base, @Nullable ISerializer<?> serializer,
			@Nullable IDeserializer<?> deserializer, @Nullable Object dummyValue)
		{
			this.type = type;
			this.cls = cls;
			this.base = base;
			this.serializer = serializer;
			this.deserializer = deserializer;
			this.dummyValue = dummyValue;
		}

		<IT> LookupResult<IT> result(Class<?> resultClass, @Nullable IT it)
		{
			// A dummy value takes precedence and reports the registered class; otherwise
			// resultClass is the value's class when writing and the registered class when reading.
			return dummyValue != null ? LookupResult.dummyValue(type, cls, dummyValue)
				: LookupResult.found(type, resultClass, it);
		}
	}

	private final List<Registration> registrations;

	private SystemTypesSerializationSupportProvider(List<Registration> registrations)
	{
		this.registrations = registrations;
	}

	@Override
	@Nullable
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public <VALUE> LookupResult<ISerializer<? extends VALUE>> lookupSerializer(VALUE source,
		Set<SerializationTypeDomain> allowedTypeDomains)
	{
		// The two passes let an exact registration win over a base one wherever each sits in the
		// list. Example: with base Number and exact Integer registered in that order, an Integer
		// is served by the Integer registration and a Long by Number.
		for (boolean base : new boolean[] { false, true })
		{
			for (Registration r : registrations)
			{
				// A registration with neither a serializer nor a dummy value only reads and is
				// skipped here; source must be non-null because of getClass, which the engine
				// ensures by writing null itself.
				if (r.base == base && allowedTypeDomains.contains(r.type.getTypeDomain())
					&& (r.serializer != null || r.dummyValue != null)
					&& (base ? r.cls.isInstance(source) : r.cls == source.getClass()))
				{
					return (LookupResult) r.result(source.getClass(), r.serializer);
				}
			}
		}
		return null;
	}

	@Override
	@Nullable
	public LookupResult<IDeserializer<?>> lookupDeserializer(ISerializationType type)
	{
		// Matches by type equality and, unlike the other lookups, checks no domain; the first
		// registration in list order wins.
		for (Registration r : registrations)
		{
			if (r.type.equals(type) && (r.deserializer != null || r.dummyValue != null))
			{
				return r.result(r.cls, r.deserializer);
			}
		}
		return null;
	}

	@Override
	@Nullable
	public LookupResult<IDeserializer<?>> lookupDeserializer(String name, Set<SerializationTypeDomain> allowedTypeDomains,
		ISupportProvideServices services)
	{
		for (Registration r : registrations)
		{
			// The signature read from the type field is compared exactly; this provider does not
			// use the services argument.
			if (r.type.getTypeSignature().equals(name) && allowedTypeDomains.contains(r.type.getTypeDomain())
				&& (r.deserializer != null || r.dummyValue != null))
			{
				return r.result(r.cls, r.deserializer);
			}
		}
		return null;
	}

	@Override
	@Nullable
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public <VALUE> LookupResult<IDeserializer<? extends VALUE>> lookupDeserializer(Class<? extends VALUE> supportedClass,
		Set<SerializationTypeDomain> allowedTypeDomains)
	{
		for (Registration r : registrations)
		{
			// Class matching is exact here even for base registrations, so a read must ask for the
			// registered class itself.
			if (r.cls == supportedClass && allowedTypeDomains.contains(r.type.getTypeDomain())
				&& (r.deserializer != null || r.dummyValue != null))
			{
				return (LookupResult) r.result(r.cls, r.deserializer);
			}
		}
		return null;
	}

	public static final class Builder
	{
		private final ImmutableList.Builder<Registration> registrations = ImmutableList.builder();

		/**
		 * @param base whether subclasses and implementations of the class are served too
		 * @param serializer null for a type that is only read
		 * @param deserializer null for a type that is only written
		 */
		public Builder register(SystemSerializationType type, Class<?> cls, boolean base,
			@Nullable ISerializer<?> serializer, @Nullable IDeserializer<?> deserializer)
		{
			registrations.add(new Registration(type, cls, base, serializer, deserializer, null));
			return this;
		}

		/**
		 * Registers a type whose only value needs no data: reads return this value and writes emit
		 * no value field.
		 */
		public Builder registerDummy(SystemSerializationType type, Class<?> cls, Object dummyValue)
		{
			registrations.add(new Registration(type, cls, false, null, null, dummyValue));
			return this;
		}

		public SystemTypesSerializationSupportProvider build()
		{
			return new SystemTypesSerializationSupportProvider(registrations.build());
		}
	}
}
