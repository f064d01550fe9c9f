/*
 * Turns values already decoded from JSON into runtime generic values: maps, arrays, sets, ranges
 * and types. A table from generic type spec to parse function is built at construction; it also
 * holds the value parsers the base class supplies for generic specs. `getParserForType` picks a
 * function by the requested type's spec. Each parser reads the current JSON node through
 * `stackPeek` and hands elements, keys, values and range bounds back to the helper's
 * `parseForTypes`, so nested structures recurse through the helper. A string found where a
 * container is expected is parsed as nested JSON text for the whole target type. A null element
 * result is allowed only when throwing on failure is off; it makes the whole container null.
 */
package com.e1c.g5rt.appliedobjects.json.runtime.wholeobjects;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appliedobjects.json.runtime.IMessageList;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5GenTypeSpec;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.G5Types;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.ClosedRangeG5Type;
import com.e1c.g5rt.types.base.KeyAndValueG5Type;
import com.e1c.g5rt.types.base.RangeG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.TypeG5Type;
import com.e1c.g5rt.types.collections.ArrayG5Type;
import com.e1c.g5rt.types.collections.CollectionG5Type;
import com.e1c.g5rt.types.collections.MapG5Type;
import com.e1c.g5rt.types.collections.ReadableArrayG5Type;
import com.e1c.g5rt.types.collections.ReadableMapG5Type;
import com.e1c.g5rt.types.collections.ReadableSetG5Type;
import com.e1c.g5rt.types.collections.SetG5Type;
import com.e1c.g5rt.types.collections.iface.IG5Collection;
import com.e1c.g5rt.types.collections.iface.IG5Map;
import com.e1c.g5rt.types.collections.iface.IG5Set;
import com.e1c.g5rt.types.collections.impl.G5Array;
import com.e1c.g5rt.types.collections.impl.G5KeyAndValue;
import com.e1c.g5rt.types.collections.impl.G5Map;
import com.e1c.g5rt.types.collections.impl.G5Set;
import com.e1c.g5rt.types.vals.ClosedRange;
import com.e1c.g5rt.types.vals.Range;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

final class G5GenericTypeParser extends SomeTypesAbstractParser<G5GenType>
{
    /**
     * Keyed by spec only, so type arguments never affect which parser is chosen; they are read
     * inside each parser.
     */
    private final Map<G5TypeSpec, IConcreteG5TypeParser> objectsReaders;
    private final Set<IG5Type> supportedTypes;

    G5GenericTypeParser(JsonObjectsReadHelper readHelper, boolean throwOnFail)
    {
        super(readHelper, throwOnFail);
        // Must run before the next line, which derives the supported types from this table's keys.
        this.objectsReaders = createObjectReaders();
        this.supportedTypes = createSupportedTypes(objectsReaders.keySet());
    }

    private Map<G5TypeSpec, IConcreteG5TypeParser> createObjectReaders()
    {
        // Readable and mutable variants share a parser, and the plain `Collection` spec is read as
        // an array.
        ImmutableMap.Builder<G5TypeSpec, IConcreteG5TypeParser> builder = new ImmutableMap.Builder<G5TypeSpec, IConcreteG5TypeParser>()
                // Контейнеры в стандартной Джексоновской интерпретации
                .put(ReadableMapG5Type.INSTANCE,  this::parseG5Map)
                .put(MapG5Type.INSTANCE,          this::parseG5Map)
                .put(ReadableArrayG5Type.INSTANCE, this::parseG5Array)
                .put(ArrayG5Type.INSTANCE,        this::parseG5Array)
                .put(CollectionG5Type.INSTANCE,   this::parseG5Array)

                .put(ReadableSetG5Type.INSTANCE,  this::parseG5Set)
                .put(SetG5Type.INSTANCE,          this::parseG5Set)

                .put(ClosedRangeG5Type.INSTANCE,  this::parseG5Range)
                .put(RangeG5Type.INSTANCE,        this::parseG5Range)

                .put(TypeG5Type.INSTANCE,         this::parseG5Type);

        // Базовые и неизменяемые типы.
        builder.putAll(getValueParsersForTypeSpec(t -> t instanceof G5GenTypeSpec));
        // Guava's builder rejects duplicate keys, so a value parser for one of the specs above
        // would make construction fail.
        return builder.build();
    }

    /**
     * A type value is accepted only as a JSON string and is resolved by the helper's
     * `findTypeByString`.
     */
    private Object parseG5Type(IG5Type type, boolean isMapKey) {
        if (stackPeek() instanceof String) {
            return getHelper().findTypeByString((String) stackPeek());
        } else {
            return onFailure(notAtTypeSpecExceptionSupplier(type));
        }
    }

    private Set<IG5Type> createSupportedTypes(Set<G5TypeSpec> specs)
    {
        // Every key is cast to `G5GenTypeSpec`, so each spec in the table must be one; the raw
        // type leaves its type arguments unset.
        return StreamSupport.stream(specs).map(s -> G5GenType.makeRaw((G5GenTypeSpec) s)).collect(Collectors.toSet());
    }

    @Override Set<IG5Type> supportedTypes() { return supportedTypes; }

    @Override protected IConcreteG5TypeParser getParserForType(G5GenType type) {
        return objectsReaders.get(type.getSpec());
    }

    @Override protected Map<G5TypeSpec, IConcreteG5TypeParser> objectsReaders()
    {
        return objectsReaders;
    }

    /**
     * The base readers are the same table, so both lookups resolve alike.
     */
    @Override
    protected Map<G5TypeSpec, IConcreteG5TypeParser> baseObjectsReaders()
    {
        return objectsReaders();
    }

    @Nullable
    private IG5Map<Object, Object> parseG5Map(IG5Type type, boolean isMapKey) {
        Preconditions.checkState(type instanceof G5GenType);
        G5TypeSpec spec = type.getSpec();
        Preconditions.checkState(spec == ReadableMapG5Type.INSTANCE || spec == MapG5Type.INSTANCE);
        // A decoded JSON object goes to `parseMapNoSpecCheck`; a string is parsed again as JSON
        // text for the same map type.
        if (Map.class.isAssignableFrom(stackPeek().getClass())) {
            return parseMapNoSpecCheck(type);
        } else if (stackPeek() instanceof String) {
            return (IG5Map<Object, Object>) parseNewJson((String) stackPeek(), type);
        } else {
            return (IG5Map<Object, Object>) onFailure(notAtTypeSpecExceptionSupplier(type));
        }
    }

    /** @return Прочитанное соответствие или null. */
    @Nullable
    private IG5Map<Object, Object> parseMapNoSpecCheck(IG5Type type) {
        Map<?, ?> jMap = (Map<?, ?>) stackPeek();
        G5GenType genType = (G5GenType) type;
        // Ключ может быть любым примитивом в кавычках
        Set<? extends IG5Type> keyType = genType.typeArg(0);
        // A missing key argument defaults to String and a missing value argument to the undefined
        // object set. A raw map is therefore read as a map from String to any value, and the
        // result is always the mutable Map type, even for a readable map spec.
        if (keyType.isEmpty()) {
            keyType = StringG5Type.typeSet();
        }
        Set<? extends IG5Type> valueType = genType.typeArg(1);
        if (valueType.isEmpty()) {
            valueType = G5Types.OBJ_UNDEF;
        }
        G5GenType mapType = MapG5Type.of(
                G5TypeSet.typeSet(keyType),
                G5TypeSet.typeSet(valueType)
        );
        G5GenType kvGenType = KeyAndValueG5Type.of(
                G5TypeSet.typeSet(keyType),
                G5TypeSet.typeSet(valueType)
        );
        // Presized to the number of JSON entries.
        IG5Map<Object, Object> result = G5Map.init(mapType, jMap.size());
        Set<? extends Map.Entry<?, ?>> entries = jMap.entrySet();
        G5KeyAndValue<Object, Object> parsedEntry;
        for (Map.Entry<?, ?> entry : entries) {
            parsedEntry = parseMapEntry(entry, kvGenType, keyType, valueType);
            if (parsedEntry != null) {
                result.insert(parsedEntry);
            } else {
                Preconditions.checkState(!isThrowOnFail());
                return null;
            }
        }
        return result;
    }

    /**
     * Returns null when the key or value cannot be parsed. The key is parsed in map-key mode, and
     * the value only after the key succeeds.
     */
    private G5KeyAndValue<Object, Object> parseMapEntry(Map.Entry<?, ?> entry,
            G5GenType kvGenType,
            Set<? extends IG5Type> keyType,
            Set<? extends IG5Type> valueType)
    {
        Object jKey;
        Object jValue;
        Object parsedKey;
        Object parsedValue;
        jKey = entry.getKey();
        // A JSON null value is wrapped before parsing, and the wrapped form is what appears in the
        // error text.
        jValue = wrapIfNull(entry.getValue());
        parsedKey = getHelper().parseForTypes(jKey, keyType, isThrowOnFail(), true);
        parsedValue = null;
        if (parsedKey != null) {
            try {
                parsedValue = getHelper().parseForTypes(jValue, valueType, isThrowOnFail(), false);
            } catch (G5JsonObjectsReadException e) {
                // Value errors are rethrown with the parsed key and the raw value as context,
                // keeping the original as the cause; key errors propagate unwrapped.
                throw new G5JsonObjectsReadException(IMessageList.MESSAGES.json_read_error_reading_value_on_key__0__value__1__(parsedKey.toString(), jValue.toString()), e);
            }
        }
        if(parsedValue != null) {
            return new G5KeyAndValue<>(kvGenType, parsedKey, parsedValue);
        } else {
            return null;
        }
    }

    /**
     * The element type defaults to the undefined object set. A JSON array presizes the set, and
     * other nodes go through `parseIntoCollection` to be read as text or to fail.
     */
    private IG5Collection<Object> parseG5Set(IG5Type type, boolean isMapKey) {
        G5GenType genType = (G5GenType) type;
        Set<? extends IG5Type> typeArgs = genType.typeArg(0);
        if (typeArgs.isEmpty()) {
            typeArgs = G5Types.OBJ_UNDEF;
        }
        G5GenType setType = SetG5Type.of(G5TypeSet.typeSet(typeArgs));
        if (Collection.class.isAssignableFrom(stackPeek().getClass())) {
            int collectionSize = ((Collection)stackPeek()).size();
            return parseIntoCollection(G5Set.init(setType, collectionSize));
        } else {
            return parseIntoCollection(G5Set.init(setType));
        }
    }

    /**
     * Same flow as `parseG5Set`, but the value built is always a mutable Array, even for the
     * readable array or `Collection` specs.
     */
    private IG5Collection<Object> parseG5Array(IG5Type type, boolean isMapKey) {
        G5GenType genType = (G5GenType) type;
        Set<? extends IG5Type> typeArgs = genType.typeArg(0);
        if (typeArgs.isEmpty()) {
            typeArgs = G5Types.OBJ_UNDEF;
        }
        G5GenType arrayType = ArrayG5Type.of(G5TypeSet.typeSet(typeArgs));
        if (Collection.class.isAssignableFrom(stackPeek().getClass())) {
            int collectionSize = ((Collection)stackPeek()).size();
            return parseIntoCollection(G5Array.init(arrayType, collectionSize));
        } else {
            return parseIntoCollection(G5Array.init(arrayType));
        }
    }

    /**
     * Expects a JSON object with both `from` and `to` keys. A bound given as JSON null becomes a
     * null bound; bounds are parsed with the caller's `isMapKey` flag.
     */
    private Range parseG5Range(IG5Type type, boolean isMapKey) {
        G5GenType genType = (G5GenType) type;
        Comparable from;
        Comparable to;
        Set<? extends IG5Type> possibleTypes = genType.typeArg(0);
        if (stackPeek() instanceof Map && ((Map)stackPeek()).containsKey("from") && ((Map)stackPeek()).containsKey("to")) {
            Map<String, Object> rangeObj = (Map<String, Object>) stackPeek();
            Object fromObj = rangeObj.get("from");
            Object toObj = rangeObj.get("to");
            from = fromObj != null ? (Comparable) getHelper().parseForTypes(fromObj, possibleTypes, isThrowOnFail(), isMapKey) : null;
            to = toObj != null ? (Comparable) getHelper().parseForTypes(toObj, possibleTypes, isThrowOnFail(), isMapKey) : null;
            // For `{"from": 1, "to": null}`, a closed range fails because it needs both bounds,
            // while a plain range becomes 1 to unbounded.
            if (genType.getSpec() == ClosedRangeG5Type.INSTANCE) {
                if (from != null && to != null) {
                    return ClosedRange.create(genType, from, to);
                } else {
                    return (Range) onFailure(notAtTypeSpecExceptionSupplier(type));
                }
            } else if ((fromObj != null && from == null) || (toObj != null && to == null)) {
                return (Range) onFailure(notAtTypeSpecExceptionSupplier(type));
            } else {
                return Range.create(genType, from, to);
            }
        } else {
            return (Range) onFailure(notAtTypeSpecExceptionSupplier(type));
        }
    }

    /**
     * Dispatches on the current node: a JSON array fills the target, a string is parsed as nested
     * JSON for the target's type, and anything else fails.
     */
    private IG5Collection<Object> parseIntoCollection(IG5Collection<Object> targetCollection) {
        if (Collection.class.isAssignableFrom(stackPeek().getClass())) {
            return parseIntoCollectionNoSpecCheck(targetCollection);
        } else if (stackPeek() instanceof String) {
            return (IG5Collection<Object>) parseNewJson((String) stackPeek(), targetCollection.getG5Type());
        } else {
            return (IG5Collection<Object>) onFailure(notAtTypeSpecExceptionSupplier(targetCollection.getG5Type()));
        }
    }

    /**
     * @param targetCollection Коллекция, куда осуществляется парсинг.
     * @return Тот же контейнер, что был передан, если все элементы прочитаны.
     */
    private IG5Collection<Object> parseIntoCollectionNoSpecCheck(IG5Collection<Object> targetCollection) {
        // Only collections based on the readable array spec wrap element errors with the element's
        // index.
        boolean isIndexed = isCollectionIndexed(targetCollection);
        Collection<?> jCollection = (Collection<?>) stackPeek();
        // Starts at -1 and is incremented before each parse, so the first element has index 0.
        long index = -1;
        // Element types are taken from the target's own type, where a missing argument was already
        // replaced with the undefined object set.
        Set<? extends IG5Type> genArg = targetCollection.getG5Type().getGenericBase(CollectionG5Type.INSTANCE).typeArg(0);
        for (Object jObject : jCollection) {
            Object newJObject = wrapIfNull(jObject);
            index++;
            Object parsed = isIndexed
                    ? parseCollectionEntryWithHandling(newJObject, genArg, index)
                    : parseCollectionEntry(newJObject, genArg);
            if (parsed != null) {
                // `add` returns false only for a duplicate, which is expected only from sets. For
                // example, JSON `[1, 1]` read into a set fails with a duplicate error.
                if (!targetCollection.add(parsed)) {
                    Preconditions.checkState(IG5Set.class.isAssignableFrom(targetCollection.getClass()));
                    return (IG5Collection<Object>) onFailure(
                            () -> new G5JsonObjectsReadException(IMessageList.MESSAGES.json_read_duplicate_when_read_set(jCollection.toString(), parsed.toString()))
                    );
                }
            } else {
                // One failed element discards the partly filled collection.
                Preconditions.checkState(!isThrowOnFail());
                return null;
            }
        }
        return targetCollection;
    }

    /**
     * Rethrows with the element's index and raw text, keeping the original exception as the cause.
     */
    private Object parseCollectionEntryWithHandling(Object entry, Collection<? extends IG5Type> types, long index) {
        try {
            return parseCollectionEntry(entry, types);
        } catch (G5JsonObjectsReadException e) {
            throw new G5JsonObjectsReadException(IMessageList.MESSAGES.json_read_error_reading_value_on_index__0__(index, entry.toString()), e);
        }
    }

    private Object parseCollectionEntry(Object entry, Collection<? extends IG5Type> types) {
        return getHelper().parseForTypes(entry, types, isThrowOnFail(), false);
    }

    private <T> boolean isCollectionIndexed(IG5Collection<T> any) {
        return any.getG5Type().getSpec().hasBaseWithSpec(ReadableArrayG5Type.INSTANCE);
    }

    /**
     * The message is built immediately from the node on top of the stack now; the supplier only
     * wraps it in an exception when `onFailure` asks for one.
     */
    private ExceptionSupplier notAtTypeSpecExceptionSupplier(IG5Type type) {
        String requiredType = getHelper().getBslHelper().typePresentation(type.asTypeSet());
        String object = stackPeek().toString();
        String message = IMessageList.MESSAGES.json_read__0__is_not_an_object_of_type__1__(object, requiredType);
        return () -> new G5JsonObjectsReadException(message);
    }
}
