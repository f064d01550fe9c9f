/*
 * Adapts the script-level array operations to IG5Array. The constructors build G5Array instances
 * for a given generic type. Every indexed read or write runs the receiver's own call inside
 * ReadableArrayBslImpl.doCheckIndex, together with the receiver and the index. The class has no
 * state apart from the shared INSTANCE.
 */
package com.e1c.g5rt.xbsl.engine.corelib.collections.impl;

import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.collections.iface.IG5Array;
import com.e1c.g5rt.types.collections.iface.IG5Iterable;
import com.e1c.g5rt.types.collections.impl.G5Array;
import com.e1c.g5rt.xbsl.engine.corelib.collections.IArrayBslInterface;
import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

/**
 * Имплементация {@link IArrayBslInterface}.
 */
public final class ArrayBslImpl implements IArrayBslInterface<IG5Array, Object, Comparable> {

    public static final ArrayBslImpl INSTANCE = new ArrayBslImpl();

    @Override
    public G5Array constructorDefault(IG5Type itemsType) {
        // The cast requires callers to pass a G5GenType; any other IG5Type fails here with
        // ClassCastException.
        return G5Array.init((G5GenType) itemsType);
    }

    @Override
    public G5Array constructorCopy(IG5Type itemsType, IG5Iterable iterable) {
        return G5Array.copy((G5GenType) itemsType, iterable);
    }

    @Override
    public void set(IG5Array receiver, int index, Object value) {
        // IG5Array.set takes the index first and the value second.
        ReadableArrayBslImpl.doCheckIndex(() -> receiver.set(index, value), receiver, index);
    }

    @Override
    public void insert(IG5Array receiver, int index, Object value) {
        // IG5Array.insert takes its arguments the other way round from set: value first, then
        // index.
        ReadableArrayBslImpl.doCheckIndex(() -> receiver.insert(value, index), receiver, index);
    }

    @Override
    public void insertAll(IG5Array receiver, int index, IG5Iterable<Object> iterable) {
        // The whole insertAll call runs as one action, so the index given is the position where
        // the inserted items start.
        ReadableArrayBslImpl.doCheckIndex(() -> receiver.insertAll(iterable, index), receiver, index);
    }

    @Override
    public Object indexGet(IG5Array receiver, int index) {
        return ReadableArrayBslImpl.doCheckIndex(() -> receiver.get(index), receiver, index);
    }

    /**
     * Index assignment reuses set, so it passes through the same doCheckIndex wrapping.
     */
    @Override
    public void indexSet(IG5Array receiver, int index, Object value) {
        set(receiver, index, value);
    }

    @Override
    public List<IG5Array> getTestObjects() {
        // Two fixture arrays: one of strings, and one of numbers that is not in order (-1, 3, 1).
        return Arrays.asList(
            G5Array.wrapItems(StringG5Type.INSTANCE, Lists.newArrayList("str1", "str2")),
            G5Array.wrapItems(NumberG5Type.INSTANCE, Lists.newArrayList(BigDecimal.valueOf(-1),BigDecimal.valueOf(3),BigDecimal.valueOf(1)))
        );
    }
}
