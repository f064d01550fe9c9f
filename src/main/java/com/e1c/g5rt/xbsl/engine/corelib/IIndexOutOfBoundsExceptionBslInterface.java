/*
 * Four constructors for the script's index-out-of-bounds exception: with no argument, with a text
 * description, with a G5AppliedException cause, or with both.
 */
package com.e1c.g5rt.xbsl.engine.corelib;

import com.e1c.g5rt.types.vals.exceptions.G5AppliedException;

/**
 * Operations the runtime dispatcher calls on a value of this script type; the type parameters
 * are the value types that the implementation works on.
 */
public interface IIndexOutOfBoundsExceptionBslInterface<T> {

    Object ctor();
    Object ctorDescription(String description);
    Object ctorCause(G5AppliedException cause);
    Object ctorDescriptionCause(String description, G5AppliedException cause);
}
