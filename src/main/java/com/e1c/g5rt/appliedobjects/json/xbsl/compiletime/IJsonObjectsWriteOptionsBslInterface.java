/*
 * Declares the getters, setters and constructor that back the JSON objects write options type:
 * three property-name maps, a type write mode and two skip flags, each reached through a thisRef
 * of type T.
 */
package com.e1c.g5rt.appliedobjects.json.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.json.common.enums.JsonTypeWriteModeG5Enum;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.collections.iface.IG5Map;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import java.util.List;

/**
 * Implementation of the members that {@link JsonObjectsWriteOptionsRtMetaObject} dispatches by number. Each method that acts on a
 * value takes that value first.
 */
public interface IJsonObjectsWriteOptionsBslInterface<T> {

    Object getUsedPropertiesNames(T thisRef);

    Object getIgnoredProperties(T thisRef);

    Object getRawWriteProperties(T thisRef);

    Object getTypeWriteMode(T thisRef);

    Object getSkipUndefined(T thisRef);

    Object getSkipEmptyCollections(T thisRef);

    /**
     * The three property-name setters take an IG5Map, while the type write mode and the skip flags
     * are left as Object.
     */
    Object setUsedPropertiesNames(T thisRef, IG5Map value);

    Object setIgnoredProperties(T thisRef, IG5Map value);

    Object setRawWriteProperties(T thisRef, IG5Map value);

    Object setTypeWriteMode(T thisRef, Object value);

    Object setSkipUndefined(T thisRef, Object value);

    Object setSkipEmptyCollections(T thisRef, Object value);

    /**
     * The constructor takes no arguments, not even the BSL process that the read options
     * constructor receives.
     */
    Object constructor();
}
