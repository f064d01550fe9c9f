/*
 * Exercises three corelib parts directly, without compiling any script. A runtime meta object
 * reads a key-value pair's properties by index through its implementation. A constant built from a
 * flat list for a map type keeps that list's order. The iterable implementation's terminal
 * operations are run on a filled array and on an empty one, where first must throw.
 */
package com.e1c.g5rt.xbsl.engine.corelib;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5Types;
import com.e1c.g5rt.types.base.KeyAndValueG5Type;
import com.e1c.g5rt.types.collections.ReadableMapG5Type;
import com.e1c.g5rt.types.collections.impl.G5Array;
import com.e1c.g5rt.types.collections.impl.G5KeyAndValue;
import com.e1c.g5rt.types.vals.exceptions.IllegalStateG5Exception;
import com.e1c.g5rt.xbsl.engine.corelib.collections.impl.IterableBslImpl;
import com.e1c.g5rt.xbsl.engine.corelib.impl.IMessageList;
import com.e1c.g5rt.xbsl.engine.corelib.impl.KeyAndValueBslImpl;
import com.e1c.g5rt.xbsl.engine.image.constant.ConstantIterable;
import com.e1c.g5rt.xbsl.engine.image.constant.ConstantMap;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class CorelibDispatchTest {

    @Test
    void runtimeMetaObjectReadsPropertiesThroughImpl() {
        var type = KeyAndValueG5Type.of(G5Types.STRING, G5Types.NUMBER);
        var pair = new G5KeyAndValue<Object, Object>(type, "key", java.math.BigDecimal.ONE);
        var mo = new KeyAndValueRtMetaObject(KeyAndValueBslImpl.INSTANCE);

        // Property index 0 reads the pair's key and index 1 its value; the last argument may be
        // null for these reads.
        assertEquals("key", mo.getPropertyN(0, pair, null));
        assertEquals(java.math.BigDecimal.ONE, mo.getPropertyN(1, pair, null));
    }

    @Test
    void mapConstantKeepsKeysAndValuesInFlatOrder() {
        G5GenType type = ReadableMapG5Type.of(G5Types.STRING, G5Types.NUMBER);
        // The flat list alternates keys and values, "a"→1 and "b"→2, and the map type makes create
        // return a ConstantMap.
        ConstantIterable constant = ConstantIterable.create(List.of("a", 1, "b", 2), type);

        assertTrue(constant instanceof ConstantMap);
        List<Object> flat = new ArrayList<>();
        constant.getAsObjects().forEachRemaining(flat::add);
        // Iterating as objects gives the same flat alternation back, not key-value entries.
        assertEquals(List.of("a", 1, "b", 2), flat);
    }

    @Test
    void iterableTerminalStepsOnItemsAndOnEmptyInput() {
        var numbers = G5Array.wrapItems(G5Types.NUMBER, List.of(java.math.BigDecimal.ONE, java.math.BigDecimal.TEN));
        var empty = G5Array.wrapItems(G5Types.NUMBER, List.of());

        // The sum is exact: 1 + 10 = 11 as a BigDecimal, and maximum picks 10.
        assertEquals(new java.math.BigDecimal(11), IterableBslImpl.INSTANCE.sum(numbers));
        assertEquals(java.math.BigDecimal.TEN, IterableBslImpl.INSTANCE.maximum(numbers));
        // An empty sum is zero. first has no item to give, so it throws IllegalStateG5Exception
        // carrying the sequence_is_empty message.
        assertEquals(java.math.BigDecimal.ZERO, IterableBslImpl.INSTANCE.sum(empty));
        var first = assertThrows(IllegalStateG5Exception.class, () -> IterableBslImpl.INSTANCE.first(empty));
        assertEquals(IMessageList.Messages.sequence_is_empty(), first.getMessage());
    }
}
