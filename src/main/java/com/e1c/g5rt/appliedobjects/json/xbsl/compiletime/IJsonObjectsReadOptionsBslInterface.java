/*
 * Declares the getters, setters and constructor that back the JSON objects read options type; T is
 * the Java form of an options value and is passed as thisRef.
 */
package com.e1c.g5rt.appliedobjects.json.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.collections.iface.IG5ReadableMap;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import java.util.List;

/**
 * Implementation of the members that {@link JsonObjectsReadOptionsRtMetaObject} dispatches by number. Each method that acts on a
 * value takes that value first.
 */
public interface IJsonObjectsReadOptionsBslInterface<T> {

    Object getIgnoreUnknownProperties(T thisRef);

    Object getPropertiesAliases(T thisRef);

    Object getIgnoreExtraDateTimeParts(T thisRef);

    Object getInitializeMissingFields(T thisRef);

    Object getInitializeEmptyCollections(T thisRef);

    /**
     * Setters return Object, so each implementation decides what the BSL assignment yields.
     */
    Object setIgnoreUnknownProperties(T thisRef, Object value);

    /**
     * Aliases arrive as a readable map and the date-time flag arrives as a boxed Boolean, while
     * the other setters accept any Object.
     */
    Object setPropertiesAliases(T thisRef, IG5ReadableMap value);

    Object setIgnoreExtraDateTimeParts(T thisRef, Boolean value);

    Object setInitializeMissingFields(T thisRef, Object value);

    Object setInitializeEmptyCollections(T thisRef, Object value);

    /**
     * Only the constructor receives the BSL process.
     */
    Object constructor(IBslProcess bslProcess);
}
