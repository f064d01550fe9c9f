/*
 * Runtime counterpart of ReportsCtMetaObject: it reuses the compile-time method list and forwards
 * calls to an injected IReportsBslInterface implementation. getInstance returns whatever the
 * implementation supplies for the given process. callMethodN dispatches by method number, so its
 * cases must match the indexes assigned in ReportsCtMetaObject.
 */
package com.e1c.g5rt.appengine.reporting.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

public final class ReportsRtMetaObject extends MetaObjectBase
        implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

    private final List<ITypeRtMetaMethod> methods;
    private final IReportsBslInterface impl;

    public ReportsRtMetaObject(IReportsBslInterface impl) {
        // This check runs only when assertions are enabled; with them off, any implementation is
        // accepted.
        assert MetaUtilsRt.checkBslImplName(IReportsBslInterface.class, impl);
        this.impl = impl;
        this.methods = createMethodsList(ReportsCtMetaObject.INSTANCE.getPermanentMetaMethods());
    }

    @Override
    public G5TypeSpec owner() {
        return ReportsCtMetaObject.OWNER;
    }

    @Override
    public Object getInstance(IBslProcess bslProcess) {
        return this.impl.getInstance(bslProcess);
    }

    @Override
    public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

    @Override
    public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess) {
        Object thisRef = receiver;
        switch (number) {
            case 0:
                // Method 0 is FindReportById. Its single argument is cast to String, and a null
                // result from the implementation is turned into an Undefined value by nullToUndef.
                return MetaUtilsRt.nullToUndef(
                        impl.findReportById(thisRef, (String) params[0]));
            default:
                // Any other number means the dispatch and the method list disagree; the exception
                // message is just the number, for example "1".
                throw new IllegalStateException(Integer.toString(number));
        }
    }

}
