/*
 * Resolves serializers, deserializers and dummy values for G5 types within the single "G5"
 * serialization domain. The nested Builder collects registrations into mapping and map builders,
 * and build() freezes them into the provider's final fields. Lookups start from a value, a type
 * name resolved through services, an ISerializationType, or a Java class. Each lookup first checks
 * the domain and then the type filter, prefers a registered serializer or deserializer over a
 * dummy value, and returns null when neither applies. G5SerializableTypeWrapper carries an IG5Type
 * through the generic ISerializationType interface, and lookupDeserializer(ISerializationType)
 * unwraps it again.
 */
package com.e1c.g5rt.serialization;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.serialization.internal.Mapping;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5GenTypeSpec;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.G5Types;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.TypeG5Type;
import com.e1c.g5rt.types.vals.IG5TypeHolder;
import com.e1c.g5rt.utils.common.LangAlias;
import com.google.common.collect.ImmutableMap;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import java8.util.function.Predicate;

/** Provider of serialization support for G5 types. */
public final class G5TypesSerializationSupportProvider implements ISerializationSupportProvider
{
	public static final String TYPE_DOMAIN_ID = "G5";
	public static final SerializationTypeDomain TYPE_DOMAIN = new SerializationTypeDomain(TYPE_DOMAIN_ID);
	public static final Set<SerializationTypeDomain> TYPE_DOMAINS = Collections.singleton(TYPE_DOMAIN);

	/**
	 * Consulted in every lookup path after the spec or type is known; a rejected type makes the
	 * lookup return null rather than fall through to dummy values.
	 */
	private final IG5TypeFilter typeFilter;

	/**
	 * Filled both by exact spec and by predicate registrations, so a spec can match without having
	 * an entry in the class or type maps below.
	 */
	private final Mapping<G5TypeSpec, ISerializer<?>> serializersByType;
	private final Mapping<G5TypeSpec, IDeserializer<?>> deserializersByType;
	private final Mapping<Class<?>, IDeserializer<?>> deserializersByClass;

	/**
	 * Dummy values stand in for a real serializer or deserializer: lookups return them via
	 * LookupResult.dummyValue only when no serializer or deserializer is registered for the spec
	 * or class.
	 */
	private final Map<G5TypeSpec, Object> typeToDummyValues;
	private final Map<Class<?>, Object> classToDummyValues;

	/**
	 * Filled only by registerPojoClassType, registerSupportForType and registerDummyType;
	 * predicate registrations add nothing here, so class-to-spec answers exist only for explicitly
	 * registered classes.
	 */
	private final Map<Class<?>, G5TypeSpec> classToTypeMapping;
	private final Map<G5TypeSpec, Class<?>> typeToClassMapping;

	public static final class Builder
	{
		/**
		 * Without withTypeFilter the provider uses IG5TypeFilter.NO_OP.
		 */
		private IG5TypeFilter typeFilter = IG5TypeFilter.NO_OP;

		private final Mapping.Builder<G5TypeSpec, ISerializer<?>> serializersByType =
			new Mapping.Builder<G5TypeSpec, ISerializer<?>>();
		private final Mapping.Builder<G5TypeSpec, IDeserializer<?>> deserializersByType =
			new Mapping.Builder<G5TypeSpec, IDeserializer<?>>();
		private final Mapping.Builder<Class<?>, IDeserializer<?>> deserializersByClass =
			new Mapping.Builder<Class<?>, IDeserializer<?>>();

		private final ImmutableMap.Builder<G5TypeSpec, Object> typeToDummyValues = ImmutableMap.builder();
		private final ImmutableMap.Builder<Class<?>, Object> classToDummyValues = ImmutableMap.builder();

		/**
		 * Guava's ImmutableMap.Builder rejects duplicate keys at build(), so registering the same
		 * class or spec through two of the register methods makes build() throw.
		 */
		private final ImmutableMap.Builder<Class<?>, G5TypeSpec> classToTypeMapping = ImmutableMap.builder();
		private final ImmutableMap.Builder<G5TypeSpec, Class<?>> typeToClassMapping = ImmutableMap.builder();

		/**
		 * Records only the class and spec pairing, so lookupSerializer can map a plain object of
		 * this class to its spec; no serializer or deserializer is attached.
		 */
		public Builder registerPojoClassType(G5TypeSpec type, Class<?> pojoClass)
		{
			classToTypeMapping.put(pojoClass, type);
			typeToClassMapping.put(type, pojoClass);

			return this;
		}

		public <IT> Builder registerSupportForType(
				G5TypeSpec type,
				Class<? extends IT> supportedClass,
				ISerializationSupport<? extends IT> support)
		{
			return registerSupportForType(type, supportedClass, support, support);
		}

		public <IT> Builder registerSupportForType(
				G5TypeSpec type,
				Class<? extends IT> supportedClass,
				ISerializer<? extends IT> serializer,
				IDeserializer<? extends IT> deserializer)
		{
			serializersByType.add(type, serializer);
			deserializersByType.add(type, deserializer);
			deserializersByClass.add(supportedClass, deserializer);

			classToTypeMapping.put(supportedClass, type);
			typeToClassMapping.put(type, supportedClass);

			return this;
		}

		@SuppressWarnings("unchecked")
		public <IT extends IG5TypeHolder> Builder registerSupportForTypesByPredicate(
				Predicate<G5TypeSpec> supportedTypesPredicate,
				Predicate<Class<? extends IT>> supportedClassesPredicate,
				ISerializationSupport<? extends IT> support)
		{
			return registerSupportForTypesByPredicate(
					supportedTypesPredicate, supportedClassesPredicate, support, support);
		}

		@SuppressWarnings("unchecked")
		public <IT extends IG5TypeHolder> Builder registerSupportForTypesByPredicate(
				Predicate<G5TypeSpec> supportedTypesPredicate,
				Predicate<Class<? extends IT>> supportedClassesPredicate,
				ISerializer<? extends IT> serializer,
				IDeserializer<? extends IT> deserializer)
		{
			// Widens the typed class predicate so it can be stored in the class-keyed mapping; the
			// unchecked cast assumes the mapping only tests classes the caller's predicate can
			// handle.
			final Predicate<Class<?>> uncheckedSupportedClassesPredicate = cls -> {
				return supportedClassesPredicate.test((Class<? extends IT>) cls);
			};

			serializersByType.addByPredicate(supportedTypesPredicate, serializer);
			deserializersByType.addByPredicate(supportedTypesPredicate, deserializer);
			deserializersByClass.addByPredicate(uncheckedSupportedClassesPredicate, deserializer);

			return this;
		}

		/**
		 * Links spec and class to a fixed value in both directions, so serializer, name and class
		 * lookups can all answer with this value when nothing stronger is registered.
		 */
		public <IT> Builder registerDummyType(G5TypeSpec type, Class<? extends IT> cls, IT dummyValue)
		{
			typeToDummyValues.put(type, dummyValue);
			classToDummyValues.put(cls, dummyValue);

			typeToClassMapping.put(type, cls);
			classToTypeMapping.put(cls, type);

			return this;
		}

		public Builder withTypeFilter(IG5TypeFilter typeFilter)
		{
			this.typeFilter = typeFilter;
			return this;
		}

		/**
		 * Each builder is consumed once here; all maps passed on are immutable, so the provider
		 * holds no mutable state.
		 */
		public G5TypesSerializationSupportProvider build()
		{
			return new G5TypesSerializationSupportProvider(
					typeFilter,
					serializersByType.build(),
					deserializersByType.build(),
					deserializersByClass.build(),
					typeToDummyValues.build(),
					classToDummyValues.build(),
					classToTypeMapping.build(),
					typeToClassMapping.build());
		}
	}

	private G5TypesSerializationSupportProvider(
			IG5TypeFilter typeFilter,
			Mapping<G5TypeSpec, ISerializer<?>> serializersByType,
			Mapping<G5TypeSpec, IDeserializer<?>> deserializersByType,
			Mapping<Class<?>, IDeserializer<?>> deserializersByClass,
			Map<G5TypeSpec, Object> typeToDummyValues,
			Map<Class<?>, Object> classToDummyValues,
			Map<Class<?>, G5TypeSpec> classToTypeMapping,
			Map<G5TypeSpec, Class<?>> typeToClassMapping)
	{
		this.typeFilter = typeFilter;
		this.serializersByType = serializersByType;
		this.deserializersByType = deserializersByType;
		this.deserializersByClass = deserializersByClass;
		this.typeToDummyValues = typeToDummyValues;
		this.classToDummyValues = classToDummyValues;
		this.classToTypeMapping = classToTypeMapping;
		this.typeToClassMapping = typeToClassMapping;
	}

	@Override
	@Nullable
	public <VALUE> LookupResult<ISerializer<? extends VALUE>> lookupSerializer(VALUE source,
			Set<SerializationTypeDomain> allowedTypeDomains)
	{
		if (!allowedTypeDomains.contains(TYPE_DOMAIN))
		{
			return null;
		}

		// When no G5 type can be obtained from the value itself, the lookup falls back to the spec
		// registered for the value's runtime class.
		IG5Type type = G5Types.tryGetTypeFromObject(source);
		G5TypeSpec spec;
		if (type == null)
		{
			// Try to get type from source class
			spec = classToTypeMapping.get(source.getClass());
			// Only simple specs can stand in as a type directly; a generic spec or an unregistered
			// class (null fails instanceof) ends the lookup.
			if (!(spec instanceof G5SimpleType))
			{
				return null;
			}
			type = (G5SimpleType) spec;
		}
		else
		{
			spec = type.getSpec();
		}

		if (!typeFilter.checkType(type))
		{
			return null;
		}

		final ISerializer<? extends VALUE> serializer = serializersByType.get(spec);
		if (serializer != null)
		{
			final Class<?> cls = source.getClass();
			// A found serializer is reported with the source's runtime class, while the dummy
			// branch below reports the dummy value's own class.
			return LookupResult.found(wrapG5Type(type), cls, serializer);
		}

		final Object dummyValue = typeToDummyValues.get(spec);
		if (dummyValue != null)
		{
			final Class<?> cls = dummyValue.getClass();
			return LookupResult.dummyValue(wrapG5Type(type), cls, dummyValue);
		}

		return null;
	}

	@Override
	@Nullable
	public LookupResult<IDeserializer<?>> lookupDeserializer(ISerializationType type)
	{
		// This overload ignores any allowed-domain set and compares domain ids instead; a type
		// with the G5 id that is not a wrapper is rejected with an exception rather than null.
		if (!TYPE_DOMAIN_ID.equals(type.getTypeDomain().getId()))
		{
			return null;
		}

		if (type instanceof G5SerializableTypeWrapper)
		{
			return doLookupDeserializerForG5Type((G5SerializableTypeWrapper) type);
		}

		throw new IllegalArgumentException("Type " + type.getTypeSignature() + " is not a G5 type");
	}

	@Override
	@Nullable
	public LookupResult<IDeserializer<?>> lookupDeserializer(
			String typeName,
			Set<SerializationTypeDomain> allowedTypeDomains,
			ISerializationSupportProvider.ISupportProvideServices services)
	{
		if (!allowedTypeDomains.contains(TYPE_DOMAIN))
		{
			return null;
		}

		// Names built by SystemSerializationType start with this prefix and are left to other
		// providers without being resolved.
		if (typeName.startsWith("$&@"))
		{
			// System type signature
			return null;
		}

		final IG5Type g5Type = services.resolveG5Type(typeName);
		if (g5Type == null)
		{
			return null;
		}

		return doLookupDeserializerByG5Type(g5Type);
	}

	private LookupResult<IDeserializer<?>> doLookupDeserializerByG5Type(IG5Type type)
	{
		if (!typeFilter.checkType(type))
		{
			return null;
		}

		final IDeserializer<?> deserializer = deserializersByType.get(type.getSpec());
		if (deserializer != null)
		{
			// May yield null for specs matched only by predicate, since those registrations add
			// nothing to typeToClassMapping.
			final Class<?> cls = typeToClassMapping.get(type.getSpec());
			return LookupResult.found(wrapG5Type(type), cls, deserializer);
		}

		final Object dummyValue = typeToDummyValues.get(type.getSpec());
		if (dummyValue != null)
		{
			final Class<?> cls = dummyValue.getClass();
			return LookupResult.dummyValue(wrapG5Type(type), cls, dummyValue);
		}

		return null;
	}

	private LookupResult<IDeserializer<?>> doLookupDeserializerForG5Type(G5SerializableTypeWrapper type)
	{
		return doLookupDeserializerByG5Type(type.wrappedType);
	}

	@SuppressWarnings("unchecked")
	@Override
	@Nullable
	public <VALUE> LookupResult<IDeserializer<? extends VALUE>> lookupDeserializer(
			Class<? extends VALUE> supportedClass,
			Set<SerializationTypeDomain> allowedTypeDomains)
	{
		if (!allowedTypeDomains.contains(TYPE_DOMAIN))
		{
			return null;
		}

		final IDeserializer<? extends VALUE> deserializer = deserializersByClass.get(supportedClass);
		if (deserializer != null)
		{
			final G5TypeSpec spec = classToTypeMapping.get(supportedClass);
			// A generic spec is specialized with every parameter set to the undefined type set
			// over ObjectG5Type; for a spec with two parameters, both arguments are the same
			// undefined set.
			if (spec instanceof G5GenTypeSpec)
			{
				// Generics only for undefined type sets
				final G5GenTypeSpec genericSpec = (G5GenTypeSpec) spec;
				final List<G5TypeSet> genericArguments =
					Collections.nCopies(genericSpec.genParamsCount(),
						G5TypeSet.typeSetUndef(ObjectG5Type.INSTANCE));
				final G5GenType type = genericSpec.specialize(genericArguments);
				if (!typeFilter.checkType(type))
				{
					return null;
				}
				return LookupResult.found(wrapG5Type(type), supportedClass, deserializer);
			}
			else
			{
				// Any other spec is treated as simple.
				final G5SimpleType type = (G5SimpleType) spec;
				if (!typeFilter.checkType(type))
				{
					return null;
				}
				return LookupResult.found(wrapG5Type(type), supportedClass, deserializer);
			}
		}

		final Object dummyValue = classToDummyValues.get(supportedClass);
		if (dummyValue != null)
		{
			final G5TypeSpec spec = classToTypeMapping.get(supportedClass);
			if (spec instanceof G5GenTypeSpec)
			{
				// A dummy value registered for a generic spec has no specialization to report, so
				// this is an error rather than a null result.
				throw new IllegalStateException("Not a simple type " + spec);
			}
			return LookupResult.dummyValue(wrapG5Type((IG5Type) spec), supportedClass, dummyValue);
		}

		return null;
	}

	private static ISerializationType wrapG5Type(IG5Type g5Type)
	{
		// Returning null for null input lets callers pass a missing type through without a
		// separate check.
		if (g5Type == null)
		{
			return null;
		}
		else
		{
			return new G5SerializableTypeWrapper(g5Type);
		}
	}

	public static final class G5SerializableTypeWrapper implements ISerializationType
	{
		private final IG5Type wrappedType;

		public G5SerializableTypeWrapper(IG5Type wrappedType)
		{
			this.wrappedType = wrappedType;
		}

		@Override
		public SerializationTypeDomain getTypeDomain()
		{
			return TYPE_DOMAIN;
		}

		@Override
		public String getTypeSignature()
		{
			// Every type whose spec has TypeG5Type as a base gets the same fixed name, so such
			// types share one signature; all others use their English signature.
			if (wrappedType.getSpec().hasBaseWithSpec(TypeG5Type.INSTANCE))
			{
				return TypeG5Type.TYPE_NAME.getFullNameEn();
			}
			else
			{
				return wrappedType.getSignature(LangAlias.English);
			}
		}

		public IG5Type getWrapperType()
		{
			return wrappedType;
		}

		@Override
		public boolean equals(Object o)
		{
			if (this == o)
			{
				return true;
			}
			if (o == null || getClass() != o.getClass())
			{
				return false;
			}
			G5SerializableTypeWrapper that = (G5SerializableTypeWrapper) o;
			// Equality and hash both delegate to the wrapped type, so two wrappers of equal types
			// act as the same key.
			return wrappedType.equals(that.wrappedType);
		}

		@Override
		public int hashCode()
		{
			return wrappedType.hashCode();
		}
	}
}
