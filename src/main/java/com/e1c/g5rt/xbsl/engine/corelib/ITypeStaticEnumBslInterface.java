/*
 * Lists the items of a static enumeration type and looks one up by its name.
 */
package com.e1c.g5rt.xbsl.engine.corelib;



/**
 * Operations the runtime dispatcher calls on a value of this script type; the type parameters
 * are the value types that the implementation works on.
 */
public interface ITypeStaticEnumBslInterface<T> {

    Object items(T receiver);
    Object byName(T receiver, String name);
}
