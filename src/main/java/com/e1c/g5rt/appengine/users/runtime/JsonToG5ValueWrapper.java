/*
 * Converts plain Java values, such as those produced by a JSON parser, into G5 values. null
 * becomes the undefined value, any Number becomes a BigDecimal, and maps and lists are rebuilt
 * recursively as read-only G5 maps and arrays. The element type of those collections comes from
 * computeG5TypeFromCollection, which types every element with computeG5Type and keeps the result
 * only when all elements agree.
 */
package com.e1c.g5rt.appengine.users.runtime;

import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5Types;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.collections.ReadableArrayG5Type;
import com.e1c.g5rt.types.collections.ReadableMapG5Type;
import com.e1c.g5rt.types.collections.impl.G5ReadableArray;
import com.e1c.g5rt.types.collections.impl.G5ReadableMap;
import com.google.common.collect.Iterables;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

/**
 * Converts JSON values to objects based on G5 typing
 */
public final class JsonToG5ValueWrapper
{
    private JsonToG5ValueWrapper()
    {
    }

    public static Object toG5Typed(Object value)
    {
        if (value == null)
        {
            return UndefinedG5Type.UndefinedValue.INSTANCE;
        }
        else if (value instanceof Number)
        {
            return toBigDecimal((Number)value);
        }
        else if (value instanceof Map)
        {
            Map<?,?> val = (Map<?,?>)value;
            // Key and value types are inferred separately from the original entries, then each
            // entry is converted recursively. For {"a":1,"b":"x"} the values mix types, so the
            // value type is OBJ_UNDEF. Keys that become equal after conversion, such as Integer 1
            // and Long 1, make toUnmodifiableMap throw IllegalStateException.
            return G5ReadableMap.wrapItems(
                computeG5TypeFromCollection(val.keySet()),
                computeG5TypeFromCollection(val.values()),
                StreamSupport.stream(val.entrySet()).collect(
                    Collectors.toUnmodifiableMap(entry -> toG5Typed(entry.getKey()),
                        entry -> toG5Typed(entry.getValue())))
            );
        }
        else if (value instanceof List)
        {
            List<?> val = (List<?>)value;
            // Element order is kept. For [1, 2] both items become BigDecimal, so the array gets
            // that single shared type.
            return G5ReadableArray.wrapItems(
                computeG5TypeFromCollection(val),
                StreamSupport.stream(val).map(JsonToG5ValueWrapper::toG5Typed)
                    .collect(Collectors.toUnmodifiableList())
            );
        }
        else
        {
            // Strings, booleans and any other value pass through unchanged.
            return value;
        }
    }

    private static G5TypeSet computeG5Type(Object value)
    {
        // Known scalar types come from G5Types first. Maps and lists get a composite type built
        // recursively, and anything else gets OBJ_UNDEF.
        IG5Type iG5Type = G5Types.tryGetTypeFromObject(value);
        if (iG5Type != null)
        {
            return iG5Type.asTypeSet();
        }
        else if (value instanceof Map)
        {
            Map<?,?> val = (Map<?,?>)value;
            return ReadableMapG5Type.of(
                computeG5TypeFromCollection(val.keySet()), computeG5TypeFromCollection(val.values())).asTypeSet();
        }
        else if (value instanceof List)
        {
            List<?> val = (List<?>)value;
            return ReadableArrayG5Type.of(computeG5TypeFromCollection(val)).asTypeSet();
        }
        else
        {
            return G5Types.OBJ_UNDEF;
        }
    }

    private static G5TypeSet computeG5TypeFromCollection(Collection<?> values)
    {
        // Numbers are converted first, so elements are typed as the same BigDecimal values that
        // toG5Typed stores.
        Set<G5TypeSet> types = StreamSupport
            .stream(values)
            .map(val -> val instanceof Number ? toBigDecimal((Number)val) : val)
            .map(JsonToG5ValueWrapper::computeG5Type)
            .collect(Collectors.toSet());
        // mixed or no element types fall back to the undefined type
        return types.size() != 1
            ? G5Types.OBJ_UNDEF
            : Iterables.getOnlyElement(types);
    }

    private static BigDecimal toBigDecimal(Number val)
    {
        if (val instanceof Double)
        {
            // BigDecimal.valueOf(double) goes through Double.toString, so 0.1 becomes exactly 0.1
            // rather than its binary expansion.
            return BigDecimal.valueOf(val.doubleValue());
        }
        else if (val instanceof Float)
        {
            return BigDecimal.valueOf(val.floatValue());
        }
        else // integer
        {
            // Every other Number subclass takes this branch through longValue.
            return BigDecimal.valueOf(val.longValue());
        }
    }
}
