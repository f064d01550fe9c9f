/*
 * A compiled pattern built from a regular-expression string. It finds up to count matches in a
 * text and reports how many groups it has.
 */
package com.e1c.g5rt.xbsl.engine.corelib;

import java.util.List;

/**
 * Operations the runtime dispatcher calls on a value of this script type; the type parameters
 * are the value types that the implementation works on.
 */
public interface IPatternBslInterface<T> {

    Object findMatches(T receiver, String text, int count);
    long groupsCount(T receiver);
    Object toString(T receiver);
    Object constructor(String regularExpression);
    List<Object> getTestObjects();
}
