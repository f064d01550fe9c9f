/*
 * Declares the single operation that the script runtime calls on SQL queries with a select:
 * running them, which also gets the script process.
 */
package com.e1c.g5rt.appliedobjects.sql.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import java.util.List;

/**
 * Implementation of the members that {@link SqlQueryWithSelectRtMetaObject} dispatches by number. Each method that acts on a
 * value takes that value first.
 */
public interface ISqlQueryWithSelectBslInterface<T> {

    Object execute(T thisRef, IBslProcess bslProcess);
}
