package com.e1c.g5rt.appliedobjects.sql.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import java.util.List;

/**
 * Implementation of the members that {@link SqlQueryProcedureCallRtMetaObject} dispatches by number. Each method that acts on a
 * value takes that value first.
 */
public interface ISqlQueryProcedureCallBslInterface<T> {

    Object setOutParameterValue(T thisRef, String p1, Object p2, Object p3);

    Object setOutParameterType(T thisRef, String p1, Object p2);

    Object execute(T thisRef, IBslProcess p1);
}
