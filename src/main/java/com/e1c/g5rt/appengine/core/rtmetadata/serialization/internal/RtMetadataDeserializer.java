/*
 * Turns a JSON-encoded byte string into a tree of IRtMetadata objects by streaming it through a
 * Jackson parser. deserialize wraps the caller's two type-lookup functions into restore services
 * and passes the bytes to a new MetadataReader. That reader reads one top-level metadata object
 * and rejects any tokens after it. For each object, the "_type" name selects a builder factory and
 * a registered class. Each JSON field is matched to a public no-argument getter of that class, and
 * the getter's generic return type decides how readObject reads the value, recursing into lists,
 * sets, maps and nested metadata. Reflection lookups sit in static concurrent caches shared by all
 * readers, and several legacy field names are renamed, dropped or defaulted along the way.
 */
package com.e1c.g5rt.appengine.core.rtmetadata.serialization.internal;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdMap;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdSet;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataBuilderFactoryProvider;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.appengine.core.rtmetadata.serialization.IRtMetadataDeserializer;
import com.e1c.g5rt.appengine.core.rtmetadata.serialization.spi.IRtMetadataSerializationTransformer.IRestoreServices;
import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.types.G5AnnotationType;
import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.NullG5Type;
import com.e1c.g5rt.types.base.StdInterfaceNs;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.serv.ITypeSpecByIdProvider;
import com.e1c.g5rt.types.serv.TypeResolveException;
import com.e1c.g5rt.types.utils.ImplementationScope;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.NamespaceUtils;
import com.e1c.g5rt.types.utils.ProjectKind;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.types.vals.G5Annotation;
import com.e1c.g5rt.types.vals.IG5EnumItem;
import com.e1c.g5rt.utils.common.ByteSize;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.utils.common.G5Preconditions;
import com.e1c.g5rt.utils.common.ISerializableEnum;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.Term;
import com.eatthepath.uuid.FastUUID;
import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.google.common.base.Splitter;
import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;

import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;

import java8.util.Lists;
import java8.util.function.Function;
import java8.util.function.Supplier;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;

import org.threeten.bp.Duration;
import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;

/**
 * Holds only the collector and the merged factory map after construction; all parsing state lives
 * in the MetadataReader created for each deserialize call.
 */
public final class RtMetadataDeserializer implements IRtMetadataDeserializer {

	/**
	 * A single shared factory; each MetadataReader creates its own parser from it.
	 */
	private static final JsonFactory JFACTORY = new JsonFactory();
	/**
	 * Splits at '#'. Used for enum items (type id and item UUID), for terms, and for namespace
	 * terms written as one or two segments.
	 */
	private static final Splitter DIEZ_SPLITTER = Splitter.on('#');

	/**
	 * Getter names probed on the metadata class. For scope, implementationScope,
	 * compatibilityMode, projectName, vendorName, projectKind and developmentLanguage, a default
	 * is written after the field loop when the class has the getter but the JSON lacked the key.
	 */
	private static final String SCOPE = "scope";
	private static final String IMPL_SCOPE = "implementationScope";
	private static final String COMPATIBILITY_MODE = "compatibilityMode";
	private static final String PROJECT_NAME = "projectName";
	private static final String DEVELOPER_NAME = "developerName";
	private static final String VENDOR_NAME = "vendorName";
	private static final String DEVELOPER = "developer";
	private static final String VENDOR = "vendor";
	private static final String DEVELOPER_TITLE = "developerTitle";
	private static final String VENDOR_PRESENTATION = "vendorPresentation";
	private static final String PROJECT_KIND = "projectKind";
	private static final String DEVELOPMENT_LANGUAGE = "developmentLanguage";

	/**
	 * Written to projectName or vendorName of a project-info object whose JSON has neither the key
	 * nor, for vendorName, a developerName key.
	 */
	private static final String UNKNOWN_NAME = "<Unknown>";
	/**
	 * Expected type for the id field of project-description metadata, so a malformed id can be
	 * caught and replaced.
	 */
	private static final TypeInfo UUID_TI = new TypeInfo(UUID.class);

	/**
	 * Holds entries under two key forms: (declaring class, getter name) for getter return types,
	 * and (raw class, type arguments) for parameterized types. It is static and unbounded, so
	 * entries live as long as the class does.
	 */
	private static final Map<CacheKey, TypeInfo> TYPE_INFO_CACHE = new ConcurrentHashMap<>();
	/**
	 * Positive getter lookups by (class, name). ABSENT_METHODS_CACHE records misses, so a repeated
	 * unknown field name does not pay for another NoSuchMethodException.
	 */
	private static final Map<CacheKey, Method> METHODS_CACHE = new ConcurrentHashMap<>();
	private static final Set<CacheKey> ABSENT_METHODS_CACHE = ConcurrentHashMap.newKeySet();

	private final RtMetadataSerializationInfoCollector metadataInfos;
	/**
	 * Maps a metadata "_type" name to the supplier of a fresh builder for that name.
	 */
	private final Map<String, Supplier<IRtMetadataBuilder>> mdBuilderFactories = new HashMap<>();

	@Inject
	RtMetadataDeserializer(RtMetadataSerializationInfoCollector metadataInfo,
			Set<IRtMetadataBuilderFactoryProvider> mdBuilderFactories) {
		this.metadataInfos = metadataInfo;

		// putAll lets a later provider replace an earlier provider's factory under the same name;
		// which one wins depends on the iteration order of the injected set.
		for (IRtMetadataBuilderFactoryProvider factoryProvider : mdBuilderFactories) {
			this.mdBuilderFactories.putAll(factoryProvider.factories());
		}
	}

	/**
	 * Throws RtMetadataDeserializationException for malformed JSON, unknown type names or fields,
	 * and trailing data. The two functions are used for every type id and qualified name met in
	 * the stream.
	 */
	@Override
	public IRtMetadata deserialize(ByteString bs, Function<String, G5TypeSpec> typesById,
			Function<QName, G5TypeSpec> typesByQName) {

		IRestoreServices services = new IRestoreServices() {

			@Override
			public Function<String, G5TypeSpec> typeByIdProvider() {
				return typesById;
			}

			@Override
			public Function<QName, G5TypeSpec> typeByQNameProvider() {
				return typesByQName;
			}

			@Override
			public IRtMetadataDeserializer mdDeserializer() {
				// Lets transformers that receive these services deserialize nested byte strings
				// with this same instance.
				return RtMetadataDeserializer.this;
			}
		};

		// A new reader per call means its "_ref" table starts empty, so references never cross
		// between inputs.
		MetadataReader reader = new MetadataReader(bs.asUnsafeByteArray(), metadataInfos, mdBuilderFactories, services);

		return reader.readMetadata();
	}

	/**
	 * Builds the TypeInfo for a getter's return type, keyed by declaring class and method name.
	 * For a getter returning MdList<String>, the result is TypeInfo(MdList, [TypeInfo(String)]).
	 * Two threads may compute the same entry at once; the later put simply replaces an equivalent
	 * value.
	 */
	static TypeInfo getMethodTypeInfo(Method method) {
		CacheKey key = new CacheKey(method.getDeclaringClass(), method.getName());
		TypeInfo info = TYPE_INFO_CACHE.get(key);
		if (info != null) {
			return info;
		}

		Class<?> returnType = method.getReturnType();
		Type generics = method.getGenericReturnType();
		// A raw return type or an array return type is not a ParameterizedType, so it gets a
		// TypeInfo with no generics.
		if (generics instanceof ParameterizedType) {

			// types with generic parameters
			ParameterizedType paramType = (ParameterizedType) generics;
			Type[] genParams = paramType.getActualTypeArguments();

			List<TypeInfo> genParamTypeInfos = new ArrayList<>(genParams.length);
			for (Type genParam : genParams) {
				genParamTypeInfos.add(getTypeInfo(genParam));
			}

			info = new TypeInfo(returnType, genParamTypeInfos);
		} else {
			// simple types
			info = new TypeInfo(returnType);
		}

		TYPE_INFO_CACHE.put(key, info);

		return info;
	}

	/**
	 * Converts a reflective Type into a TypeInfo. Plain classes are built fresh and not cached. A
	 * wildcard is reduced to its single bound: ? extends IRtMetadata gives IRtMetadata, and a bare
	 * ? gives its implicit Object upper bound. Two or more bounds in total are rejected. Type
	 * variables and generic array types reach the final exception.
	 */
	static TypeInfo getTypeInfo(Type type) {
		if (type instanceof Class<?>) {
			return new TypeInfo((Class<?>) type);
		} else if (type instanceof WildcardType) {

			WildcardType wType = (WildcardType) type;
			if (wType.getLowerBounds().length + wType.getUpperBounds().length > 1) {
				throw new RtMetadataDeserializationException("Unsupported generic WildcardType");
			}

			if (wType.getLowerBounds().length == 1) {
				return getTypeInfo(wType.getLowerBounds()[0]);
			} else if (wType.getUpperBounds().length == 1) {
				return getTypeInfo(wType.getUpperBounds()[0]);
			} else {
				return RtMetadataSerializer.OBJECT_TI;
			}
		} else if (type instanceof ParameterizedType) {
			ParameterizedType pType = (ParameterizedType) type;
			if (pType.getRawType() instanceof Class<?>) {

				// Parameterized types are cached by raw class plus the type-argument array. Array
				// equality relies on the reflective Type implementations' equals.
				CacheKey key = new CacheKey((Class<?>) pType.getRawType(), pType.getActualTypeArguments());

				TypeInfo info = TYPE_INFO_CACHE.get(key);
				if (info != null) {
					return info;
				}

				List<TypeInfo> genTypeInfos = new ArrayList<>(pType.getActualTypeArguments().length);
				for (Type paramType : pType.getActualTypeArguments()) {
					genTypeInfos.add(getTypeInfo(paramType));
				}

				info = new TypeInfo((Class<?>) pType.getRawType(), genTypeInfos);
				TYPE_INFO_CACHE.put(key, info);
				return info;
			}
		}

		throw new RtMetadataDeserializationException("Unsupported generic type " + type);
	}

	/**
	 * Cache key in one of two forms; the unused field is null. getActualTypeArguments returns an
	 * array, so a type-argument key never equals a name key, and both forms can share
	 * TYPE_INFO_CACHE.
	 */
	private static final class CacheKey {
		private final Class<?> clazz;
		private final Type[] typeArguments;
		private final String additionalName;

		public CacheKey(Class<?> clazz, Type[] typeArguments) {
			this.clazz = clazz;
			this.typeArguments = typeArguments;
			this.additionalName = null;
		}

		public CacheKey(Class<?> clazz, String additionalName) {
			this.clazz = clazz;
			this.typeArguments = null;
			this.additionalName = additionalName;
		}

		@Override
		public boolean equals(Object o) {
			if (this == o) return true;
			if (o == null || getClass() != o.getClass()) return false;

			CacheKey that = (CacheKey) o;

			if (!clazz.equals(that.clazz)) return false;
			if (!Arrays.equals(typeArguments, that.typeArguments)) return false;

			return Objects.equals(additionalName, that.additionalName);
		}

		@Override
		public int hashCode() {
			// Mixes the same three fields that equals compares, keeping the two consistent for the
			// concurrent maps.
			int result = clazz.hashCode();
			result = 31 * result + (typeArguments != null ? Arrays.hashCode(typeArguments) : 0);
			result = 31 * result + (additionalName != null ? additionalName.hashCode() : 0);
			return result;
		}
	}

	/**
	 * Reads one input. It holds the parser's cursor and a plain HashMap of references, so an
	 * instance belongs to a single deserialize call.
	 */
	private static final class MetadataReader {

		// CHECKSTYLE:OFF
		private static final Cache<Class<?>, Map<String, Object>> ENUMS_CACHE = CacheBuilder.newBuilder().build();
		/**
		 * Keyed by the raw namespace string and capped at 5000 entries, with older entries evicted
		 * by Guava's size policy.
		 */
		private static final Cache<String, NamespaceTerm> NAMESPACE_CACHE = CacheBuilder.newBuilder()
				.maximumSize(5000).build();
		// CHECKSTYLE:ON

		private final JsonParser jParser;

		private final RtMetadataSerializationInfoCollector serializationInfo;
		private final IRestoreServices services;
		/**
		 * Adapts the lookup function to the ITypeSpecByIdProvider interface used by IG5Type and
		 * G5TypeSet deserialization. Only getById is supported; findById throws.
		 */
		private final ITypeSpecByIdProvider functionToTypeSpecByIdProvider;

		/**
		 * Maps a "_ref" number to the builder registered for it. That builder is put before its
		 * fields are read, so a nested reference back to an enclosing object resolves to the same
		 * builder instance.
		 */
		private final Map<Integer, IRtMetadata> refCollector = new HashMap<>();
		private final Map<String, Supplier<IRtMetadataBuilder>> mdBuilderFactories;

		MetadataReader(byte[] bytes, RtMetadataSerializationInfoCollector serializationInfo,
				Map<String, Supplier<IRtMetadataBuilder>> mdBuilderFactories, IRestoreServices services) {

			this.serializationInfo = serializationInfo;
			this.mdBuilderFactories = mdBuilderFactories;
			this.services = services;
			this.functionToTypeSpecByIdProvider = new ITypeSpecByIdProvider() {

				@Override
				public G5TypeSpec findById(String id) {
					throw new UnsupportedOperationException();
				}

				@Override
				public G5TypeSpec getById(String id) {
					return services.typeByIdProvider().apply(id);
				}
			};

			try {
				// A parser creation failure is rethrown unchecked, so constructing a reader never
				// throws IOException.
				jParser = JFACTORY.createParser(bytes);
			} catch (IOException exc) {
				throw new RtMetadataDeserializationException(exc);
			}
		}

		/**
		 * Moves to the first token, which must be START_OBJECT, and reads the root object. After
		 * that, nextToken must return null, meaning end of input. For example, two objects written
		 * back to back end with "Extra data".
		 */
		IRtMetadata readMetadata() {
			try {
				jParser.nextToken();
				IRtMetadata mainMetadata = readMetadataInt();

				JsonToken nextToken = jParser.nextToken();
				if (nextToken != null) {
					throw new RtMetadataDeserializationException("Extra data, while parsing stream");
				}

				return mainMetadata;
			} catch (IOException exc) {
				throw new RtMetadataDeserializationException(exc);
			}
		}

		@Nullable
		private static Method getMethod(Class<?> cls, String methodName) {
			CacheKey key = new CacheKey(cls, methodName);

			Method m = METHODS_CACHE.get(key);
			if (m != null) {
				return m;
			}

			if (ABSENT_METHODS_CACHE.contains(key)) {
				return null;
			}

			try {
				m = cls.getMethod(methodName);
			} catch (NoSuchMethodException e) {
				ABSENT_METHODS_CACHE.add(key);
				return null;
			}

			METHODS_CACHE.put(key, m);

			return m;
		}

		/**
		 * Advances one token and then checks it.
		 */
		private void expectNextToken(JsonToken expToken) throws IOException {
			jParser.nextToken();
			expectCurrentToken(expToken);
		}

		/**
		 * Checks the token the parser currently sits on, without moving it.
		 */
		private void expectCurrentToken(JsonToken expToken) {
			JsonToken token = jParser.getCurrentToken();
			if (!token.equals(expToken)) {
				throw new RtMetadataDeserializationException(expToken.toString() + " token expected, but " + token
						+ " found, while parsing metadata json.");
			}
		}

		/**
		 * Requires the current token to be a field with exactly this name, with case and spelling
		 * compared exactly.
		 */
		private void expectFieldName(String fieldName) throws IOException {
			expectCurrentToken(JsonToken.FIELD_NAME);
			if (!jParser.getCurrentName().equals(fieldName)) {
				throw new RtMetadataDeserializationException(fieldName + " field name expected, but "
						+ jParser.getCurrentName() + " found, while parsing metadata json.");
			}
		}

		/**
		 * Resolves a type by its unique id through the id-lookup adapter. The fallback for a wrong
		 * generic-argument count looks up the whole id string and makes that spec raw. Every other
		 * TypeResolveException propagates.
		 */
		private IG5Type g5TypeFromUniqueId(String uniqueID) {
			try {
				return IG5Type.deserializeById(uniqueID, functionToTypeSpecByIdProvider);
			} catch (TypeResolveException e) {
				// При ошибке в числе generic-аргументов возвращается raw-тип
				if (e.getKind() == TypeResolveException.ErrorKind.GEN_NO_REQUIRED_ARG
						|| e.getKind() == TypeResolveException.ErrorKind.GEN_TOO_MANY_ARGS) {
					return IG5Type.makeRaw(services.typeByIdProvider().apply(uniqueID));
				}

				throw e;
			}
		}

		/**
		 * Reads an array of untyped elements, each decoded through the Object path. The first
		 * element must be the G5AnnotationType, and the rest become its value arguments in order.
		 * For [type, v1, v2], the result is type.createValue([v1, v2]).
		 */
		private G5Annotation readG5Annotation() throws IOException {
			List<Object> values = readIterable(Collections.emptyList(), null);

			G5AnnotationType type = (G5AnnotationType) values.get(0);
			return type.createValue(values.subList(1, values.size()).toArray());
		}

		/**
		 * Expects exactly "typeId#itemUuid". The id is resolved to a G5EnumType, and the item is
		 * looked up by the parsed UUID. A wrong segment count or an unknown item raises
		 * IllegalStateException carrying the input.
		 */
		private IG5EnumItem g5EnumItemFromString(String value) {
			G5Preconditions.checkIsNotNullOrEmpty(value);

			List<String> segments = DIEZ_SPLITTER.splitToList(value);
			if (segments.size() != 2) {
				throw new IllegalStateException(value);
			}

			String id = segments.get(0);
			G5EnumType type = (G5EnumType) services.typeByIdProvider().apply(id);

			IG5EnumItem item = type.getById(FastUUID.parseUUID(segments.get(1)));
			if (item == null) {
				throw new IllegalStateException(type + ": " + segments.get(1));
			}

			return item;
		}

		private Term termFromString(String value) {
			G5Preconditions.checkIsNotNullOrEmpty(value);

			// Only the part before the first '<' is tested for commas, so commas between generic
			// arguments do not make a name composite. For example, "Map<K,V>" has type name "Map"
			// and stays a single-segment term.
			int bracketIx = value.indexOf('<');
			String typeName = bracketIx == -1 ? value : value.substring(0, bracketIx);

			if (value.contains(";") || typeName.contains(",")) {
				// Составное имя десериализуется как QNames, из которого берётся Term
				QNames qNames = (QNames) serializationInfo.transformDeserialized(value, QNames.class, services);

				return qNames.getName();
			}

			// A plain name gives a one-segment term, and "a#b" gives a two-segment term. Three or
			// more segments fail.
			List<String> segments = DIEZ_SPLITTER.splitToList(value);
			if (segments.size() == 1) {
				return Term.term(segments.get(0));
			} else if (segments.size() == 2) {
				return Term.term(segments.get(0), segments.get(1));
			}

			throw new IllegalStateException(value);
		}

		/**
		 * Parses "ns" or "ns1#ns2" into a NamespaceTerm and caches the result per input string.
		 * Guava does not cache a failed load. An IllegalStateException thrown inside the loader
		 * reaches the caller wrapped in Guava's UncheckedExecutionException, not in the
		 * ExecutionException caught below.
		 */
		private static NamespaceTerm namespaceTermFromString(String value) {
			G5Preconditions.checkIsNotNullOrEmpty(value);

			try {
				return NAMESPACE_CACHE.get(value, () -> {
					List<String> segments = DIEZ_SPLITTER.splitToList(value);
					if (segments.size() == 1) {
						return NamespaceTerm.create(segments.get(0));
					} else if (segments.size() == 2) {
						return NamespaceTerm.create(Namespace.create(segments.get(0)),
								Namespace.create(segments.get(1)));
					}

					throw new IllegalStateException(value);
				});
			} catch (ExecutionException e) {
				// Оборачиваем в RuntimeException
				throw new RuntimeException(e);
			}
		}

		/**
		 * Reads one value whose first token is current. It returns with the parser on the value's
		 * last token (the scalar itself, END_ARRAY or END_OBJECT), and callers then advance. Exact
		 * class matches are tested first and assignability checks after, so the order of branches
		 * decides ties. For example, an enum implementing IG5EnumItem is read as a '#' string. A
		 * type matching no branch, Object included, goes to readDirectlyUnsupported.
		 */
		@SuppressWarnings("null")
		private Object readObject(TypeInfo typeInfo, @Nullable IRtMetadata container) throws IOException {
			if (typeInfo.type.equals(MdList.class)) {
				List<Object> list = readIterable(typeInfo.generics, container);
				// The element type comes from the first generic argument, and the collected values
				// are copied into an MdList. MdSet below follows the same path.
				return MdCollectionsBuilder.copyList(list);
			} else if (typeInfo.type.equals(MdSet.class)) {
				Collection<Object> set = readIterable(typeInfo.generics, container);
				return MdCollectionsBuilder.copySet(set);
			} else if (typeInfo.type.equals(MdMap.class)) {
				return readMdMap(typeInfo.generics, container);
			} else if (typeInfo.type.equals(UndefinedG5Type.UndefinedValue.class)) {
				// These singletons ignore the current token's content. The parser is not moved, so
				// one token is consumed as the value.
				return UndefinedG5Type.UndefinedValue.INSTANCE;
			} else if (typeInfo.type.equals(NullG5Type.NullValue.class)) {
				return NullG5Type.NullValue.INSTANCE;
			} else if (typeInfo.type.equals(String.class)) {
				return jParser.getValueAsString();
			} else if (typeInfo.type.equals(BigDecimal.class)) {
				return jParser.getDecimalValue();
			} else if (typeInfo.type.equals(Boolean.class) || typeInfo.type.equals(boolean.class)) {
				return jParser.getBooleanValue();
			} else if (typeInfo.type.equals(Instant.class)) {
				// The java.time backport types are parsed from their ISO-8601 text forms, for
				// example "PT5S" for a Duration.
				return Instant.parse(jParser.getValueAsString());
			} else if (typeInfo.type.equals(LocalDateTime.class)) {
				return LocalDateTime.parse(jParser.getValueAsString());
			} else if (typeInfo.type.equals(LocalTime.class)) {
				return LocalTime.parse(jParser.getValueAsString());
			} else if (typeInfo.type.equals(LocalDate.class)) {
				return LocalDate.parse(jParser.getValueAsString());
			} else if (typeInfo.type.equals(Duration.class)) {
				return Duration.parse(jParser.getValueAsString());
			} else if (typeInfo.type.equals(UUID.class)) {
				return FastUUID.parseUUID(jParser.getValueAsString());
			} else if (typeInfo.type.equals(Integer.class) || typeInfo.type.equals(int.class)) {
				return jParser.getIntValue();
			} else if (typeInfo.type.equals(Long.class) || typeInfo.type.equals(long.class)) {
				return jParser.getLongValue();
			} else if (IG5EnumItem.class.isAssignableFrom(typeInfo.type)) {
				return g5EnumItemFromString(jParser.getValueAsString());
			} else if (G5Annotation.class.isAssignableFrom(typeInfo.type)) {
				return readG5Annotation();
			} else if (typeInfo.type.isEnum()
					&& serializationInfo.transformDeserializedClass(typeInfo.type) == null) {

				return enumValueFromString((Class<? extends ISerializableEnum>) typeInfo.type,
						jParser.getValueAsString());
			} else if (IG5Type.class.isAssignableFrom(typeInfo.type)) {
				return g5TypeFromUniqueId(jParser.getValueAsString());
			} else if (typeInfo.type.equals(G5TypeSet.class)) {
				return G5TypeSet.deserializeById(jParser.getValueAsString(), functionToTypeSpecByIdProvider);
			} else if (Term.class.isAssignableFrom(typeInfo.type)) {
				return termFromString(jParser.getValueAsString());
			} else if (NamespaceTerm.class.isAssignableFrom(typeInfo.type)) {
				return namespaceTermFromString(jParser.getValueAsString());
			} else if (IRtMetadata.class.isAssignableFrom(typeInfo.type)) {
				return readMetadataInt();
			} else if (ByteString.class.isAssignableFrom(typeInfo.type)) {
				return ByteString.copyFromBase64String(jParser.getValueAsString());
			} else if (ByteSize.class.isAssignableFrom(typeInfo.type)) {
				// A byte size is written as a plain number of bytes.
				return ByteSize.fromBytes(jParser.getValueAsLong());
			}

			return readDirectlyUnsupported(typeInfo, container);
		}

		/**
		 * Handles types without a direct reader. If the expected type has a registered transformer
		 * class, the value is read as that class and transformed back to the expected type.
		 * Otherwise the value must be a tagged object {"_type": name, "_value": ...}, and the name
		 * selects the class to read. After "_value" is read, END_OBJECT is required. A type name
		 * with no transformer class ends in the "Unsupported object class" exception.
		 */
		@SuppressWarnings("unchecked")
		private Object readDirectlyUnsupported(TypeInfo typeInfo, IRtMetadata container) throws IOException {
			Class<?> clsForReadingObject = serializationInfo.transformDeserializedClass(typeInfo.type);

			String typeName = null;
			if (clsForReadingObject == null) {
				expectCurrentToken(JsonToken.START_OBJECT);

				expectNextToken(JsonToken.FIELD_NAME);
				String tag = jParser.getCurrentName();
				if (!tag.equals("_type")) {
					throw new RtMetadataDeserializationException(
							String.format("'%s' type tag expected, but '%s' found", "_type", tag));
				}

				expectNextToken(JsonToken.VALUE_STRING);
				typeName = jParser.getText();

				clsForReadingObject = serializationInfo.transformDeserializedClassString(typeName);
				typeInfo = getTypeInfo(serializationInfo.getOriginalClassByName(typeName));

				expectNextToken(JsonToken.FIELD_NAME);
				tag = jParser.getCurrentName();
				if (!tag.equals("_value")) {
					throw new RtMetadataDeserializationException(
							String.format("'%s' type tag expected, but '%s' found", "_value", tag));
				}

				// Moves onto the first token of "_value" so that readObject starts on it.
				jParser.nextToken();
			}

			if (clsForReadingObject != null) {
				// The read class is itself dispatched through readObject, so it may be a
				// collection or another transformed type.
				Object rawObject = readObject(getTypeInfo(clsForReadingObject), container);

				Object res;
				if (typeName != null) {
					res = serializationInfo.transformDeserialized(rawObject, typeName, services);
					// Only the tagged form has an object wrapper to close; the untagged form ends
					// on the value's own last token.
					expectNextToken(JsonToken.END_OBJECT);
				} else {
					res = serializationInfo.transformDeserialized(rawObject, typeInfo.type, services);
				}

				return res;
			}

			throw new RtMetadataDeserializationException(
					String.format("Unsupported object class '%s' for deserialization", typeInfo.type));
		}

		/**
		 * Looks up an enum constant by its serialization name. The name map for a class is built
		 * once; two constants sharing a name raise IllegalStateException during that build. An
		 * unknown name raises RtMetadataDeserializationException naming the value and the class.
		 */
		private static Object enumValueFromString(Class<? extends ISerializableEnum> cls, String val) {
			try {
				Map<String, Object> enumMembers = ENUMS_CACHE.get(cls, () -> {
					ISerializableEnum[] enumValues = cls.getEnumConstants();
					HashMap<String, Object> enumMemberByName = new HashMap<>(enumValues.length);
					for (ISerializableEnum obj : enumValues) {
						if (enumMemberByName.put(obj.getSerializationName(), obj) != null) {
							throw new IllegalStateException(obj.getSerializationName());
						}
					}
					return enumMemberByName;
				});

				Object enumElement = enumMembers.get(val);
				if (enumElement == null) {
					throw new RtMetadataDeserializationException(
							String.format("No constant found for enumvalue %s of class %s", val, cls.toString()));
				} else {
					return enumElement;
				}
			} catch (ExecutionException e) {
				// Оборачиваем в RuntimeException
				throw new RuntimeException(e);
			}
		}

		/**
		 * Reads one metadata object. Its first key may be "_ref": n, and then "_type": name is
		 * required. If n is already registered, the object must contain only {"_ref": n}, and the
		 * earlier instance is returned. For example, {"_ref":3,"_type":"X",...} registers its
		 * builder under 3, and a later {"_ref":3} yields that same builder.
		 */
		private IRtMetadata readMetadataInt() throws IOException {
			expectCurrentToken(JsonToken.START_OBJECT);
			expectNextToken(JsonToken.FIELD_NAME);

			String tag = jParser.getCurrentName();
			Integer refInt = null;
			if (tag.equals("_ref")) {
				jParser.nextToken();

				// Takes the token's text, so the reference may be written as a JSON number or a
				// string, as long as it parses as an int.
				refInt = Integer.valueOf(jParser.getText());

				IRtMetadata metadata = refCollector.get(refInt);
				if (metadata != null) {
					expectNextToken(JsonToken.END_OBJECT);

					return metadata;
				}

				expectNextToken(JsonToken.FIELD_NAME);
				tag = jParser.getCurrentName();
			}

			if (!tag.equals("_type")) {
				throw new RtMetadataDeserializationException(
						String.format("Metadata tag expected, but '%s' found", tag));
			}

			expectNextToken(JsonToken.VALUE_STRING);

			String metadataName = jParser.getText();
			// The registered class is used only to find getters and their return types. The
			// builder comes from the factory map under the same name, so both registrations are
			// required.
			Class<?> cls = serializationInfo.getMetadataByName(metadataName);
			if (cls == null) {
				throw new RtMetadataDeserializationException(
						String.format("No runtime metadata registered for '%s'", metadataName));
			}

			Supplier<IRtMetadataBuilder> factory = mdBuilderFactories.get(metadataName);
			if (factory == null) {
				throw new RtMetadataDeserializationException(
						String.format("No runtime metadata factory registered for '%s'", metadataName));
			}

			IRtMetadataBuilder builder = factory.get();
			IRtMetadata metadata = (IRtMetadata) builder;
			if (builder == null) {
				throw new RtMetadataDeserializationException(String.format(
						"Builder for metadata '%s', class '%s' is missing", metadataName, cls.getName()));
			}

			// The builder is registered before any field is read, so nested objects can refer back
			// to it.
			if (refInt != null) {
				refCollector.put(refInt, metadata);
			}

			// Records which optional getters the class has, so defaults can be written after the
			// loop for keys the JSON left out.
			boolean classHasScope = getMethod(cls, SCOPE) != null;
			boolean jsonHasScope = false;
			boolean classHasImplScope = getMethod(cls, IMPL_SCOPE) != null;
			boolean jsonHasImplScope = false;
			boolean classHasCompatibilityMode = getMethod(cls, COMPATIBILITY_MODE) != null;
			boolean jsonHasCompatibilityMode = false;
			// Project-info and dependency handling is chosen by a substring of the builder's
			// runtime simple name, not by the registered class.
			boolean isProjectInfoClass = metadata.getClass().getSimpleName().contains("ProjectInfoRtMetadata");
			boolean classHasProjectName = isProjectInfoClass && getMethod(cls, PROJECT_NAME) != null;
			boolean jsonHasProjectName = false;
			boolean classHasVendorName = isProjectInfoClass && getMethod(cls, VENDOR_NAME) != null;
			boolean jsonHasVendorName = false;
			boolean classHasProjectKind = isProjectInfoClass && getMethod(cls, PROJECT_KIND) != null;
			boolean jsonHasProjectKind = false;
			boolean classHasDevelopmentLanguage = isProjectInfoClass && getMethod(cls, DEVELOPMENT_LANGUAGE) != null;
			boolean jsonHasDevelopmentLanguage = false;
			boolean isDependencyMdClass = metadata.getClass().getSimpleName().contains("DependencyMetadata");

			// Rule of the loop: every iteration starts on a FIELD_NAME. Before moving on, it must
			// read the whole value and set token to the next token. Each branch ending in continue
			// therefore advances first. Skipping that step would leave token on the value and fail
			// with "Field name expected".
			JsonToken token = jParser.nextToken();

			Set<String> handledKeys = new HashSet<>();

			while (!token.equals(JsonToken.END_OBJECT)) {
				if (!token.equals(JsonToken.FIELD_NAME)) {
					throw new RtMetadataDeserializationException("Field name expected, while parsing json");
				}

				String methodName = jParser.getCurrentName();
				// Stores the JSON key before any renaming; executionSite is recorded under its own
				// name, not as environmentKind.
				handledKeys.add(methodName);
				Method method = getMethod(cls, methodName);
				// CHECKSTYLE:OFF
				if (method == null && methodName.equals("environment")) {
					// Значение устаревшего поля environment пропускается, environmentKind = SERVER
					jParser.nextToken();
					// One extra nextToken steps over the value, which covers a scalar value only.
					token = jParser.nextToken();
					builder.setFieldByName("environmentKind", EnvironmentKind.SERVER);
					continue;
				} else if (method == null) {
					if (methodName.equals("availableForClient")) {
						// Устаревшее поле availableForClient пропускается
						jParser.nextToken();
						token = jParser.nextToken();
						continue;
					} else if (methodName.equals("executionSite")) {
						// The value is then read with the environmentKind getter's type. If the
						// class has no such getter, method stays null and the field fails further
						// down.
						methodName = "environmentKind";
						method = getMethod(cls, methodName);
					}
				}
				// CHECKSTYLE:ON

				if (metadata.getClass().getSimpleName().contains("TypeGenInfoForUiComponent")) {
					if (methodName.equals("cfgObjectType")) {
						jParser.nextToken();
						Object value = readObject(RtMetadataSerializer.STRING_TI, metadata);
						token = jParser.nextToken();

						// cfgObjectType is always stored as "InterfaceComponent". Any other value
						// is kept as a baseTypeName qualified in the standard interface namespace.
						builder.setFieldByName("cfgObjectType", "InterfaceComponent");
						if (value.equals("InterfaceComponent")) {
							continue;
						} else {
							builder.setFieldByName("baseTypeName",
									QName.create(StdInterfaceNs.STD_INTERFACE.en(), (String) value).getFullName());
							continue;
						}
					} else if (methodName.equals("baseType")) {
						jParser.nextToken();
						String value = jParser.getValueAsString();
						token = jParser.nextToken();

						// A value that already parses as a qualified name is kept as it is; a bare
						// name is placed in the standard interface namespace.
						QName name = NamespaceUtils.tryParseQName(value);
						if (name != null) {
							builder.setFieldByName("baseTypeName", name.getFullName());
						} else {
							builder.setFieldByName("baseTypeName",
									QName.create(StdInterfaceNs.STD_INTERFACE.en(), value).getFullName());
						}

						continue;
					} else if (methodName.equals("baseTypeName")) {
						jParser.nextToken();
						Term baseTypeNameValue = termFromString(jParser.getValueAsString());
						token = jParser.nextToken();

						// Only the English form of the term is stored.
						builder.setFieldByName("baseTypeName", baseTypeNameValue.en());
						continue;
					}
				}

				if (methodName.equals("autoFormCfgObjectType")
						&& metadata.getClass().getSimpleName().contains("EntityAutoFormTypeGenInfo")) {
					jParser.nextToken();
					String value = jParser.getValueAsString();
					token = jParser.nextToken();

					// The legacy bare name is qualified in the standard interface namespace and
					// stored under the ...Name key.
					builder.setFieldByName("autoFormCfgObjectTypeName",
							QName.create(StdInterfaceNs.STD_INTERFACE.en(), value).getFullName());
					continue;
				}

				// The ClientEnumItemInfo exclusion is needed because that name also contains
				// "EnumItemInfo".
				if (methodName.equals("presentation")
						&& metadata.getClass().getSimpleName().contains("EnumItemInfo")
						&& !metadata.getClass().getSimpleName().contains("ClientEnumItemInfo")) {
					// Поле presentation для EnumItemInfo пропускается
					jParser.nextToken();
					jParser.getValueAsString();
					token = jParser.nextToken();
					continue;
				} else if (methodName.equals("presentation")
						&& (metadata.getClass().getSimpleName().contains("ClientEnumItemInfo")
								|| metadata.getClass().getSimpleName().contains("ProjectNavigationCommand")
								|| metadata.getClass().getSimpleName().contains("ProjectUsualCommand"))) {
					token = jParser.nextToken();

					// A scalar presentation is wrapped as localized scalar metadata. If that class
					// cannot be loaded, nothing has been consumed yet and the field falls through
					// to the handling below. A structured presentation is read as an untyped
					// object.
					if (token.isScalarValue()) {
						String value = jParser.getValueAsString();
						try {
							token = processStringToLocalization(builder, value, "presentation");
							continue;
						} catch (ClassNotFoundException ignored) {
						}
					} else {
						builder.setFieldByName("presentation", readObject(RtMetadataSerializer.OBJECT_TI, metadata));
						token = jParser.nextToken();
						continue;
					}
				}
				// Same scalar-or-object handling as presentation, for the active state of a
				// switchable command.
				if (methodName.equals("activePresentation")
						&& metadata.getClass().getSimpleName().contains("ProjectSwitchableCommand")) {
					token = jParser.nextToken();

					if (token.isScalarValue()) {
						String value = jParser.getValueAsString();
						try {
							token = processStringToLocalization(builder, value, "activePresentation");
							continue;
						} catch (ClassNotFoundException ignored) {
						}
					} else {
						builder.setFieldByName("activePresentation", readObject(RtMetadataSerializer.OBJECT_TI, metadata));
						token = jParser.nextToken();
						continue;
					}
				}
				// Same handling for the inactive state.
				if (methodName.equals("inactivePresentation")
						&& metadata.getClass().getSimpleName().contains("ProjectSwitchableCommand")) {
					token = jParser.nextToken();

					if (token.isScalarValue()) {
						String value = jParser.getValueAsString();
						try {
							token = processStringToLocalization(builder, value, "inactivePresentation");
							continue;
						} catch (ClassNotFoundException ignored) {
						}
					} else {
						builder.setFieldByName("inactivePresentation", readObject(RtMetadataSerializer.OBJECT_TI, metadata));
						token = jParser.nextToken();
						continue;
					}
				}

				// Contract type name lists for these kinds may hold composite names that need
				// normalizing; see processPropertyQNameToString.
				if ((metadata.getClass().getSimpleName().contains("TypeGenInfoForProjectCommand")
						|| metadata.getClass().getSimpleName().contains("TypeGenInfoForUserStructure")
						|| metadata.getClass().getSimpleName().contains("TypeGenInfoForUserStorableStructure")
						|| metadata.getClass().getSimpleName().contains("TypeGenInfoForCommonModule")
						|| metadata.getClass().getSimpleName().contains("TypeGenInfoForUiComponent"))
						&& methodName.equals("contractTypeNames")) {
					jParser.nextToken();

					processPropertyQNameToString(builder, metadata, "contractTypeNames");
					token = jParser.nextToken();
					continue;
				}

				// Catalogs and information registers carry two separate contract lists, normalized
				// in the same way.
				if (metadata.getClass().getSimpleName().contains("TypeGenInfoForCatalog")
						|| metadata.getClass().getSimpleName().contains("TypeGenInfoForInformationRegister")) {
					if (methodName.equals("managerContractTypeNames")) {
						jParser.nextToken();

						processPropertyQNameToString(builder, metadata, "managerContractTypeNames");

						token = jParser.nextToken();
						continue;
					}
					if (methodName.equals("objectContractTypeNames")) {
						jParser.nextToken();

						processPropertyQNameToString(builder, metadata, "objectContractTypeNames");

						token = jParser.nextToken();
						continue;
					}
				}

				/**
				 * Поле owner пропускается, вместо него задаётся фиктивный ownerName
				 */
				if (metadataName.equals("TpqQryRRT") && methodName.equals("owner")) {
					jParser.nextToken();

					// An object value is skipped up to its matching END_OBJECT; a scalar is read
					// and dropped. The fake owner also forces GLOBAL scope.
					if (jParser.currentToken() == JsonToken.START_OBJECT) {
						// skipChildren moves to the matching END_OBJECT, so the following
						// nextToken lands on the next field.
						jParser.skipChildren();
					} else {
						jParser.getValueAsString();
					}

					builder.setFieldByName("ownerName", QNames.create("fake", "fake"));
					builder.setFieldByName("scope", VisibilityScope.GLOBAL);
					token = jParser.nextToken();
					continue;
				}

				// Некорректный id заменяется случайным UUID
				if (metadata.getClass().getSimpleName().contains("TypeGenInfoForProjectDescription")
						&& methodName.equals("id")) {
					jParser.nextToken();

					Object uuid;
					try {
						uuid = readObject(UUID_TI, metadata);
					} catch (IllegalArgumentException e) {
						// FastUUID.parseUUID reports a malformed string with
						// IllegalArgumentException. The replacement id is different on every read.
						uuid = UUID.randomUUID();
					}

					builder.setFieldByName("id", uuid);
					token = jParser.nextToken();
					continue;
				}

				// Legacy developer and developerTitle both write vendorPresentation, so when both
				// appear, the later key in the JSON wins. projectName, vendorName, projectKind and
				// developmentLanguage only set their presence flags here and are then read through
				// the generic path below.
				if (isProjectInfoClass) {
					if (methodName.equals(DEVELOPER)) {
						// developer и developerTitle записываются в vendorPresentation
						jParser.nextToken();
						builder.setFieldByName(VENDOR_PRESENTATION, readObject(RtMetadataSerializer.STRING_TI, metadata));
						token = jParser.nextToken();
						continue;
					}
					if (methodName.equals(DEVELOPER_TITLE)) {
						jParser.nextToken();
						builder.setFieldByName(VENDOR_PRESENTATION, readObject(RtMetadataSerializer.STRING_TI, metadata));
						token = jParser.nextToken();
						continue;
					}
					if (methodName.equals(PROJECT_NAME)) {
						jsonHasProjectName = true;
					}
					if (methodName.equals(VENDOR_NAME)) {
						jsonHasVendorName = true;
					}
					if (methodName.equals(DEVELOPER_NAME)) {
						// developerName записывается в vendorName
						jsonHasVendorName = true;
						jParser.nextToken();
						builder.setFieldByName(VENDOR_NAME, readObject(RtMetadataSerializer.STRING_TI, metadata));
						token = jParser.nextToken();
						continue;
					}
					if (methodName.equals(PROJECT_KIND)) {
						jsonHasProjectKind = true;
					}
					if (methodName.equals(DEVELOPMENT_LANGUAGE)) {
						jsonHasDevelopmentLanguage = true;
					}
				}

				if (isDependencyMdClass) {
					if (methodName.equals(DEVELOPER)) {
						// developer записывается в vendor
						jParser.nextToken();
						// For dependency metadata, the legacy developer key fills vendor instead
						// of vendorPresentation.
						builder.setFieldByName(VENDOR, readObject(RtMetadataSerializer.STRING_TI, metadata));
						token = jParser.nextToken();
						continue;
					}
				}

				// Reached only when no branch above consumed the field. Besides subsystemId, any
				// key without a getter is an error.
				if (method == null) {
					// Поле subsystemId преобразуется в namespace
					if (methodName.equals("subsystemId")) {
						jParser.nextToken();
						Object value = readObject(RtMetadataSerializer.STRING_TI, metadata);
						// The string is taken as a single-segment namespace; no '#' splitting is
						// done here.
						builder.setFieldByName("namespace", NamespaceTerm.create(value.toString()));

						token = jParser.nextToken();
						continue;
					}

					throw new RtMetadataDeserializationException("No method " + methodName + " found in class "
							+ cls.getName() + " for  metadata " + metadataName);
				}

				// These flags are set only when the class also has the getter, matching the checks
				// after the loop.
				if (classHasScope && methodName.equals(SCOPE)) {
					// optional scope field is present
					jsonHasScope = true;
				}
				if (classHasImplScope && methodName.equals(IMPL_SCOPE)) {
					// optional impl scope field is present
					jsonHasImplScope = true;
				}
				if (classHasCompatibilityMode && methodName.equals(COMPATIBILITY_MODE)) {
					// optional compatibilityMode field is present
					jsonHasCompatibilityMode = true;
				}

				// Moves onto the value's first token for the generic read.
				jParser.nextToken();
				// Only the legacy values PUBLIC and PRIVATE are mapped here; any other scope
				// string is read as the getter's enum type.
				if (methodName.equals("scope")) {
					String value = jParser.getValueAsString();
					if (value.equals("PUBLIC")) {
						// Значения PUBLIC и PRIVATE преобразуются в VisibilityScope
						builder.setFieldByName(SCOPE, VisibilityScope.PROJECT);
						token = jParser.nextToken();
						continue;
					} else if (value.equals("PRIVATE")) {
						builder.setFieldByName(SCOPE, VisibilityScope.LOCAL);
						token = jParser.nextToken();
						continue;
					}
				}

				// Generic path: the value's type comes from the getter's return type, and it is
				// stored under the same JSON key.
				TypeInfo methodTypeInfo = getMethodTypeInfo(method);
				Object value = readObject(methodTypeInfo, metadata);
				builder.setFieldByName(methodName, value);
				token = jParser.nextToken();
			}

			// Each default applies only when the class has the getter and the JSON lacked the key.
			// For the project-info fields, the class check also requires the project-info name
			// match.
			if (classHasScope && !jsonHasScope) {
				// Без <scope> по умолчанию PROJECT
				builder.setFieldByName(SCOPE, VisibilityScope.PROJECT);
			}

			if (classHasImplScope && !jsonHasImplScope) {
				// Без <implementationScope> по умолчанию GLOBAL
				builder.setFieldByName(IMPL_SCOPE, ImplementationScope.GLOBAL);
			}

			if (classHasCompatibilityMode && !jsonHasCompatibilityMode) {
				// Без <compatibilityMode> по умолчанию CMODE_2_0
				builder.setFieldByName(COMPATIBILITY_MODE, G5CompatibilityMode.CMODE_2_0);
			}

			if (classHasProjectName && !jsonHasProjectName) {
				// Без <projectName> по умолчанию <Unknown>
				builder.setFieldByName(PROJECT_NAME, UNKNOWN_NAME);
			}

			if (classHasVendorName && !jsonHasVendorName) {
				// Без <vendorName> по умолчанию <Unknown>
				builder.setFieldByName(VENDOR_NAME, UNKNOWN_NAME);
			}

			if (classHasProjectKind && !jsonHasProjectKind) {
				// Без <projectKind> по умолчанию Application
				builder.setFieldByName(PROJECT_KIND, ProjectKind.APPLICATION);
			}

			if (classHasDevelopmentLanguage && !jsonHasDevelopmentLanguage) {
				// Без <developmentLanguage> по умолчанию English
				builder.setFieldByName(DEVELOPMENT_LANGUAGE, LangAlias.English);
			}

			/**
			 * Без ownerName задаётся фиктивный ownerName
			 */
			if (metadataName.equals("TpqQryRRT") && !handledKeys.contains("ownerName")) {
				builder.setFieldByName("ownerName", QNames.create("fake", "fake"));
				builder.setFieldByName("scope", VisibilityScope.GLOBAL);
			}

			/**
			 * Without ownerName a unique fake ownerName is set
			 */
			if (metadataName.equals("BslModuleTypesMd") && !handledKeys.contains("ownerName")) {
				// A UUID with its dashes removed, so two ownerless modules in one or several
				// inputs get distinct owner names.
				String postfix = UUID.randomUUID().toString().replace("-", "");
				builder.setFieldByName("ownerName", QNames.create("fake", "fake_" + postfix));
			}

			/**
			 * Without environment it defaults to SERVER
			 */
			if (metadataName.equals("BslModuleTypesMd.TypeMd") && !handledKeys.contains("environment")) {
				// A JSON "environment" key counts as present here even though the loop drops its
				// value.
				builder.setFieldByName("environment", EnvironmentKind.SERVER);
			}

			/**
			 * Without environment it defaults to SERVER
			 */
			if (metadataName.equals("BslModuleTypesMd.EnumMd") && !handledKeys.contains("environment")) {
				builder.setFieldByName("environment", EnvironmentKind.SERVER);
			}

			// Runs after all fields and defaults are set; the reference table still holds the
			// builder itself.
			return builder.build();
		}

		/**
		 * Reads a string array; the parser starts on START_ARRAY and ends on END_ARRAY. If no
		 * element contains ';' or ',', the list is stored as it is. Otherwise every element, plain
		 * ones included, is converted through QNames to its English full name. For example, ["A",
		 * "B;C"] has both elements converted.
		 */
		private void processPropertyQNameToString(IRtMetadataBuilder builder, IRtMetadata metadata, String targetMethodName) throws IOException {
			List<Object> list = readIterable(Lists.of(RtMetadataSerializer.STRING_TI), metadata);

			boolean isQnames = false;
			for (Object element : list) {
				if (((String) element).contains(";")  || ((String) element).contains(",")) {
					isQnames = true;
					break;
				}
			}

			if (!isQnames) {
				builder.setFieldByName(targetMethodName, MdCollectionsBuilder.copyList(list));
				return;
			}

			// Строки десериализуются как QNames и записываются полными английскими именами
			@SuppressWarnings("null")
			List<String> contracts = StreamSupport.stream(list)
					.map(x -> ((QNames) serializationInfo.transformDeserialized(x, QNames.class, services))
							.getFullName(LangAlias.English))
					.collect(Collectors.toList());

			builder.setFieldByName(targetMethodName, MdCollectionsBuilder.copyList(contracts));
		}

		// Преобразует строку в ScalarValueRtMetadata и записывает её в поле fieldName
		private JsonToken processStringToLocalization(IRtMetadataBuilder builder, String value, String fieldName) throws ClassNotFoundException, IOException {
			Object scalarValue = serializationInfo.transformDeserialized(MdCollectionsBuilder.wrapList(Arrays.asList(new Serializable[] {0, value})), Class.forName("com.e1c.g5rt.appengine.core.mdd.common.value.ScalarValueRtMetadata"), services);
			JsonToken token;
			token = jParser.nextToken();
			builder.setFieldByName(fieldName, scalarValue);
			return token;
		}

		/**
		 * Reads a JSON array whose START_ARRAY is current, using the first generic argument (or
		 * Object) for every element, and leaves the parser on END_ARRAY. An empty array gives an
		 * empty list. Only the first generic argument is used.
		 */
		@SuppressWarnings({"unchecked", "rawtypes"})
		private ArrayList<Object> readIterable(List<TypeInfo> generics, @Nullable IRtMetadata container)
				throws IOException {

			ArrayList<Object> collectionToFill = new ArrayList<>();
			TypeInfo cls = RtMetadataSerializer.OBJECT_TI;

			if (!generics.isEmpty()) {
				cls = generics.get(0);
			}

			expectCurrentToken(JsonToken.START_ARRAY);

			JsonToken token = jParser.nextToken();
			while (!token.equals(JsonToken.END_ARRAY)) {
				Object obj = readObject(cls, container);
				collectionToFill.add(obj);

				token = jParser.nextToken();
			}

			return collectionToFill;
		}

		/**
		 * Parses a map key from a JSON field name, which is always a string. Supported key types
		 * mirror readObject, with Integer and no Long. A last resort applies to types whose
		 * transformer reads from String.
		 */
		private Object keyFromString(Class<?> keyClass, String value) {
			if (keyClass.equals(String.class)) {
				return value;
			} else if (keyClass.equals(BigDecimal.class)) {
				return new BigDecimal(value);
			} else if (keyClass.equals(UUID.class)) {
				return FastUUID.parseUUID(value);
			} else if (keyClass.equals(Integer.class)) {
				return Integer.valueOf(value);
			} else if (keyClass.equals(Instant.class)) {
				return Instant.parse(value);
			} else if (keyClass.equals(LocalDateTime.class)) {
				return LocalDateTime.parse(value);
			} else if (keyClass.equals(LocalDate.class)) {
				return LocalDate.parse(value);
			} else if (keyClass.equals(LocalTime.class)) {
				return LocalTime.parse(value);
			} else if (keyClass.equals(Duration.class)) {
				return Duration.parse(value);
			} else if (keyClass.equals(UndefinedG5Type.UndefinedValue.class)) {
				return UndefinedG5Type.UndefinedValue.INSTANCE;
			} else if (keyClass.equals(NullG5Type.NullValue.class)) {
				return NullG5Type.NullValue.INSTANCE;
			} else if (keyClass.isEnum()) {
				return enumValueFromString((Class<? extends ISerializableEnum>) keyClass, value);
			} else if (IG5Type.class.isAssignableFrom(keyClass)) {
				return g5TypeFromUniqueId(value);
			} else if (keyClass.equals(G5TypeSet.class)) {
				return G5TypeSet.deserializeById(value, functionToTypeSpecByIdProvider);
			} else if (IG5EnumItem.class.isAssignableFrom(keyClass)) {
				return g5EnumItemFromString(value);
			} else if (Term.class.isAssignableFrom(keyClass)) {
				return termFromString(value);
			} else if (ByteString.class.isAssignableFrom(keyClass)) {
				return ByteString.copyFromBase64String(value);
			} else if (ByteSize.class.isAssignableFrom(keyClass)) {
				return ByteSize.fromBytes(Long.parseLong(value));
			}

			Class<?> newCls = serializationInfo.transformDeserializedClass(keyClass);
			if (Objects.equals(newCls, String.class)) {
				return serializationInfo.transformDeserialized(value, keyClass, services);
			}

			throw new RtMetadataDeserializationException(
					String.format("Class %s doesn't support from stream deserialization", keyClass));
		}

		/**
		 * Maps come in two encodings. With Object keys, which cannot be field names, the map is an
		 * array of {"_key": k, "_value": v} objects. With typed keys, it is a JSON object whose
		 * field names are parsed by keyFromString. For example, MdMap<String, Integer> {"a":1}
		 * gives "a" to 1. A non-empty generics list must have two entries.
		 */
		@SuppressWarnings("NullableProblems")
		private MdMap<Object, Object> readMdMap(List<TypeInfo> generics, @Nullable IRtMetadata container)
				throws IOException {

			TypeInfo keyClass = RtMetadataSerializer.OBJECT_TI;
			TypeInfo valueClass = RtMetadataSerializer.OBJECT_TI;

			if (!generics.isEmpty()) {
				keyClass = generics.get(0);
				valueClass = generics.get(1);
			}

			// Insertion order follows the JSON order; a repeated key keeps the last value.
			Map<Object, Object> res = new LinkedHashMap<>();
			if (keyClass.type.equals(Object.class)) {
				expectCurrentToken(JsonToken.START_ARRAY);

				JsonToken token = jParser.nextToken();

				// Array of { "_key", "_value" } objects
				while (!token.equals(JsonToken.END_ARRAY)) {
					expectCurrentToken(JsonToken.START_OBJECT);

					jParser.nextToken();
					expectFieldName("_key");
					jParser.nextToken();
					Object key = readObject(keyClass, container);

					jParser.nextToken();
					expectFieldName("_value");
					jParser.nextToken();
					Object value = readObject(valueClass, container);

					res.put(key, value);
					// Each entry object must close right after its value.
					expectNextToken(JsonToken.END_OBJECT);

					token = jParser.nextToken();
				}

			} else {
				expectCurrentToken(JsonToken.START_OBJECT);

				JsonToken token = jParser.nextToken();
				while (!token.equals(JsonToken.END_OBJECT)) {
					expectCurrentToken(JsonToken.FIELD_NAME);

					Object key = keyFromString(keyClass.type, jParser.getCurrentName());

					jParser.nextToken();

					Object value = readObject(valueClass, container);

					res.put(key, value);

					token = jParser.nextToken();
				}
			}

			// An empty map returns MdMap.empty() rather than wrapping an empty LinkedHashMap.
			if (!res.isEmpty()) {
				return MdCollectionsBuilder.wrapMap(res);
			} else {
				return MdMap.empty();
			}
		}
	}

	/**
	 * Unchecked, with private constructors, so only this class creates it; callers catch it to
	 * tell malformed input from other failures.
	 */
	public static final class RtMetadataDeserializationException extends RuntimeException {

		private RtMetadataDeserializationException(String message) {
			super(message);
		}

		private RtMetadataDeserializationException(Exception exc) {
			super(exc);
		}
	}

	/**
	 * A raw class plus TypeInfos for its type arguments, nested as deep as the generic type.
	 * generics is empty for a plain class. Instances are shared through the static cache.
	 */
	static final class TypeInfo {

		final Class<?> type;
		final List<TypeInfo> generics;

		TypeInfo(Class<?> type) {
			this.type = type;
			this.generics = Collections.emptyList();
		}

		TypeInfo(Class<?> type, List<TypeInfo> generics) {
			this.type = type;
			this.generics = generics;
		}
	}
}
