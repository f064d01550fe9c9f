/*
 * Declares the operations on SQL query values that the script runtime calls, with T as the
 * receiver type: reading and replacing the query text and setting named parameters with an
 * optional data type.
 */
package com.e1c.g5rt.appliedobjects.sql.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import java.util.List;

/**
 * Implementation of the members that {@link SqlQueryRtMetaObject} dispatches by number. Each method that acts on a
 * value takes that value first.
 */
public interface ISqlQueryBslInterface<T> {

    Object setParameterValue(T thisRef, String name, Object value, Object dataType);

    Object getText(T thisRef);

    Object setText(T thisRef, String value);
}
