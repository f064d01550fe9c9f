/*
 * Declares the members behind the JSON serialization type: a getInstance access, overloads that
 * read an object, a map or an array from a source with an optional encoding, and overloads that
 * write a value.
 */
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

    /**
     * getInstance is the only member that takes no thisRef.
     */
    Object getInstance();

    /**
     * This overload receives the object type as a G5TypeSet ahead of the source, in addition to
     * the loose type argument.
     */
    Object readObject(T thisRef, G5TypeSet objectType, Object source, Object type, Object options, Object encoding, IBslProcess bslProcess);

    Object readObject(T thisRef, Object source, Object type, Object options, Object encoding, IBslProcess bslProcess);

    Object readMap(T thisRef, Object source, Object encoding, IBslProcess bslProcess);

    Object readArray(T thisRef, Object source, Object encoding, IBslProcess bslProcess);

    /**
     * One writeObject overload writes to a given stream, and the other takes no stream at all.
     */
    Object writeObject(T thisRef, Object stream, Object value, Object options, IBslProcess bslProcess);

    Object writeObject(T thisRef, Object value, Object options, IBslProcess bslProcess);
}
