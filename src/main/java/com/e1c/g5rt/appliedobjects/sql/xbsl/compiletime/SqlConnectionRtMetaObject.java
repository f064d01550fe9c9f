/*
 * Runs the SQL connection methods and constructor at execution time by passing each numbered call
 * to an ISqlConnectionBslInterface implementation. Its method and constructor lists come from the
 * compile-time singleton SqlConnectionCtMetaObject.INSTANCE, so a number chosen while compiling
 * maps to the same case here. Each call's arguments arrive as an Object array whose positions
 * follow the parameter order declared on the compile-time side.
 */
package com.e1c.g5rt.appliedobjects.sql.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

public final class SqlConnectionRtMetaObject extends MetaObjectBase
        implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

    private final List<ITypeRtMetaMethod> methods;
    private final List<IMetaConstructor> ctors;

    private final ISqlConnectionBslInterface impl;

    public SqlConnectionRtMetaObject(ISqlConnectionBslInterface impl) {
        // The name check runs only when JVM assertions are enabled; without them, any
        // implementation is accepted.
        assert MetaUtilsRt.checkBslImplName(ISqlConnectionBslInterface.class, impl);
        this.impl = impl;

        // Because this list comes from the compile-time list, its order and numbering follow it;
        // adding a method there needs a matching case in callMethodN.
        methods = createMethodsList(SqlConnectionCtMetaObject.INSTANCE.getPermanentMetaMethods());
        ctors = createConstructorList(SqlConnectionCtMetaObject.INSTANCE);
    }

    // -------------------------------------------------------------------------
    // MetaClass info
    // -------------------------------------------------------------------------

    @Override
    public G5TypeSpec owner() {
        return SqlConnectionCtMetaObject.OWNER;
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
        // Each case casts params[0] to String because the compile-time side declares Text as a
        // string; any other value would throw ClassCastException. BeginTransaction and Close also
        // receive the script process. Close returns null because it declares no result.
        switch (number) {
            case 0:
                return impl.createWithoutSelectScript(thisRef, (String) params[0]);
            case 1:
                return impl.createProcedureCallScript(thisRef, (String) params[0]);
            case 2:
                return impl.createWithSelectScript(thisRef, (String) params[0]);
            case 3:
                return impl.beginTransaction(thisRef, bslProcess);
            case 4:
                impl.close(thisRef, bslProcess);
                return null;
        }
        // Any number without a case throws, with the number as the message; for example, 5 gives
        // IllegalStateException("5").
        throw new IllegalStateException(Integer.toString(number));
    }

    // -------------------------------------------------------------------------
    // Constructors
    // -------------------------------------------------------------------------

    @Override
    public Object create(IG5Type type, int number, Object[] params, IBslProcess bslProcess) {
        // Only constructor 0 exists; it passes the ConnectionString argument and the process to
        // impl.constructor, and any other number falls through to the exception.
        switch (number) {
            case 0:
                return impl.constructor((String) params[0], bslProcess);
        }
        throw new IllegalStateException(Integer.toString(number));
    }

    @Override
    public List<? extends IMetaConstructor> getMetaConstructors() {
        return ctors;
    }
}
