/*
 * Declares the members behind the JSON reader type: next steps through the input, the ReadContent
 * methods read the current node as a chosen kind, and further getters report the node's value, its
 * kind and its position. Each method receives the reader value as thisRef.
 */
package com.e1c.g5rt.appliedobjects.json.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import java.util.List;

/**
 * Implementation of the members that {@link JsonReaderRtMetaObject} dispatches by number. Each method that acts on a
 * value takes that value first.
 */
public interface IJsonReaderBslInterface<T> {

    Object next(T thisRef);

    /**
     * ReadContent keeps a capitalized name, and only it and the map and array readers receive the
     * BSL process.
     */
    Object ReadContent(T thisRef, Object objectType, Object options, IBslProcess bslProcess);

    Object readContentAsMap(T thisRef, IBslProcess bslProcess);

    Object readContentAsArray(T thisRef, IBslProcess bslProcess);

    Object readContentAsBoolean(T thisRef);

    Object readContentAsNumber(T thisRef);

    Object readContentAsString(T thisRef);

    Object readContentAsDateTime(T thisRef);

    Object readContentAsInstant(T thisRef);

    /**
     * ignoreTime and ignoreDate arrive as boxed Booleans, the only parameters of the content
     * readers besides thisRef.
     */
    Object readContentAsDate(T thisRef, Boolean ignoreTime);

    Object readContentAsTime(T thisRef, Boolean ignoreDate);

    Object readContentAsDuration(T thisRef);

    Object readContentAsBytes(T thisRef);

    Object readContentAsBytesBase64(T thisRef);

    Object readContentAsUuid(T thisRef);

    Object getValue(T thisRef);

    Object getNodeKind(T thisRef);

    /**
     * Line and column are returned as primitive long, unlike the Object results of the other
     * members.
     */
    long getCurrentLine(T thisRef);

    long getCurrentColumn(T thisRef);

    /**
     * Two constructors: one over a string of JSON text and one over a loosely typed source with an
     * encoding.
     */
    Object constructor(String source);

    Object constructor(Object source, Object encoding);
}
