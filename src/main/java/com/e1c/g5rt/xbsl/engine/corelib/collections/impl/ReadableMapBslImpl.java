/*
 * Implements the read-only map operations for script code on IG5ReadableMap values. Lookups and
 * queries are forwarded to the map inside ReadableCollectionBslImpl.doCheck. get and index access
 * go through doGet, which treats a null lookup result as a missing key and throws with the key's
 * text, while getOrUndefined and the getOrDefault overloads return a fallback instead. toString
 * and debugString render entries as key: value pairs in braces and print a placeholder wherever a
 * key or value is the map itself.
 */
package com.e1c.g5rt.xbsl.engine.corelib.collections.impl;

import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.collections.ReadableMapG5Type;
import com.e1c.g5rt.types.collections.iface.IG5ReadableCollection;
import com.e1c.g5rt.types.collections.iface.IG5ReadableMap;
import com.e1c.g5rt.types.collections.iface.IG5ReadableSet;
import com.e1c.g5rt.types.collections.impl.G5KeyAndValue;
import com.e1c.g5rt.types.collections.impl.G5ReadableMap;
import com.e1c.g5rt.types.vals.exceptions.IllegalArgumentG5Exception;
import com.e1c.g5rt.types.vals.exceptions.IllegalStateG5Exception;
import com.e1c.g5rt.types.vals.func.IG5Supplier;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IDebugStringBuilder;
import com.e1c.g5rt.xbsl.engine.corelib.collections.IReadableMapBslInterface;
import com.e1c.g5rt.xbsl.engine.corelib.impl.IMessageList;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Optional;

public final class ReadableMapBslImpl
        implements IReadableMapBslInterface<IG5ReadableMap, Object, Object> {

    public static final ReadableMapBslImpl INSTANCE = new ReadableMapBslImpl();

    @Override
    public IG5ReadableMap constructorCopy(IG5Type type, IG5ReadableMap items) {
        // Copies from items.asMap(); the type must be a G5GenType for the cast to succeed.
        return G5ReadableMap.copy((G5GenType) type, items.asMap());
    }

    @Override
    public int size(IG5ReadableMap receiver) {
        return ReadableCollectionBslImpl.doCheck(receiver::size);
    }

    @Override
    public Object get(IG5ReadableMap receiver, final Object name, IBslProcess process) {
        // Missing keys throw through doGet rather than returning a fallback.
        return doGet(receiver, name, process);
    }

    @Override
    public Object getOrUndefined(IG5ReadableMap receiver, final Object name) {
        // A missing key yields the Undefined value instead of an exception.
        return ReadableCollectionBslImpl.doCheck(() -> receiver.getOrDefault(name, UndefinedG5Type.VALUE_INSTANCE));
    }

    @Override
    public Object getOrDefault(IG5ReadableMap receiver,
            G5TypeSet defaultValueType, final Object key, final Object defaultValue) {
        // The default value is passed straight to the map's getOrDefault.
        return ReadableCollectionBslImpl.doCheck(() -> receiver.getOrDefault(key, defaultValue));
    }

    @Override
    public Object getOrDefault(IG5ReadableMap receiver, final Object key, final Object defaultValue) {
        // Same lookup as the typed overload above, without a type set argument.
        return ReadableCollectionBslImpl.doCheck(() -> receiver.getOrDefault(key, defaultValue));
    }

    @Override
    public Object getOrDefault(IG5ReadableMap receiver,
            G5TypeSet defaultValueType,
            final Object key, final IG5Supplier<Object> defaultValueSupplier, IBslProcess process) {
        // Optional.orElseGet calls the supplier only when get returns null, so the default is
        // computed lazily and get runs once; the supplier also runs inside doCheck.
        return ReadableCollectionBslImpl
                .doCheck(() -> Optional.ofNullable(receiver.get(key)).orElseGet(defaultValueSupplier::get));
    }

    @Override
    public boolean contains(IG5ReadableMap receiver, final Object key, final Object value) {
        return ReadableCollectionBslImpl.doCheck(() -> receiver.contains(key, value));
    }

    @Override
    public boolean containsValue(IG5ReadableMap receiver, final Object value) {
        return ReadableCollectionBslImpl.doCheck(() -> receiver.containsValue(value));
    }

    @Override
    public boolean containsKey(IG5ReadableMap receiver, final Object key) {
        return ReadableCollectionBslImpl.doCheck(() -> receiver.containsKey(key));
    }

    @Override
    public IG5ReadableSet keys(IG5ReadableMap receiver) {
        return ReadableCollectionBslImpl.doCheck(receiver::keys);
    }

    @Override
    public IG5ReadableCollection values(IG5ReadableMap receiver) {
        return ReadableCollectionBslImpl.doCheck(receiver::values);
    }

    @Override
    public Object indexGet(IG5ReadableMap receiver, Object index, IBslProcess process) {
        // Index syntax shares get's missing-key error.
        return get(receiver, index, process);
    }

    @Override
    public Iterator iterator(IG5ReadableMap receiver) {
        // doCheck covers only creating the iterator; the later steps of iteration are not wrapped.
        return ReadableCollectionBslImpl.doCheck(receiver::iterator);
    }

    @Override
    public String toString(IG5ReadableMap thisValue, IBslProcess process) {
        // A map with entries k1 to v1 and k2 to v2 renders as "{", k1's text, ": ", v1's text, ",
        // ", k2's text, ": ", v2's text, "}"; an empty map renders as "{}".
        try {
            final StringBuilder sb = new StringBuilder();

            sb.append("{");

            boolean first = true;
            // The cast relies on iteration over the map yielding G5KeyAndValue entries.
            for (G5KeyAndValue item : (Iterable<G5KeyAndValue>) thisValue) {
                if (!first) {
                    sb.append(", ");
                } else {
                    first = false;
                }

                // Keys and values are checked separately, so an entry may show the placeholder on
                // either side of the colon.
                if (item.getKey() == thisValue) {
                    sb.append(IMessageList.Messages.map_this_map());
                } else {
                    String keyStr = process.toString(item.getKey());
                    sb.append(keyStr);
                }
                sb.append(": ");
                if (item.getValue() == thisValue) {
                    sb.append(IMessageList.Messages.map_this_map());
                } else {
                    String valueStr = process.toString(item.getValue());
                    sb.append(valueStr);
                }
            }
            sb.append("}");

            return sb.toString();

        } catch (ConcurrentModificationException e) {
            throw new IllegalStateG5Exception(IMessageList.Messages.concurrent_modification_exception(), e);
        }
    }

    @Override
    public List<IG5ReadableMap> getTestObjects() {

        List<IG5ReadableMap> result = new ArrayList<>();

        // A HashMap backs the sample, so the order of its entries is not fixed.
        Map<String, Object> myMap = new HashMap<>();
        myMap.put("a", "b");
        myMap.put("b", BigDecimal.TEN);
        myMap.put("c", UndefinedG5Type.UndefinedValue.INSTANCE);

        // One sample map with String keys and values typed as Object or Undefined.
        G5ReadableMap rm = G5ReadableMap.wrap(
                ReadableMapG5Type.of(StringG5Type.INSTANCE,
                        G5TypeSet.typeSet(ObjectG5Type.INSTANCE, UndefinedG5Type.INSTANCE)),
                myMap);
        result.add(rm);

        return result;
    }

    @Override
    public void debugString(IG5ReadableMap thisValue, IDebugStringBuilder builder) {
        // Passes "," as the separator, unlike the ", " used by toString, and the lambda writes
        // each entry with the same self-reference placeholder.
        builder.appendItems((IG5ReadableMap<?, ?>) thisValue, "{", "}", ",",
                (item, b) -> {
                    if (item.getKey() == thisValue) {
                        b.append(IMessageList.Messages.map_this_map());
                    } else {
                        // The cast to Object selects the builder's object overload of append.
                        b.append((Object) item.getKey());
                    }
                    b.append(": ");
                    if (item.getValue() == thisValue) {
                        b.append(IMessageList.Messages.map_this_map());
                    } else {
                        b.append((Object) item.getValue());
                    }
                });
    }

    /**
     * The single place where get and indexGet turn a null lookup result into a missing-key error.
     */
    protected static Object doGet(IG5ReadableMap receiver,
            Object index, IBslProcess process) {

        Object value = ReadableCollectionBslImpl.doCheck(() -> receiver.get(index));

        if (value == null) {
            // The key is converted with process.toString only when the lookup fails, so the
            // message shows its script text.
            String keyStr = process.toString(index);
            throw new IllegalArgumentG5Exception(IMessageList.Messages.map_has_no_value_for_key(keyStr));
        }

        return value;
    }

}
