/*
 * Runtime dispatch for the Comparable type. The constructor derives its method list from
 * ComparableCtMetaObject.INSTANCE. callMethodN turns method number 0 into impl.compareTo on the
 * receiver and the first argument; any other number throws IllegalStateException carrying the
 * number.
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

public final class ComparableRtMetaObject extends MetaObjectBase
        implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

    private final List<ITypeRtMetaMethod> methods;

    private final IComparableBslInterface impl;

    public ComparableRtMetaObject(IComparableBslInterface impl) {
        assert MetaUtilsRt.checkBslImplName(IComparableBslInterface.class, impl);
        this.impl = impl;
        this.methods = createMethodsList( ComparableCtMetaObject.INSTANCE.getPermanentMetaMethods() );
    }

    @Override
    public G5TypeSpec owner() {
        return ComparableCtMetaObject.OWNER;
    }

    @Override
    public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

    @Override
    public Object callMethodN(int number, Object receiver, Object [] params, IBslProcess bslProcess) {
        Object thisRef = receiver;
        switch (number) {
            // The Java result goes through MetaUtilsRt.asNum before being returned, in line with
            // the Number return type declared for CompareTo in ComparableCtMetaObject. Only
            // params[0] is read.
            case 0: return MetaUtilsRt.asNum( impl.compareTo(thisRef, params[0], bslProcess) );
            default:
                throw new IllegalStateException(Integer.toString(number));
        }
    }

}
