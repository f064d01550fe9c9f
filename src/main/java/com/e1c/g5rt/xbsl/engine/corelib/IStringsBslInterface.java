package com.e1c.g5rt.xbsl.engine.corelib;

import com.e1c.g5rt.types.collections.iface.IG5Iterable;
import com.e1c.g5rt.xbsl.api.IBslProcess;

/**
 * Operations the runtime dispatcher calls on a value of this script type; the type parameters
 * are the value types that the implementation works on.
 */
public interface IStringsBslInterface<T> {

    Object getInstance();
    Object template(T receiver, String arg0, Object arg2, IBslProcess bslProcess);
    Object join(T receiver, IG5Iterable arg0, String arg1, IBslProcess bslProcess);
    Object repeat(T receiver, String arg0, int arg2);
}
