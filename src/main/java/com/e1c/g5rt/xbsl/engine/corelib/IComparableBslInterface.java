/*
 * Compares a receiver with a value of any type under the running process and gives the result as a
 * long.
 */
package com.e1c.g5rt.xbsl.engine.corelib;

import com.e1c.g5rt.xbsl.api.IBslProcess;

/**
 * Operations the runtime dispatcher calls on a value of this script type; the type parameters
 * are the value types that the implementation works on.
 */
public interface IComparableBslInterface<T> {

    long compareTo(T receiver, Object value, IBslProcess bslProcess);
}
