/*
 * Declares what a full bilingual name offers scripts: its text in a chosen variant or in the
 * process's, its namespace and name, and sample values for tests.
 */
package com.e1c.g5rt.xbsl.engine.corelib.reflection;

import com.e1c.g5rt.xbsl.api.IBslProcess;
import java.util.List;

/**
 * Operations the runtime dispatcher calls on a value of this script type; the type parameters
 * are the value types that the implementation works on.
 */
public interface IFullBilingualNameBslInterface<T> {

    Object toString(T receiver, Object variant);
    Object toString(T receiver, IBslProcess bslProcess);
    Object getNamespace(T receiver);
    Object getName(T receiver);
    List<Object> getTestObjects();
}
