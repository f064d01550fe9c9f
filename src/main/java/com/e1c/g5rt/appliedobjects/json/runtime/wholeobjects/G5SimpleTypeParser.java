/*
 * Converts the current parse-stack value, read through stackPeek(), into a value of a simple
 * platform type. Two lookup tables keyed by type spec are built at construction. The full table
 * has a reader for each base simple type plus the value parsers that the base class returns for
 * G5SimpleType specs. The reduced table covers only number, boolean, undefined and string.
 * getParserForType picks the reader for a requested type. Every reader sends a mismatch to
 * onFailure together with a supplier of G5JsonObjectsReadException, and the base class decides the
 * outcome using throwOnFail.
 */
package com.e1c.g5rt.appliedobjects.json.runtime.wholeobjects;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appliedobjects.json.runtime.IMessageList;
import com.e1c.g5rt.appliedobjects.json.runtime.date.parsing.DateParseHelper;
import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.BytesG5Type;
import com.e1c.g5rt.types.base.DateG5Type;
import com.e1c.g5rt.types.base.DateTimeG5Type;
import com.e1c.g5rt.types.base.DurationG5Type;
import com.e1c.g5rt.types.base.InstantG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.TimeG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.base.UuidG5Type;
import com.e1c.g5rt.types.base.VersionG5Type;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.utils.DateTimeUtils;
import com.e1c.g5rt.types.vals.G5Version;
import com.e1c.g5rt.types.vals.IG5EnumItem;
import com.e1c.g5rt.utils.common.BigDecimalUtil;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import java8.util.function.Function;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import org.threeten.bp.DateTimeException;
import org.threeten.bp.Duration;

final class G5SimpleTypeParser extends SomeTypesAbstractParser<G5SimpleType> {

    /**
     * One helper per parser instance, shared by the instant and date-time readers.
     */
    private final DateParseHelper dateParseHelper = new DateParseHelper();

    private final Map<G5TypeSpec, IConcreteG5TypeParser> objectsReaders;
    private final Map<G5TypeSpec, IConcreteG5TypeParser> baseObjectsReaders;
    private final Set<IG5Type> unknownTypes;

    /**
     * The tables are built here because their method references bind to this instance; the
     * supported-type set is derived from objectsReaders, so it must be built after it.
     */
    G5SimpleTypeParser(JsonObjectsReadHelper helper, boolean throwOnFail) {
        super(helper, throwOnFail);
        this.objectsReaders = createObjectReaders();
        this.baseObjectsReaders = createBaseObjectsReader();
        this.unknownTypes = createSupportedTypes(objectsReaders);
    }

    private Map<G5TypeSpec, IConcreteG5TypeParser> createObjectReaders() {
        ImmutableMap.Builder<G5TypeSpec, IConcreteG5TypeParser> map = new ImmutableMap.Builder<>();
        map.put(NumberG5Type.INSTANCE, this::parseValueNumber);
        map.put(BooleanG5Type.INSTANCE, this::parseBoolean);
        map.put(UndefinedG5Type.INSTANCE, this::parseUndefined);
        map.put(DateG5Type.INSTANCE, this::parseDate);
        map.put(TimeG5Type.INSTANCE, this::parseTime);
        map.put(DateTimeG5Type.INSTANCE, this::parseDateTime);
        map.put(InstantG5Type.INSTANCE, this::parseInstant);
        map.put(DurationG5Type.INSTANCE, this::parseDuration);
        map.put(UuidG5Type.INSTANCE, this::parseUuid);
        map.put(StringG5Type.INSTANCE, this::parseString);
        map.put(BytesG5Type.INSTANCE, this::parseBytes);
        map.put(VersionG5Type.INSTANCE, this::parseVersion);
        // ImmutableMap.Builder.build() throws IllegalArgumentException on duplicate keys. The
        // specs added here must therefore differ from the twelve put above.
        map.putAll(getValueParsersForTypeSpec(t -> t instanceof G5SimpleType));
        return map.build();
    }

    /**
     * Subset of objectsReaders used as the fallback reader table; the same method references are
     * bound again.
     */
    private Map<G5TypeSpec, IConcreteG5TypeParser> createBaseObjectsReader() {
        ImmutableMap.Builder<G5TypeSpec, IConcreteG5TypeParser> map = new ImmutableMap.Builder<>();
        map.put(NumberG5Type.INSTANCE, this::parseValueNumber);
        map.put(BooleanG5Type.INSTANCE, this::parseBoolean);
        map.put(UndefinedG5Type.INSTANCE, this::parseUndefined);
        map.put(StringG5Type.INSTANCE, this::parseString);
        return map.build();
    }

    /**
     * Casts each spec key back to G5SimpleType, so the supported set mirrors exactly the keys of
     * the full reader table.
     */
    private static Set<IG5Type> createSupportedTypes(Map<G5TypeSpec, IConcreteG5TypeParser> objectsReader) {
        return StreamSupport.stream(objectsReader.keySet())
                .map(s -> (G5SimpleType) s)
                .collect(Collectors.toSet());
    }

    @Override
    Set<IG5Type> supportedTypes() {
        return unknownTypes;
    }

    @Override
    protected IConcreteG5TypeParser getParserForType(G5SimpleType type) {
        // The order matters: enum types are matched first, then structure types, then an exact
        // spec hit. Only after these does the assignability search run.
        if (G5EnumType.class.isAssignableFrom(type.getClass())) {
            return (m, t) -> parseG5EnumItem((G5EnumType) type);
        } else if (getHelper().getBslHelper().isStructureType(type)) {
            // The lambda ignores its arguments and builds a fresh StructureParser on each call, so
            // no parse state is carried between values.
            return (m, t) -> new StructureParser(this, (IG5StructuralType) type).parseStructure();
        } else if (objectsReaders.containsKey(type.getSpec())) {
            return objectsReaders.get(type.getSpec());
        }

        // поиск парсера известного типа, к которому приводим данный тип
        for (Map.Entry<G5TypeSpec, IConcreteG5TypeParser> e : objectsReaders.entrySet()) {
            if (type.canBeAssignedTo((IG5Type) e.getKey())) {
                return e.getValue();
            }
        }

        // Null means no reader fits; the caller decides how to handle the unsupported type.
        return null;
    }

    @Override
    public Map<G5TypeSpec, IConcreteG5TypeParser> objectsReaders() {
        return objectsReaders;
    }

    @Override
    protected Map<G5TypeSpec, IConcreteG5TypeParser> baseObjectsReaders() {
        return baseObjectsReaders;
    }

    private Object parseBytes(IG5Type type, boolean mapKey) {
        if (stackPeek() instanceof String) {
            try {
                /*
                 Вполне возможно, что байты в шестнадцатеричной форме представлены с пробелами, переносом строк и в разном
                 регистре. Добавляем корректную обработку этих символов
                 */
                String preparedText = ((String) stackPeek()).replaceAll("\\s+", "").toUpperCase();
                // Hex is tried first after removing whitespace and upper-casing, so "0a 1B\n"
                // becomes "0A1B". A string that both decoders accept is therefore read as hex.
                return ByteString.copyFromHexString(preparedText);
            } catch (IllegalArgumentException e) {
                try {
                    // The Base64 fallback gets the original string, not the stripped one. Only its
                    // exception becomes the failure cause; the hex exception is dropped.
                    return ByteString.copyFromBase64String((String) stackPeek());
                } catch (IllegalArgumentException e2) {
                    return onFailure(singleTypeExceptionSupplier(e2, type));
                }
            }
        }
        return onFailure(singleTypeExceptionSupplier(type));
    }

    @Nullable
    private IG5EnumItem parseG5EnumItem(G5EnumType enumType) {
        if (stackPeek() instanceof String) {
            // Lookup is by item name only; a missing name or a non-string value goes to failure.
            IG5EnumItem item = enumType.getByName((String) stackPeek());
            if (item != null) {
                return item;
            }
        }
        return (IG5EnumItem) onFailure(singleTypeExceptionSupplier(enumType));
    }

    private Boolean parseBoolean(IG5Type type, boolean mapKey) {
        if (stackPeek() instanceof Boolean) {
            return (Boolean) stackPeek();
        } else if (stackPeek() instanceof String && mapKey) {
            String val = (String) stackPeek();
            if ("true".equals(val)) {
                return true;
            } else if ("false".equals(val)) {
                return false;
            }
        }
        return (Boolean) onFailure(singleTypeExceptionSupplier(type));
    }

    private Object parseDate(IG5Type type, boolean isMapKey) {
        // The option is read on each call, so changes to the read options take effect at the next
        // value.
        boolean ignoreExtraDateTimeParts = getHelper().getOptions().getIgnoreExtraDateTimeParts();
        return readWithDateTimeExceptionHandling(type, s -> DateTimeUtils.parseDateWithoutTimeZone(s, ignoreExtraDateTimeParts));
    }

    private Object parseTime(IG5Type type, boolean isMapKey) {
        boolean ignoreExtraDateTimeParts = getHelper().getOptions().getIgnoreExtraDateTimeParts();
        return readWithDateTimeExceptionHandling(type, s -> DateTimeUtils.parseTimeWithoutTimeZone(s, ignoreExtraDateTimeParts));
    }

    private Object parseDuration(IG5Type type, boolean isMapKey) {
        // Duration.parse expects ISO-8601 text such as "PT15M". Its parse exception is a
        // DateTimeException, so it reaches the failure path.
        return readWithDateTimeExceptionHandling(type, Duration::parse);
    }

    private Object parseInstant(IG5Type type, boolean isMapKey) {
        return readWithDateTimeExceptionHandling(type, getDateParseHelper()::parseInstant);
    }

    private Object parseDateTime(IG5Type type, boolean isMapKey) {
        return readWithDateTimeExceptionHandling(type, getDateParseHelper()::parseDateTime);
    }

    /**
     * Only DateTimeException is converted to a failure; any other exception from parseFunction
     * propagates unchanged.
     */
    private Object readWithDateTimeExceptionHandling(IG5Type type, Function<String, Object> parseFunction) {
        if (stackPeek() instanceof String) {
            try {
                return parseFunction.apply((String) stackPeek());
            } catch (DateTimeException e) {
                return onFailure(singleTypeExceptionSupplier(e, type));
            }
        }
        return onFailure(singleTypeExceptionSupplier(type));
    }

    private BigDecimal parseValueNumber(IG5Type type, boolean isMapKey) {
        // Throws IllegalStateException when the requested type is not a NumberG5Type or a subclass
        // of it.
        Preconditions.checkState(NumberG5Type.class.isAssignableFrom(type.getClass()));

        if (stackPeek() instanceof Integer) {
            return BigDecimalUtil.valueOf((int) stackPeek());
        } else if (stackPeek() instanceof Long) {
            return BigDecimalUtil.valueOf((long) stackPeek());
        } else if (stackPeek() instanceof Float || stackPeek() instanceof Double) {
            try {
                // BigDecimal.valueOf(double) throws NumberFormatException for NaN or infinity, and
                // that exception is routed to failure.
                return BigDecimal.valueOf(((double) stackPeek()));
            } catch (NumberFormatException e) {
                return (BigDecimal) onFailure(singleTypeExceptionSupplier(e, type));
            }
        } else if (stackPeek() instanceof BigInteger) {
            return new BigDecimal((BigInteger) stackPeek());
        } else if (stackPeek() instanceof BigDecimal) {
            return (BigDecimal) stackPeek();
        } else if (stackPeek() instanceof String && isMapKey) {
            try {
                return BigDecimalUtil.normalize(new BigDecimal((String) stackPeek()));
            } catch (NumberFormatException e) {
                return (BigDecimal) onFailure(singleTypeExceptionSupplier(e, type));
            }
        }
        return (BigDecimal) onFailure(singleTypeExceptionSupplier(type));
    }

    private UndefinedG5Type.UndefinedValue parseUndefined(IG5Type type, boolean mapKey) {
        // JSON null arrives as the JsonNullValue marker that the parse stack substitutes for null.
        if (stackPeek() instanceof JsonNullValue) {
            return UndefinedG5Type.UndefinedValue.INSTANCE;
        }
        return (UndefinedG5Type.UndefinedValue) onFailure(singleTypeExceptionSupplier(type));
    }

    private Object parseUuid(IG5Type type, boolean mapKey) {
        if (stackPeek() instanceof String) {
            try {
                // UUID.fromString throws IllegalArgumentException for malformed text, which
                // becomes the failure cause.
                return UUID.fromString((String) stackPeek());
            } catch (IllegalArgumentException e) {
                return onFailure(singleTypeExceptionSupplier(e, type));
            }
        }
        return onFailure(singleTypeExceptionSupplier(type));
    }

    private String parseString(IG5Type type, boolean mapKey) {
        if (stackPeek() instanceof String) {
            return (String) stackPeek();
        }
        return (String) onFailure(singleTypeExceptionSupplier(type));
    }

    private Object parseVersion(IG5Type type, boolean mapKey) {
        G5Version version = null;
        if (stackPeek() instanceof String) {
            version = G5Version.tryParse((String) stackPeek());
        }

        // A non-string value and a string that tryParse rejects both end in the same failure.
        return version == null ? onFailure(singleTypeExceptionSupplier(type)) : version;
    }

    private DateParseHelper getDateParseHelper() {
        return dateParseHelper;
    }

    private SomeTypesAbstractParser.ExceptionSupplier singleTypeExceptionSupplier(IG5Type type) {
        return singleTypeExceptionSupplier(null, type);
    }

    /**
     * The message is built eagerly from the expected type presentation and the actual value's
     * text. The supplier only creates the exception, and cause is null when called from the
     * one-argument overload.
     */
    private SomeTypesAbstractParser.ExceptionSupplier singleTypeExceptionSupplier(Exception cause, IG5Type type) {
        String expected = getHelper().getBslHelper().typePresentation(type.asTypeSet());
        String actual = stackPeek().toString();
        String message = IMessageList.MESSAGES.json_read_can_not_use_type__0__for_object__1__(expected, actual);
        return () -> new G5JsonObjectsReadException(message, cause);
    }

}
