/*
 * Runtime dispatcher for the record set filter type, and it exposes methods only. Its method list
 * comes from EntityRecordSetFilterCtMetaObject.INSTANCE, and each call is routed by number to
 * IEntityRecordSetFilterBslInterface with the receiver passed as thisRef. No property list or
 * property accessor is overridden here.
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

public final class EntityRecordSetFilterRtMetaObject extends MetaObjectBase implements
        IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

    private final List<ITypeRtMetaMethod> methods;
    private final IEntityRecordSetFilterBslInterface impl;

    public EntityRecordSetFilterRtMetaObject(IEntityRecordSetFilterBslInterface impl) {
        // Checked only when assertions are enabled.
        assert MetaUtilsRt.checkBslImplName(IEntityRecordSetFilterBslInterface.class, impl);

        this.impl = impl;
        this.methods = createMethodsList(EntityRecordSetFilterCtMetaObject.INSTANCE.getPermanentMetaMethods());
    }

    @Override
    public G5TypeSpec owner() {
        return EntityRecordSetFilterCtMetaObject.OWNER;
    }

    @Override
    public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

    @Override
    public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess) {
        Object thisRef = receiver;
        switch (number) {
            case 0: return impl.initialized(thisRef);
            default: throw new IllegalStateException(Integer.toString(number));
        }
    }
}
