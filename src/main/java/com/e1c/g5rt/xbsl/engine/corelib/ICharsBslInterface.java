package com.e1c.g5rt.xbsl.engine.corelib;

import java.math.BigDecimal;

/**
 * Operations the runtime dispatcher calls on a value of this script type; the type parameters
 * are the value types that the implementation works on.
 */
public interface ICharsBslInterface<T> {

    Object getInstance();
    Object byCode(T receiver, BigDecimal arg0);
    long getCode(T receiver, String arg0);
    Object isDigit(T receiver, String arg0);
    Object isLetter(T receiver, String arg0);
    Object isLetterOrDigit(T receiver, String arg0);
    Object isWhitespace(T receiver, String arg0);
    Object IsUpperCase(T receiver, String arg0);
    Object IsLowerCase(T receiver, String arg0);
}
