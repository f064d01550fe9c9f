/*
 * Builds and hosts a Jackson module that routes value writing and reading through two engines
 * sharing one ordered list of serialization support providers. The Builder collects registrations
 * for G5 types, system types, extra providers and plain Java classes. build places G5 types first,
 * system types second and added providers last, creates the engines, and wraps them in the
 * property handlers and per-class adapters. Registering the module installs the handlers as the
 * mapper's handler instantiator, so annotated bean properties get instances bound to these
 * engines, while the public methods let other code use the same engines directly.
 */
package com.e1c.g5rt.serialization;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.serialization.internal.DeserializationEngine;
import com.e1c.g5rt.serialization.internal.SerializationEngine;
import com.e1c.g5rt.serialization.internal.SystemTypesSerializationSupportProvider;
import com.e1c.g5rt.serialization.internal.bundled.PojoSerializationSupport;
import com.e1c.g5rt.serialization.internal.bundled.g5.G5StdLibSerializationSupport;
import com.e1c.g5rt.serialization.internal.jackson.DeserializerAdapter;
import com.e1c.g5rt.serialization.internal.jackson.Handlers;
import com.e1c.g5rt.serialization.internal.jackson.SerializerAdapter;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.serv.ITypeSpecByQNameProvider;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutExProvider;
import com.e1c.g5rt.types.vals.IG5TypeHolder;
import com.e1c.g5rt.utils.common.G5Exceptions;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.BeanProperty;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.deser.ContextualDeserializer;
import com.fasterxml.jackson.databind.module.SimpleModule;
import com.fasterxml.jackson.databind.ser.ContextualSerializer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import java8.util.function.Consumer;
import java8.util.function.Predicate;

/**
 * Jackson module that writes and reads values through the registered serialization supports: G5
 * types, system types of other domains, and plain Java classes. Bean properties name the
 * {@link SerializeTypedValue}, {@link SerializeUntypedValue}, {@link DeserializeTypedValue} and
 * {@link DeserializeUntypedValue} handlers, which take the domains of the property's
 * {@link AllowedTypeDomains} (the G5 domain without it).
 */
public final class G5Module extends SimpleModule
{
	private static final long serialVersionUID = 1L;

	/**
	 * Transient, so Java serialization of the module skips the handlers and engines.
	 */
	private final transient Handlers handlers;
	private final transient SerializationEngine serializationEngine;
	private final transient DeserializationEngine deserializationEngine;

	private G5Module(Handlers handlers, SerializationEngine serializationEngine,
		DeserializationEngine deserializationEngine)
	{
		// The name this module reports to Jackson.
		super("G5Module"); //$NON-NLS-1$
		this.handlers = handlers;
		this.serializationEngine = serializationEngine;
		this.deserializationEngine = deserializationEngine;
	}

	/**
	 * Starts a builder bound to the dependencies; no engine exists until build is called.
	 */
	public static Builder of(Dependencies dependencies)
	{
		return new Builder(dependencies);
	}

	/**
	 * Reads a value of the G5 type written without its type; the parser may stand before the value.
	 */
	public Object deserializeUntypedG5Value(IG5Type type, JsonParser parser) throws IOException
	{
		// A fresh parser has no current token, so it is advanced once onto the value's first
		// token; a parser already on a token, as inside another deserializer, is left where it is.
		if (parser.currentToken() == null)
		{
			parser.nextToken();
		}
		// The wrapper gives the engine the G5 type as the expected type, so no type is read from
		// the input.
		return deserializationEngine.deserializeUntyped(parser,
			new G5TypesSerializationSupportProvider.G5SerializableTypeWrapper(type));
	}

	/**
	 * Reads a value of the G5 domain written with its type; the parser may stand before the value.
	 */
	public Object deserializeTypedG5Value(JsonParser parser) throws IOException
	{
		if (parser.currentToken() == null)
		{
			parser.nextToken();
		}
		// Reads within the G5 domains only, the same set the default property handlers use.
		return deserializationEngine.deserializeTyped(parser, G5TypesSerializationSupportProvider.TYPE_DOMAINS);
	}

	/**
	 * Whether some support of the domains writes the value.
	 */
	public boolean hasSerializer(@Nullable Object value, Set<SerializationTypeDomain> allowedTypeDomains)
	{
		return serializationEngine.hasSerializer(value, allowedTypeDomains);
	}

	public void serializeTypedG5Value(@Nullable Object value, JsonGenerator generator)
	{
		// The typed write restricted to the G5 domains.
		serializeTypedValue(value, G5TypesSerializationSupportProvider.TYPE_DOMAINS, generator);
	}

	/**
	 * Writes the value with its type; a failure of a support is thrown as it is.
	 */
	public void serializeTypedValue(@Nullable Object value, Set<SerializationTypeDomain> allowedTypeDomains,
		JsonGenerator generator)
	{
		try
		{
			serializationEngine.serializeTypedValue(value, generator, allowedTypeDomains);
		}
		catch (Exception e)
		{
			// throwAsUnchecked returns a throwable only so that the throw statement compiles in a
			// method that declares no checked exceptions.
			throw G5Exceptions.throwAsUnchecked(e);
		}
	}

	public void serializeUntypedG5Value(@Nullable Object value, JsonGenerator generator)
	{
		try
		{
			// Untyped writing is offered here for the G5 domain only; other domains go through the
			// property handler.
			serializationEngine.serializeUntypedG5Value(value, generator);
		}
		catch (Exception e)
		{
			throw G5Exceptions.throwAsUnchecked(e);
		}
	}

	@Override
	public void setupModule(SetupContext context)
	{
		// super registers the serializers and deserializers added in build. The owner must be an
		// ObjectMapper, and the handlers replace any handler instantiator the mapper had before.
		super.setupModule(context);
		((ObjectMapper) context.getOwner()).setHandlerInstantiator(handlers);
	}

	/**
	 * What the deserializers need to resolve types and structure layouts.
	 */
	public static final class Dependencies
	{
		/**
		 * Used only by the deserialization engine.
		 */
		private final ITypeSpecByQNameProvider typeProvider;
		/**
		 * Passed to both engines.
		 */
		private final IStructureLayoutExProvider structureLayoutProvider;

		public Dependencies(ITypeSpecByQNameProvider typeProvider, IStructureLayoutExProvider structureLayoutProvider)
		{
			this.typeProvider = typeProvider;
			this.structureLayoutProvider = structureLayoutProvider;
		}
	}

	public static final class Builder
	{
		private final Dependencies dependencies;
		/**
		 * G5 type registrations gather here until build turns them into one provider.
		 */
		private final G5TypesSerializationSupportProvider.Builder g5Types = new G5TypesSerializationSupportProvider.Builder();
		/**
		 * System type registrations gather here until build turns them into one provider.
		 */
		private final SystemTypesSerializationSupportProvider.Builder systemTypes =
			new SystemTypesSerializationSupportProvider.Builder();
		/**
		 * Extra providers, kept in the order they were added.
		 */
		private final List<ISerializationSupportProvider> providers = new ArrayList<>();
		/**
		 * Paired by index with javaSerializers; only registerSerializerForAnonymousType adds to
		 * either list, always to both, so the sizes stay equal.
		 */
		private final List<Class<?>> javaSerializerClasses = new ArrayList<>();
		private final List<ISerializer<?>> javaSerializers = new ArrayList<>();
		/**
		 * Paired by index with javaDeserializers; only the Java-type registration adds to either
		 * list, always to both.
		 */
		private final List<Class<?>> javaDeserializerClasses = new ArrayList<>();
		private final List<IDeserializer<?>> javaDeserializers = new ArrayList<>();

		private Builder(Dependencies dependencies)
		{
			this.dependencies = dependencies;
		}

		public Builder withStdLib()
		{
			// The standard library support registers its types on this same builder, mixed in with
			// any direct registrations.
			G5StdLibSerializationSupport.apply(this);
			return this;
		}

		public Builder withTypeFilter(IG5TypeFilter typeFilter)
		{
			// Applies to the G5 type registrations only.
			g5Types.withTypeFilter(typeFilter);
			return this;
		}

		public Builder with(Consumer<? super Builder> part)
		{
			// Applied at once, so its registrations fall in sequence with direct calls.
			part.accept(this);
			return this;
		}

		public Builder with(Iterable<? extends Consumer<? super Builder>> parts)
		{
			// Parts are applied in iteration order.
			for (Consumer<? super Builder> part : parts)
			{
				part.accept(this);
			}
			return this;
		}

		/**
		 * The provider is asked after the registered types.
		 */
		public Builder with(ISerializationSupportProvider provider)
		{
			providers.add(provider);
			return this;
		}

		public <IT> Builder registerSupportForType(G5TypeSpec type, Class<? extends IT> supportedClass,
			ISerializationSupport<? extends IT> support)
		{
			g5Types.registerSupportForType(type, supportedClass, support);
			return this;
		}

		public <IT> Builder registerSupportForType(G5TypeSpec type, Class<? extends IT> supportedClass,
			ISerializer<? extends IT> serializer, IDeserializer<? extends IT> deserializer)
		{
			g5Types.registerSupportForType(type, supportedClass, serializer, deserializer);
			return this;
		}

		public <IT extends IG5TypeHolder> Builder registerSupportForTypesByPredicate(
			Predicate<G5TypeSpec> supportedTypesPredicate, Predicate<Class<? extends IT>> supportedClassesPredicate,
			ISerializationSupport<? extends IT> support)
		{
			g5Types.registerSupportForTypesByPredicate(supportedTypesPredicate, supportedClassesPredicate, support);
			return this;
		}

		public <IT> Builder registerDummyType(G5TypeSpec type, Class<? extends IT> cls, IT dummyValue)
		{
			g5Types.registerDummyType(type, cls, dummyValue);
			return this;
		}

		public <IT> Builder registerSupportForType(SystemSerializationType type, Class<? extends IT> supportedClass,
			ISerializationSupport<? extends IT> support)
		{
			// The same object serves as both serializer and deserializer.
			return registerSupportForType(type, supportedClass, support, support);
		}

		public <IT> Builder registerSupportForType(SystemSerializationType type, Class<? extends IT> supportedClass,
			ISerializer<? extends IT> serializer, IDeserializer<? extends IT> deserializer)
		{
			// false registers the exact class only; the base-type variants pass true.
			systemTypes.register(type, supportedClass, false, serializer, deserializer);
			return this;
		}

		/**
		 * Serves the class and every subclass or implementation of it.
		 */
		public <IT> Builder registerSupportForBaseType(SystemSerializationType type, Class<? extends IT> baseClass,
			ISerializationSupport<? extends IT> support)
		{
			return registerSupportForBaseType(type, baseClass, support, support);
		}

		public <IT> Builder registerSupportForBaseType(SystemSerializationType type, Class<? extends IT> baseClass,
			ISerializer<? extends IT> serializer, IDeserializer<? extends IT> deserializer)
		{
			systemTypes.register(type, baseClass, true, serializer, deserializer);
			return this;
		}

		/**
		 * The type is written only, never read.
		 */
		public <IT> Builder registerSerializerForType(SystemSerializationType type, Class<? extends IT> supportedClass,
			ISerializer<? extends IT> serializer)
		{
			// The null deserializer is what makes the type write-only.
			systemTypes.register(type, supportedClass, false, serializer, null);
			return this;
		}

		public <IT> Builder registerDummyType(SystemSerializationType type, Class<? extends IT> cls, IT dummyValue)
		{
			systemTypes.registerDummy(type, cls, dummyValue);
			return this;
		}

		/**
		 * The class is written and read as a Jackson bean.
		 */
		public Builder registerSupportForPojoType(SystemSerializationType type, Class<?> pojoClass)
		{
			// A new support holding the class is created on every call.
			return registerSupportForType(type, pojoClass, new PojoSerializationSupport<>(pojoClass));
		}

		/**
		 * Jackson writes and reads the class, wherever it meets it, through the support. The class
		 * may be the raw form of a generic class whose support is for its parameterized form.
		 */
		@SuppressWarnings("unchecked")
		public <IT> Builder registerSupportForJavaType(Class<? super IT> cls, ISerializationSupport<IT> support)
		{
			// The unchecked cast lets a raw class such as List.class pair with a support for
			// List<String>; erasure makes both the same class at runtime.
			return registerSupportForJavaType((Class<IT>) cls, support, support);
		}

		public <IT> Builder registerSupportForJavaType(Class<IT> cls, ISerializer<? super IT> serializer,
			IDeserializer<? extends IT> deserializer)
		{
			// The serializer half goes through the anonymous-type path, so the serializer lists
			// stay paired by index.
			registerSerializerForAnonymousType(cls, serializer);
			javaDeserializerClasses.add(cls);
			javaDeserializers.add(deserializer);
			return this;
		}

		/**
		 * Jackson writes the class, wherever it meets it, through the serializer; it has no type
		 * and is never read.
		 */
		public <IT> Builder registerSerializerForAnonymousType(Class<IT> cls, ISerializer<? super IT> serializer)
		{
			javaSerializerClasses.add(cls);
			javaSerializers.add(serializer);
			return this;
		}

		@SuppressWarnings({ "unchecked", "rawtypes" })
		public G5Module build()
		{
			List<ISerializationSupportProvider> all = new ArrayList<>();
			// The list's order is the order in which providers are consulted: G5 types, then
			// system types, then added providers.
			all.add(g5Types.build());
			all.add(systemTypes.build());
			all.addAll(providers);
			// Both engines share the provider list and the layout provider; only deserialization
			// needs the type provider.
			SerializationEngine serializationEngine = new SerializationEngine(all, dependencies.structureLayoutProvider);
			DeserializationEngine deserializationEngine = new DeserializationEngine(all, dependencies.typeProvider,
				dependencies.structureLayoutProvider);
			// The default handlers use the G5 domains and, for untyped reads, Object as the
			// expected class; createContextual narrows them for each property.
			G5Module module = new G5Module(new Handlers(
				new SerializeTypedValue(serializationEngine, G5TypesSerializationSupportProvider.TYPE_DOMAINS),
				new SerializeUntypedValue(serializationEngine, G5TypesSerializationSupportProvider.TYPE_DOMAINS),
				new DeserializeTypedValue(deserializationEngine, G5TypesSerializationSupportProvider.TYPE_DOMAINS),
				new DeserializeUntypedValue(deserializationEngine, G5TypesSerializationSupportProvider.TYPE_DOMAINS,
					Object.class)), serializationEngine, deserializationEngine);
			// Each class is bound to its own adapter over the shared engine; a second registration
			// for the same class replaces the first in Jackson's simple serializers, and the same
			// holds for deserializers.
			for (int i = 0; i < javaSerializerClasses.size(); i++)
			{
				module.addSerializer((Class) javaSerializerClasses.get(i),
					new SerializerAdapter(serializationEngine, javaSerializers.get(i)));
			}
			for (int i = 0; i < javaDeserializerClasses.size(); i++)
			{
				module.addDeserializer((Class) javaDeserializerClasses.get(i),
					new DeserializerAdapter(deserializationEngine, javaDeserializers.get(i)));
			}
			return module;
		}
	}

	/**
	 * Resolves the domains of a property. With no property or no annotation the defaults are
	 * returned as they are; otherwise the annotation's ids become domains that replace the
	 * defaults. For example, ids "a" and "b" yield two domains in that order, and an empty array
	 * yields an empty set, not the defaults.
	 */
	private static Set<SerializationTypeDomain> domains(@Nullable BeanProperty property,
		Set<SerializationTypeDomain> defaults)
	{
		// property is null when Jackson asks for a handler outside any bean property, such as for
		// a root value.
		AllowedTypeDomains allowed = property == null ? null : property.getAnnotation(AllowedTypeDomains.class);
		if (allowed == null)
		{
			return defaults;
		}
		Set<SerializationTypeDomain> result = new LinkedHashSet<>();
		for (String id : allowed.value())
		{
			// The linked set keeps the annotation's order.
			result.add(new SerializationTypeDomain(id));
		}
		return result;
	}

	/**
	 * Writes a property's value with its type.
	 */
	public static final class SerializeTypedValue extends JsonSerializer<Object> implements ContextualSerializer
	{
		private final SerializationEngine engine;
		private final Set<SerializationTypeDomain> domains;

		SerializeTypedValue(SerializationEngine engine, Set<SerializationTypeDomain> domains)
		{
			this.engine = engine;
			this.domains = domains;
		}

		@Override
		public void serialize(Object value, JsonGenerator generator, SerializerProvider provider) throws IOException
		{
			try
			{
				engine.serializeTypedValue(value, generator, domains);
			}
			catch (Exception e)
			{
				throw G5Exceptions.throwAsUnchecked(e);
			}
		}

		@Override
		public JsonSerializer<?> createContextual(SerializerProvider provider, BeanProperty property)
		{
			// A new instance is returned, so the handler shared by the instantiator is never
			// changed and each property gets its own domains.
			return new SerializeTypedValue(engine, domains(property, domains));
		}
	}

	/**
	 * Writes a property's value without its type; the reader must know it.
	 */
	public static final class SerializeUntypedValue extends JsonSerializer<Object> implements ContextualSerializer
	{
		private final SerializationEngine engine;
		private final Set<SerializationTypeDomain> domains;

		SerializeUntypedValue(SerializationEngine engine, Set<SerializationTypeDomain> domains)
		{
			this.engine = engine;
			this.domains = domains;
		}

		@Override
		public void serialize(Object value, JsonGenerator generator, SerializerProvider provider) throws IOException
		{
			try
			{
				engine.serializeUntypedValue(value, generator, domains);
			}
			catch (Exception e)
			{
				throw G5Exceptions.throwAsUnchecked(e);
			}
		}

		@Override
		public JsonSerializer<?> createContextual(SerializerProvider provider, BeanProperty property)
		{
			// Same per-property narrowing as the typed writer.
			return new SerializeUntypedValue(engine, domains(property, domains));
		}
	}

	/**
	 * Reads a property's value written by {@link SerializeTypedValue}.
	 */
	public static final class DeserializeTypedValue extends JsonDeserializer<Object> implements ContextualDeserializer
	{
		private final DeserializationEngine engine;
		private final Set<SerializationTypeDomain> domains;

		DeserializeTypedValue(DeserializationEngine engine, Set<SerializationTypeDomain> domains)
		{
			this.engine = engine;
			this.domains = domains;
		}

		@Override
		public Object deserialize(JsonParser parser, DeserializationContext context) throws IOException
		{
			// No token advance here, unlike deserializeTypedG5Value; Jackson calls deserialize
			// with the parser already on the value's first token.
			return engine.deserializeTyped(parser, domains);
		}

		@Override
		public JsonDeserializer<?> createContextual(DeserializationContext context, BeanProperty property)
		{
			return new DeserializeTypedValue(engine, domains(property, domains));
		}
	}

	/**
	 * Reads a property's value written by {@link SerializeUntypedValue}, as the property's class
	 * (or the class of its items).
	 */
	public static final class DeserializeUntypedValue extends JsonDeserializer<Object>
		implements ContextualDeserializer
	{
		private final DeserializationEngine engine;
		private final Set<SerializationTypeDomain> domains;
		private final Class<?> expectedClass;

		DeserializeUntypedValue(DeserializationEngine engine, Set<SerializationTypeDomain> domains,
			Class<?> expectedClass)
		{
			this.engine = engine;
			this.domains = domains;
			this.expectedClass = expectedClass;
		}

		@Override
		public Object deserialize(JsonParser parser, DeserializationContext context) throws IOException
		{
			// expectedClass is Object in the instance made by build and is narrowed per property
			// by createContextual.
			return engine.deserializeUntyped(parser, expectedClass, domains);
		}

		@Override
		public JsonDeserializer<?> createContextual(DeserializationContext context, BeanProperty property)
		{
			// The type Jackson is currently resolving wins; without it the property's declared
			// type is used, and with neither the current expected class stays.
			JavaType type = context.getContextualType();
			if (type == null && property != null)
			{
				type = property.getType();
			}
			// getRawClass drops type arguments, so for List<String> the expected class becomes
			// List.
			return new DeserializeUntypedValue(engine, domains(property, domains),
				type == null ? expectedClass : type.getRawClass());
		}
	}
}
