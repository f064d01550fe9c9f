/*
 * Runtime dispatcher for the record set type described by EntityRecordSetCtMetaObject. The
 * constructor derives its method and property lists from that singleton. The numbered callMethodN
 * and getPropertyN switches route script calls to IEntityRecordSetBslInterface with the receiver
 * as thisRef. One method, load, and one property, the filter, are handled, and the filter can only
 * be read.
 */
package com.e1c.g5rt.appengine.core.entity.xbsl.compiletime.metaobjects.std;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

public final class EntityRecordSetRtMetaObject extends MetaObjectBase implements IMetaMethodInvocationDemux,
        IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

    private final List<ITypeRtMetaMethod> methods;
    private final List<ITypeRtMetaProperty> properties;
    private final IEntityRecordSetBslInterface impl;

    public EntityRecordSetRtMetaObject(IEntityRecordSetBslInterface impl) {
        // Checked only when assertions are enabled.
        assert MetaUtilsRt.checkBslImplName(IEntityRecordSetBslInterface.class, impl);

        this.impl = impl;
        this.methods = createMethodsList(EntityRecordSetCtMetaObject.INSTANCE.getPermanentMetaMethods());
        this.properties = createPropertiesList(EntityRecordSetCtMetaObject.INSTANCE);
    }

    @Override
    public G5TypeSpec owner() {
        return EntityRecordSetCtMetaObject.OWNER;
    }

    @Override
    public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

    @Override
    public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess) {
        Object thisRef = receiver;
        switch (number) {
            case 0: impl.load(thisRef); return null;
            default: throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
        return properties;
    }

    @Override
    public Object getPropertyN(int number, Object receiver, IBslProcess bslProcess) {
        Object thisRef = receiver;
        switch (number) {
            case 0: return impl.getFilter(thisRef);
            default: throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess) {
        throw new IllegalStateException(Integer.toString(number));
    }
}
