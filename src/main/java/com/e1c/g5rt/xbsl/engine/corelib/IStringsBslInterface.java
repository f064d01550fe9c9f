/*
 * String helpers reached through the shared object from getInstance. They fill a template from
 * parameters, join the parts of an iterable with a delimiter, and repeat a string count times.
 */
package com.e1c.g5rt.xbsl.engine.corelib;

import com.e1c.g5rt.types.collections.iface.IG5Iterable;
import com.e1c.g5rt.xbsl.api.IBslProcess;

/**
 * Operations the runtime dispatcher calls on a value of this script type; the type parameters
 * are the value types that the implementation works on.
 */
public interface IStringsBslInterface<T> {

    Object getInstance();
    /**
     * Parameters are typed Object, so the template call is not tied to one collection type.
     */
    Object template(T receiver, String template, Object parameters, IBslProcess bslProcess);
    Object join(T receiver, IG5Iterable parts, String delimiter, IBslProcess bslProcess);
    Object repeat(T receiver, String string, int count);
}
