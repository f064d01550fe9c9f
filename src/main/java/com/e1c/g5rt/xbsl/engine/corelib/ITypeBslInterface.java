/*
 * Type reflection over a type T1. It covers base types and type parameters, assignability checks,
 * and instance creation from positional or named arguments. It also reads property reflections,
 * gets a shared instance, and lists items or finds one by name, with presentation and debug
 * output.
 */
package com.e1c.g5rt.xbsl.engine.corelib;

import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.collections.iface.IG5Array;
import com.e1c.g5rt.types.collections.iface.IG5ReadableArray;
import com.e1c.g5rt.types.collections.iface.IG5ReadableMap;
import com.e1c.g5rt.types.collections.iface.IG5ReadableSet;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IDebugStringBuilder;
import com.e1c.g5rt.xbsl.engine.corelib.reflection.PropertyReflection;
import java.util.List;

/**
 * Operations the runtime dispatcher calls on a value of this script type; the type parameters
 * are the value types that the implementation works on.
 */
public interface ITypeBslInterface<T1, T2, T3> {

    IG5ReadableArray<IG5Type> getBaseTypes(T1 receiver);
    /**
     * Each type parameter is a set of allowed types, so the result is an array of sets rather than
     * a flat array.
     */
    IG5ReadableArray<IG5ReadableSet<IG5Type>> getTypeParameters(T1 receiver);
    boolean canBeAssignedTo(T1 receiver, T2 type);
    /**
     * Arguments are matched by position here; the next overload takes them as a map keyed by name.
     */
    T2 createInstance(T1 receiver, IG5ReadableArray<Object> arguments, IBslProcess process);
    T2 createInstance(T1 receiver, IG5ReadableMap<String, Object> arguments, IBslProcess process);
    IG5ReadableSet<PropertyReflection> getProperties(T1 receiver, IBslProcess process);
    PropertyReflection getProperty(T1 receiver, String name, IBslProcess process);
    T2 getInstance(T1 receiver, IBslProcess process);
    IG5Array<Object> items(T1 receiver, IBslProcess process);
    T2 byName(T1 receiver, String name, IBslProcess process);
    String presentation(T1 receiver, IBslProcess process);
    String toString(T1 receiver, IBslProcess process);
    List<IG5Type> getTestObjects();
    void debugString(T1 type, IDebugStringBuilder builder);
}
