package com.e1c.g5rt.appliedobjects.json.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import java.util.List;

/**
 * Implementation of the members that {@link JsonSerializationRtMetaObject} dispatches by number. Each method that acts on a
 * value takes that value first.
 */
public interface IJsonSerializationBslInterface<T> {

    Object getInstance();

    Object readObject(T thisRef, G5TypeSet p1, Object p2, Object p3, Object p4, Object p5, IBslProcess p6);

    Object readObject(T thisRef, Object p1, Object p2, Object p3, Object p4, IBslProcess p5);

    Object readMap(T thisRef, Object p1, Object p2, IBslProcess p3);

    Object readArray(T thisRef, Object p1, Object p2, IBslProcess p3);

    Object writeObject(T thisRef, Object p1, Object p2, Object p3, IBslProcess p4);

    Object writeObject(T thisRef, Object p1, Object p2, IBslProcess p3);
}
