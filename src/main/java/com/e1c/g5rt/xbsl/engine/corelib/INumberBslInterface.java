/*
 * Number operations: the integer part, rounding with a rounding mode to an optional number of
 * digits, text in a given radix, presentations with or without a format, and parsing from text in
 * base 10 or in a given radix.
 */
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
    Object round(T receiver, RoundingModeG5Enum mode);
    Object round(T receiver, int digits, RoundingModeG5Enum mode);
    Object toString(T receiver, int radix);
    Object presentation(T receiver, IBslProcess bslProcess);
    Object presentation(T receiver, String format, IBslProcess bslProcess);
    Object toString(T receiver);
    Object constructor(String value);
    /**
     * The radix used to parse the text is given as an int.
     */
    Object constructorByRadix(String value, int radix);
    List<Object> getTestObjects();
}
