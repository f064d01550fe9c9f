/*
 * Declares the global functions that the script runtime calls on the standard library context,
 * with T as the receiver type: pausing for a duration and looking up a type by name within the
 * running script process.
 */
package com.e1c.g5rt.appliedobjects.stdlib.xbsl.compiletime;

import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IGcRtMetaMethod;
import com.e1c.g5rt.xbsl.mogen.utils.validators.PositiveValuesValidator;
import java.util.List;
import org.threeten.bp.Duration;

/**
 * Implementation of the members that {@link StdlibGlobalContextRtMetaObject} dispatches by number. Each method that acts on a
 * value takes that value first.
 */
public interface IStdlibGlobalContextBslInterface<T> {

    Object pause(T thisRef, Duration delay);

    Object findType(T thisRef, String typeName, IBslProcess bslProcess);
}
