/*
 * Declares the array operations that ReadableArrayRtMetaObject forwards, always with the receiver
 * first. Indexes arrive as Java ints that the dispatcher has already converted, and the dispatcher
 * turns Bound's int result back into a script number.
 */
package com.e1c.g5rt.xbsl.engine.corelib.collections;

import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.collections.iface.IG5Array;
import com.e1c.g5rt.types.collections.iface.IG5Iterable;
import com.e1c.g5rt.types.collections.iface.IG5ReadableArray;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IDebugStringBuilder;
import java.util.List;

/**
 * Operations the runtime dispatcher calls on a value of this script type; the type parameters
 * are the value types that the implementation works on.
 */
public interface IReadableArrayBslInterface<T1, T2> {

    T1 constructorCopy(IG5Type type, IG5Iterable items);
    int bound(T1 thisValue);
    T2 last(T1 thisValue);
    T2 get(T1 thisValue, int index);
    boolean containsAll(T1 thisValue, IG5Iterable other, boolean withRepeats);
    /**
     * The end stays an untyped value because the dispatcher passes it through unconverted, while
     * begin is already an int, so the implementation resolves it.
     */
    IG5Array subArray(T1 thisValue, int begin, T2 end);
    T2 findFromEnd(T1 thisValue, T2 item, int begin, T2 end);
    T2 find(T1 thisValue, T2 item, int begin, T2 end);
    String toString(T1 thisValue, IBslProcess process);
    void debugString(T1 thisValue, IDebugStringBuilder builder);
    T2 indexGet(T1 thisValue, int index);
    List<IG5ReadableArray> getTestObjects();
}
