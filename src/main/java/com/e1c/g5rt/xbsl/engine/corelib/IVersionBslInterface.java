/*
 * Declares the operations a script Version value supports: its presentation, its string form, its
 * qualifier and segments, and making a value from a version string, which is the only operation
 * that takes no receiver.
 */
package com.e1c.g5rt.xbsl.engine.corelib;



/**
 * Operations the runtime dispatcher calls on a value of this script type; the type parameters
 * are the value types that the implementation works on.
 */
public interface IVersionBslInterface<T> {

    Object presentation(T receiver);
    Object toString(T receiver);
    Object getQualifier(T receiver);
    Object getSegments(T receiver);
    Object constructor(String version);
}
