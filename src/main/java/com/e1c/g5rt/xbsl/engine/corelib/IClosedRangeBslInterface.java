/*
 * Builds a range of a given type between two Comparable bounds, reads the bounds back, and reports
 * the range's length and duration; it also supplies sample ranges for tests.
 */
package com.e1c.g5rt.xbsl.engine.corelib;

import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import java.util.List;

/**
 * Operations the runtime dispatcher calls on a value of this script type; the type parameters
 * are the value types that the implementation works on.
 */
public interface IClosedRangeBslInterface<T> {

    T create(IG5Type type, Comparable from, Comparable to, IBslProcess bslProcess);
    Object length(T receiver, IBslProcess bslProcess);
    Object duration(T receiver, IBslProcess bslProcess);
    Object getFrom(T receiver);
    Object getTo(T receiver);
    List<Object> getTestObjects();
}
