/*
 * Builds a key-value pair T1 from a type and two values and reads the key and value back; the key
 * and the value share the type T2.
 */
package com.e1c.g5rt.xbsl.engine.corelib;

import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.IBslProcess;

/**
 * Operations the runtime dispatcher calls on a value of this script type; the type parameters
 * are the value types that the implementation works on.
 */
public interface IKeyAndValueBslInterface<T1, T2, T3> {

    T2 getKey(T1 receiver);
    T2 getValue(T1 receiver);
    String toString(T1 receiver, IBslProcess process);
    T1 constructor(IG5Type type, T2 keyArg, T2 valueArg);
}
