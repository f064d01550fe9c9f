/*
 * Runtime constructor dispatch for IllegalArgumentException values. The instance is given the
 * implementation object, derives its constructor list from the compile-time declarations, and
 * reports the same owner type. create maps each constructor number to one factory method of the
 * implementation, casting the raw parameters to the types declared at compile time.
 */
package com.e1c.g5rt.xbsl.engine.corelib;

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

public final class IllegalArgumentExceptionRtMetaObject extends MetaObjectBase implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {
    private final List<IMetaConstructor> ctors;

    private final IIllegalArgumentExceptionBslInterface impl;

    public IllegalArgumentExceptionRtMetaObject(IIllegalArgumentExceptionBslInterface impl) {
        // The name check runs only when assertions are enabled, so a mismatched implementation is
        // not caught in a run without them.
        assert MetaUtilsRt.checkBslImplName(IIllegalArgumentExceptionBslInterface.class, impl);
        this.impl = impl;
        // Deriving the list from the compile-time singleton keeps runtime constructors and their
        // numbers aligned with the declarations.
        ctors = createConstructorList(IllegalArgumentExceptionCtMetaObject.INSTANCE);
    }

    @Override
    public G5TypeSpec owner() {
        return IllegalArgumentExceptionCtMetaObject.OWNER;
    }

    @Override
    public Object create(IG5Type type, int number, Object[] params, IBslProcess bslProcess) {
        // Constructor numbers as registered in IllegalArgumentExceptionCtMetaObject
        switch (number) {
        // Number 0 is the no-argument constructor, so params is not read.
        case 0:                     return impl.ctor();
        case 1:                     return impl.ctorDescription((String) params[0]);
        // A cause that is not a G5AppliedException fails this cast with a ClassCastException.
        case 2:                     return impl.ctorCause((G5AppliedException) params[0]);
        case 3:                     return impl.ctorDescriptionCause((String) params[0], (G5AppliedException) params[1]);
        // Numbers outside 0 to 3 throw an exception carrying just the number as its message.
        default:                    throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public List<? extends IMetaConstructor> getMetaConstructors() {
        return ctors;
    }
}
