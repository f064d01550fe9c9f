/*
 * Runs the SQL procedure-call query methods at execution time by passing each numbered call to an
 * ISqlQueryProcedureCallBslInterface implementation. Its method list comes from
 * SqlQueryProcedureCallCtMetaObject.INSTANCE, so the numbers handled in callMethodN are the ones
 * the compiler assigned.
 */
package com.e1c.g5rt.appliedobjects.sql.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

public final class SqlQueryProcedureCallRtMetaObject extends MetaObjectBase
        implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

    private final List<ITypeRtMetaMethod> methods;

    private final ISqlQueryProcedureCallBslInterface impl;

    public SqlQueryProcedureCallRtMetaObject(ISqlQueryProcedureCallBslInterface impl) {
        // This name check runs only when JVM assertions are enabled.
        assert MetaUtilsRt.checkBslImplName(ISqlQueryProcedureCallBslInterface.class, impl);
        this.impl = impl;

        methods = createMethodsList(SqlQueryProcedureCallCtMetaObject.INSTANCE.getPermanentMetaMethods());
    }

    // -------------------------------------------------------------------------
    // MetaClass info
    // -------------------------------------------------------------------------

    @Override
    public G5TypeSpec owner() {
        return SqlQueryProcedureCallCtMetaObject.OWNER;
    }

    // -------------------------------------------------------------------------
    // Methods
    // -------------------------------------------------------------------------

    @Override
    public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

    @Override
    public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess) {
        Object thisRef = receiver;
        // Case 0 casts only the name; the value and the DataType pass through as plain objects, so
        // an omitted DataType arrives as whatever the caller supplied for UNDEF. Cases 0 and 1
        // return null because those methods declare no result. Only Execute receives the script
        // process.
        switch (number) {
            case 0:
                impl.setOutParameterValue(thisRef, (String) params[0], params[1], params[2]);
                return null;
            case 1:
                impl.setOutParameterType(thisRef, (String) params[0], params[1]);
                return null;
            case 2:
                return impl.execute(thisRef, bslProcess);
        }
        // A number with no case, for example 3, throws IllegalStateException("3").
        throw new IllegalStateException(Integer.toString(number));
    }

}
