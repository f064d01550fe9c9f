/*
 * Executes the Closeable type at run time by taking its method list from CloseableCtMetaObject and
 * routing method number 0 to impl.close. Unlike the other dispatchers here, this call hands the
 * current IBslProcess to the implementation.
 */
package com.e1c.g5rt.xbsl.engine.corelib;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

public final class CloseableRtMetaObject extends MetaObjectBase
        implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

    private final List<ITypeRtMetaMethod> methods;

    private final ICloseableBslInterface impl;

    public CloseableRtMetaObject(ICloseableBslInterface impl) {
        assert MetaUtilsRt.checkBslImplName(ICloseableBslInterface.class, impl);
        this.impl = impl;
        // The runtime list is derived from the compile-time descriptions, so the numbers in the
        // switch must match those in CloseableCtMetaObject.
        this.methods = createMethodsList(CloseableCtMetaObject.INSTANCE.getPermanentMetaMethods());
    }

    @Override
    public G5TypeSpec owner() {
        return CloseableCtMetaObject.OWNER;
    }

    @Override
    public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

    @Override
    public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess) {
        final Object thisRef = receiver;
        switch (number) {
            case 0:
                // The script-level call yields null once close returns; the process handle is
                // passed along with the receiver.
                impl.close(thisRef, bslProcess);
                return null;
            // Any method number other than 0 throws IllegalStateException with the number as its
            // message.
            default:
                throw new IllegalStateException(Integer.toString(number));
        }
    }
}
