/*
 * Runtime constructor dispatch for IllegalFormatException values, delegating object creation to
 * the supplied implementation. Its constructor list comes from IllegalFormatExceptionCtMetaObject,
 * and owner() returns that class's OWNER, so both sides describe the same type. create picks the
 * implementation factory by constructor number and casts the raw arguments to their declared
 * types.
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

public final class IllegalFormatExceptionRtMetaObject extends MetaObjectBase implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {
    private final List<IMetaConstructor> ctors;

    private final IIllegalFormatExceptionBslInterface impl;

    public IllegalFormatExceptionRtMetaObject(IIllegalFormatExceptionBslInterface impl) {
        // Checked only with assertions enabled; in a run without them any implementation object is
        // accepted here.
        assert MetaUtilsRt.checkBslImplName(IIllegalFormatExceptionBslInterface.class, impl);
        this.impl = impl;
        // The runtime constructors are derived from the compile-time singleton, so their numbering
        // follows the declarations there.
        ctors = createConstructorList(IllegalFormatExceptionCtMetaObject.INSTANCE);
    }

    @Override
    public G5TypeSpec owner() {
        return IllegalFormatExceptionCtMetaObject.OWNER;
    }

    @Override
    public Object create(IG5Type type, int number, Object[] params, IBslProcess bslProcess) {
        // Constructor numbers as registered in IllegalFormatExceptionCtMetaObject
        switch (number) {
        // The no-argument constructor ignores params.
        case 0:                     return impl.ctor();
        // A description that is not a String fails this cast with a ClassCastException.
        case 1:                     return impl.ctorDescription((String) params[0]);
        case 2:                     return impl.ctorCause((G5AppliedException) params[0]);
        case 3:                     return impl.ctorDescriptionCause((String) params[0], (G5AppliedException) params[1]);
        // Any number other than 0 to 3 throws an exception whose message is that number.
        default:                    throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public List<? extends IMetaConstructor> getMetaConstructors() {
        return ctors;
    }
}
