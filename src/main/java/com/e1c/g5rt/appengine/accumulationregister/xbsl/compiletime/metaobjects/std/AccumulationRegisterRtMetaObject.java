/*
 * Runtime method dispatcher for the accumulation register type. It builds its method list from
 * AccumulationRegisterCtMetaObject.INSTANCE and maps method numbers to calls on the supplied
 * implementation. Number 0 recomputes access permissions, and number 1 recomputes them for
 * objects. Both calls pass the receiver and the process, and both return null.
 */
package com.e1c.g5rt.appengine.accumulationregister.xbsl.compiletime.metaobjects.std;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

/**
 * Мета-объект времени выполнения для регистра накопления.
 */
public final class AccumulationRegisterRtMetaObject extends MetaObjectBase
    implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

    private final IAccumulationRegisterBslInterface impl;
    private final List<ITypeRtMetaMethod> methods;

    public AccumulationRegisterRtMetaObject(final IAccumulationRegisterBslInterface impl) {
        // Active only when assertions are enabled; otherwise a wrong implementation passes without
        // notice.
        assert MetaUtilsRt.checkBslImplName(IAccumulationRegisterBslInterface.class, impl);
        this.impl = impl;
        this.methods = createMethodsList(AccumulationRegisterCtMetaObject.INSTANCE.getPermanentMetaMethods());
    }

    @Override
    public G5TypeSpec owner() {
        return AccumulationRegisterCtMetaObject.OWNER;
    }

    @Override
    public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

    @Override
    public Object callMethodN(final int number, final Object receiver, final Object[] params, final IBslProcess bslProcess) {
        final Object thisRef = receiver;
        switch (number) {
            case 0: {
                impl.recomputeAccessPermissions(thisRef, bslProcess);
                return null;
            }
            // Like case 0, this ignores params and yields null.
            case 1: {
                impl.recomputeAccessPermissionsForObjects(thisRef, bslProcess);
                return null;
            }
            default: {
                // Numbers other than 0 and 1 throw, with the number as the message.
                throw new IllegalStateException(Integer.toString(number));
            }
        }
    }

}
