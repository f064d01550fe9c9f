/*
 * Runtime meta object for ExecutionException that forwards constructor calls to an
 * IExecutionExceptionBslInterface implementation. Its constructors come from the compile-time
 * singleton ExecutionExceptionCtMetaObject. The create method dispatches on the constructor
 * numbers those descriptions assign.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime.environment;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.vals.exceptions.G5AppliedException;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

public final class ExecutionExceptionRtMetaObject
    extends MetaObjectBase
    implements IMetaMethodInvocationDemux
        , IMetaPropertyInvocationDemux
        , IMetaConstructorInvocationDemux {

    private final List<IMetaConstructor> ctors;
    private final IExecutionExceptionBslInterface impl;

    public ExecutionExceptionRtMetaObject(IExecutionExceptionBslInterface impl) {
        // Checked only when assertions are enabled; MetaUtilsRt decides whether the
        // implementation's name is acceptable.
        assert MetaUtilsRt.checkBslImplName(IExecutionExceptionBslInterface.class, impl);
        this.impl = impl;
        // Built from the compile-time singleton, so the runtime constructors have the same
        // parameters and numbering as the compile-time ones.
        ctors = createConstructorList(ExecutionExceptionCtMetaObject.INSTANCE);
    }

    @Override
    public G5TypeSpec owner() {
        return ExecutionExceptionCtMetaObject.OWNER;
    }

    @Override
    public Object create(IG5Type owner, int ctorNumber, Object[] arguments, IBslProcess bslProcess) {
        // Example: number 1 with arguments {"text", cause} calls descriptionCauseConstructor. The
        // arguments are cast without checks, so an argument of the wrong type throws
        // ClassCastException.
        switch (ctorNumber) {
        case 0:
            return impl.descriptionConstructor((String) arguments[0]);
        case 1:
            return impl.descriptionCauseConstructor((String) arguments[0], (G5AppliedException) arguments[1]);
        default:
            // Any number other than 0 or 1 fails, with the number as the message.
            throw new IllegalStateException(Integer.toString(ctorNumber));
        }
    }

    @Override
    public List<? extends IMetaConstructor> getMetaConstructors() {
        return ctors;
    }

}
