/*
 * Classifies runtime objects into stream tokens and manages the reserved "#type", "#ns" and
 * "#value" entries that let a plain map carry a typed value. getDataTokenByValue first consults
 * two immutable lookup tables, one keyed by G5 type for type holders and one keyed by exact Java
 * class for other objects. It then falls back to instanceof checks. The find/get accessor pairs
 * differ only in how an absent entry is treated.
 */
package com.e1c.g5rt.appengine.dataschema.runtime.stream.object;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.binary.types.BinaryObjectReferenceG5Type;
import com.e1c.g5rt.appengine.core.entity.common.ObjectDeletionG5Type;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.dataschema.runtime.stream.DataToken;
import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.collections.iface.IG5Map;
import com.e1c.g5rt.types.collections.iface.IG5ReadableMap;
import com.e1c.g5rt.types.struct.G5Structure;
import com.e1c.g5rt.types.vals.IG5EnumItem;
import com.e1c.g5rt.types.vals.IG5TypeHolder;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

import java.math.BigDecimal;
import java.util.Map;
import java.util.UUID;

import org.threeten.bp.Duration;
import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;

public class G5ObjectUtils {

    public static final String G5MAP_TYPE_KEY = "#type";

    public static final String G5MAP_NAMESPACE_KEY = "#ns";

    public static final String G5MAP_VALUE_KEY = "#value";

    public static ObjectDataWriterParameters.Builder createV8ObjectDataWriterParameters() {
        return ObjectDataWriterParameters.builder();
    }

    /**
     * Reader parameters come preset with an empty default namespace; writer parameters use the
     * builder's defaults.
     */
    public static ObjectDataReaderParameters.Builder createV8ObjectDataReaderParameters() {
        return ObjectDataReaderParameters.builder().defaultNamespace("");
    }

    /**
     * Type holders with a project type are always maps. Other type holders are looked up by type,
     * and non-holders by exact class. Anything unmatched falls through to instanceof checks, which
     * also catch subclasses that the exact-class table misses. For example, a BigDecimal hits no
     * table and yields NUMBER_VALUE. A holder of UndefinedG5Type.INSTANCE yields UNDEFINED_VALUE.
     * A null src throws NullPointerException at getClass. An unrecognised object throws
     * IllegalStateException.
     */
    public static DataToken getDataTokenByValue(Object src) {

        if (src instanceof IG5TypeHolder) {

            var type = ((IG5TypeHolder) src).getG5Type();

            if (type instanceof IG5ProjectType) {
                return DataToken.MAP_START;
            }

            var dataToken = g5TypeToDataToken.get(type);

            if (dataToken != null) {
                return dataToken;
            }

        } else {
            var dataToken = classToDataToken.get(src.getClass());

            if (dataToken != null) {
                return dataToken;
            }
        }

        if (src instanceof BigDecimal) {
            return DataToken.NUMBER_VALUE;
        }

        if (src instanceof ByteString) {
            return DataToken.BYTES_VALUE;
        }

        if (src instanceof IG5ReadableMap<?, ?>) {
            return DataToken.MAP_START;
        }

        if (src instanceof G5Structure) {
            return DataToken.MAP_START;
        }

        if (src instanceof Iterable<?>) {
            return DataToken.SEQUENCE_START;
        }

        if (src instanceof IG5EnumItem) {
            return DataToken.MAP_START;
        }

        throw new IllegalStateException();
    }

    /**
     * Returns null when the entry is absent. It throws IllegalStateException when the entry is
     * present but not a String.
     */
    @Nullable
    public static String findG5MapNamespace(IG5ReadableMap<String, Object> g5map) {

        var objValue = g5map.get(G5MAP_NAMESPACE_KEY);

        if (objValue == null) {
            return null;
        }

        Preconditions.checkState(objValue instanceof String);

        return (String) objValue;
    }

    /**
     * Like findG5MapNamespace, but an absent entry throws NullPointerException.
     */
    public static String getG5MapNamespace(IG5ReadableMap<String, Object> g5map) {
        return Preconditions.checkNotNull(findG5MapNamespace(g5map));
    }

    @Nullable
    public static String findG5MapType(IG5ReadableMap<String, Object> g5map) {

        var objValue = g5map.get(G5MAP_TYPE_KEY);

        if (objValue == null) {
            return null;
        }

        Preconditions.checkState(objValue instanceof String);

        return (String) objValue;
    }

    public static String getG5MapType(IG5ReadableMap<String, Object> g5map) {
        return Preconditions.checkNotNull(findG5MapType(g5map));
    }

    public static void setG5MapNamespace(IG5Map<String, Object> g5map, String namespace) {
        g5map.insert(G5MAP_NAMESPACE_KEY, namespace);
    }

    public static void setG5MapType(IG5Map<String, Object> g5map, String type) {
        g5map.insert(G5MAP_TYPE_KEY, type);
    }

    public static void setG5MapValue(IG5Map<String, Object> g5map, Object value) {
        g5map.insert(G5MAP_VALUE_KEY, value);
    }

    /**
     * Writes the namespace entry and then the type entry; insert replaces existing values for the
     * same keys.
     */
    public static void setG5MapFullName(IG5Map<String, Object> g5map, String namespace, String type) {
        setG5MapNamespace(g5map, namespace);
        setG5MapType(g5map, type);
    }

    /**
     * Unlike the namespace and type finders, this does not check the stored value's class.
     */
    @Nullable
    public static Object findG5MapValue(IG5ReadableMap<String, Object> g5map) {
        return g5map.get(G5MAP_VALUE_KEY);
    }

    public static Object getG5MapValue(IG5ReadableMap<String, Object> g5map) {
        return Preconditions.checkNotNull(findG5MapValue(g5map));
    }

    public static boolean isG5MapTypeKey(String key) {
        return G5MAP_TYPE_KEY.equals(key);
    }

    public static boolean isG5MapNamespaceKey(String key) {
        return G5MAP_NAMESPACE_KEY.equals(key);
    }

    private G5ObjectUtils() {
    }

    /**
     * Keyed by exact class because lookups use getClass, so subclasses fall through to the
     * instanceof checks.
     */
    private static final Map<Class<?>, DataToken> classToDataToken = createClassToDataToken();

    /**
     * Keys are the singleton type instances, so only those exact type objects match.
     */
    private static final Map<IG5Type, DataToken> g5TypeToDataToken = createG5TypeToDataToken();

    private static Map<Class<?>, DataToken> createClassToDataToken() {

        ImmutableMap.Builder<Class<?>, DataToken> builder = ImmutableMap.builder();

        builder.put(String.class, DataToken.STRING_VALUE);
        builder.put(Boolean.class, DataToken.BOOLEAN_VALUE);

        builder.put(UUID.class, DataToken.UUID_VALUE);

        builder.put(LocalDateTime.class, DataToken.DATE_TIME_VALUE);
        builder.put(LocalDate.class, DataToken.DATE_VALUE);
        builder.put(LocalTime.class, DataToken.TIME_VALUE);
        builder.put(Duration.class, DataToken.DURATION_VALUE);
        builder.put(Instant.class, DataToken.INSTANT_VALUE);

        return builder.build();
    }

    private static Map<IG5Type, DataToken> createG5TypeToDataToken() {

        ImmutableMap.Builder<IG5Type, DataToken> builder = ImmutableMap.builder();

        builder.put(UndefinedG5Type.INSTANCE, DataToken.UNDEFINED_VALUE);

        // Object deletions and binary object references are streamed as maps.
        builder.put(ObjectDeletionG5Type.INSTANCE, DataToken.MAP_START);
        builder.put(BinaryObjectReferenceG5Type.INSTANCE, DataToken.MAP_START);

        return builder.build();
    }
}
