/*
 * Runtime meta-object for data selection. It takes its method list from the compile-time singleton
 * and forwards calls, by method number, to a BSL implementation. Only method number 0, Close, is
 * dispatched.
 */
package com.e1c.g5rt.appengine.core.entity.xbsl.compiletime.metaobjects.std;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

public final class DataSelectionRtMetaObject
    extends MetaObjectBase
    implements IMetaMethodInvocationDemux
        , IMetaPropertyInvocationDemux
        , IMetaConstructorInvocationDemux
{
    private final List<ITypeRtMetaMethod> methods;

    private final IDataSelectionBslInterface impl;

    public DataSelectionRtMetaObject(IDataSelectionBslInterface impl)
    {
        // The implementation check runs only when assertions are enabled.
        assert MetaUtilsRt.checkBslImplName(IDataSelectionBslInterface.class, impl);
        this.impl = impl;
        // Derived from the compile-time methods, so the runtime numbering follows the compile-time
        // indexes.
        this.methods = createMethodsList(DataSelectionCtMetaObject.INSTANCE.getPermanentMetaMethods());
    }

    @Override
    public G5TypeSpec owner() { return DataSelectionCtMetaObject.OWNER; }

    @Override
    public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() { return methods; }

    @Override
    public Object callMethodN(int number, Object obj, Object[] args, IBslProcess process)
    {
        // args is not used, because Close takes no parameters.
        Object thisRef = obj;
        switch (number)
        {
            case 0: // Закрыть
                // Close returns nothing, so the call yields null.
                impl.close(thisRef, process);
                return null;
            default:
                // Any other number is an internal mismatch; for example, number 3 throws with the
                // message "3".
                throw new IllegalStateException(Integer.toString(number));
        }
    }
}
