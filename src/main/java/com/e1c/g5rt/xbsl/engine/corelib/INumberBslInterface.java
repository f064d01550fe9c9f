package com.e1c.g5rt.xbsl.engine.corelib;

import com.e1c.g5rt.types.enums.RoundingModeG5Enum;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import java.util.List;

/**
 * Operations the runtime dispatcher calls on a value of this script type; the type parameters
 * are the value types that the implementation works on.
 */
public interface INumberBslInterface<T> {

    Object intPart(T receiver);
    Object round(T receiver, RoundingModeG5Enum arg0);
    Object round(T receiver, int arg0, RoundingModeG5Enum arg1);
    Object toString(T receiver, int arg1);
    Object presentation(T receiver, IBslProcess bslProcess);
    Object presentation(T receiver, String arg0, IBslProcess bslProcess);
    Object toString(T receiver);
    Object constructor(String arg0);
    Object constructorByRadix(String arg0, int arg1);
    List<Object> getTestObjects();
}
