package com.e1c.g5rt.xbsl.engine.corelib;



/**
 * Operations the runtime dispatcher calls on a value of this script type; the type parameters
 * are the value types that the implementation works on.
 */
public interface IMatchBslInterface<T> {

    Object value(T receiver);
    long index(T receiver);
    long index(T receiver, int arg1);
    long index(T receiver, String arg0);
    long length(T receiver);
    long length(T receiver, int arg1);
    long length(T receiver, String arg0);
    Object group(T receiver, int arg1);
    Object group(T receiver, String arg0);
}
