/*
 * Reads a pattern match. It gives the matched value, the index and length of the whole match or of
 * one group chosen by number or by name, and the text of a group.
 */
package com.e1c.g5rt.xbsl.engine.corelib;



/**
 * Operations the runtime dispatcher calls on a value of this script type; the type parameters
 * are the value types that the implementation works on.
 */
public interface IMatchBslInterface<T> {

    Object value(T receiver);
    long index(T receiver);
    long index(T receiver, int groupNumber);
    long index(T receiver, String groupName);
    long length(T receiver);
    long length(T receiver, int groupNumber);
    long length(T receiver, String groupName);
    Object group(T receiver, int groupNumber);
    Object group(T receiver, String groupName);
}
