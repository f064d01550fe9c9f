/*
 * Declares what a bilingual string value offers scripts: its text in a chosen language variant or
 * in the process's, whether a variant is present, and each language's text.
 */
package com.e1c.g5rt.xbsl.engine.corelib.reflection;

import com.e1c.g5rt.xbsl.api.IBslProcess;

/**
 * Operations the runtime dispatcher calls on a value of this script type; the type parameters
 * are the value types that the implementation works on.
 */
public interface IBilingualStringBslInterface<T> {

    Object toString(T receiver, IBslProcess bslProcess);
    Object toString(T receiver, Object variant);
    Object contains(T receiver, Object variant);
    Object getEnglish(T receiver);
    Object getRussian(T receiver);
}
