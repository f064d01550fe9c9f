/*
 * Runtime dispatcher for the filter item type declared in EntityRecordSetFilterItemCtMetaObject.
 * The constructor derives its method and property lists from that singleton. Script calls arrive
 * as numbered requests, and the switches route them to the matching
 * IEntityRecordSetFilterItemBslInterface method with the receiver passed through as thisRef.
 * Unlike the data variant, Value and Use can be written here and the Set method is available.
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

public final class EntityRecordSetFilterItemRtMetaObject extends MetaObjectBase implements IMetaMethodInvocationDemux,
        IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

    private final List<ITypeRtMetaMethod> methods;
    private final List<ITypeRtMetaProperty> properties;
    private final IEntityRecordSetFilterItemBslInterface impl;

    public EntityRecordSetFilterItemRtMetaObject(IEntityRecordSetFilterItemBslInterface impl) {
        // Runs only when assertions are enabled.
        assert MetaUtilsRt.checkBslImplName(IEntityRecordSetFilterItemBslInterface.class, impl);

        this.impl = impl;
        this.methods = createMethodsList(EntityRecordSetFilterItemCtMetaObject.INSTANCE.getPermanentMetaMethods());
        this.properties = createPropertiesList(EntityRecordSetFilterItemCtMetaObject.INSTANCE);
    }

    @Override
    public G5TypeSpec owner() {
        return EntityRecordSetFilterItemCtMetaObject.OWNER;
    }

    @Override
    public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

    @Override
    public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess) {
        Object thisRef = receiver;
        switch (number) {
            case 0: impl.set(thisRef, params[0]); return null;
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
            case 0: return impl.getValue(thisRef);
            case 1: return impl.getUse(thisRef);
            default: throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess) {
        Object thisRef = receiver;
        switch (number) {
            case 0: impl.setValue(thisRef, value); return;
            case 1: impl.setUse(thisRef, (Boolean) value); return;
            default: throw new IllegalStateException(Integer.toString(number));
        }
    }
}
