/*
 * Character helpers reached through the shared object from getInstance. They convert between a
 * character and its code and test a single-character string for digit, letter, whitespace and
 * case.
 */
package com.e1c.g5rt.xbsl.engine.corelib;

import java.math.BigDecimal;

/**
 * Operations the runtime dispatcher calls on a value of this script type; the type parameters
 * are the value types that the implementation works on.
 */
public interface ICharsBslInterface<T> {

    Object getInstance();
    /**
     * The code comes in as a BigDecimal, the number type the script uses, not as an int.
     */
    Object byCode(T receiver, BigDecimal code);
    long getCode(T receiver, String character);
    Object isDigit(T receiver, String character);
    Object isLetter(T receiver, String character);
    Object isLetterOrDigit(T receiver, String character);
    Object isWhitespace(T receiver, String character);
    Object IsUpperCase(T receiver, String character);
    Object IsLowerCase(T receiver, String character);
}
