/*
 * Creates UUID values in several ways: versions 1, 4, 5 and 7, random, from a name, from ordered
 * time, or from time and random. It also parses a UUID from text and gives presentation and string
 * forms.
 */
package com.e1c.g5rt.xbsl.engine.corelib;

import com.e1c.g5rt.xbsl.api.IBslProcess;

/**
 * Operations the runtime dispatcher calls on a value of this script type; the type parameters
 * are the value types that the implementation works on.
 */
public interface IUuidBslInterface<T> {

    Object version1();
    /**
     * version4, version7, random, fromOrderedTime and the time-and-random constructor take the
     * running process; version1, version5 and fromName do not.
     */
    Object version4(IBslProcess bslProcess);
    Object version5(String name);
    Object version7(IBslProcess bslProcess);
    Object random(IBslProcess bslProcess);
    Object fromName(String name);
    Object fromOrderedTime(IBslProcess bslProcess);
    Object presentation(T receiver);
    Object toString(T receiver);
    Object constructorFromTimeAndRandom(IBslProcess bslProcess);
    Object constructorFromString(String presentation);
}
