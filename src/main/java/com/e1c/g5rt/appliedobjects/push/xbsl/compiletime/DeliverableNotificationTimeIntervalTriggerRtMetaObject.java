/*
 * Dispatches script access to the time-interval trigger onto its implementation by number,
 * deriving its property and constructor lists from the shared compile-time instance. The interval
 * changes type on the way: the implementation works with int while scripts see a number, so reads
 * go through MetaUtilsRt.asNum, and writes and construction go through MetaUtilsRt.asInt. Repeats
 * is cast straight to Boolean.
 */
package com.e1c.g5rt.appliedobjects.push.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

public final class DeliverableNotificationTimeIntervalTriggerRtMetaObject extends MetaObjectBase
        implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

    // properties cache
    private final List<ITypeRtMetaProperty> properties;
    // constructors cache
    private final List<IMetaConstructor> ctors;
    private final IDeliverableNotificationTimeIntervalTriggerBslInterface impl;

    public DeliverableNotificationTimeIntervalTriggerRtMetaObject(IDeliverableNotificationTimeIntervalTriggerBslInterface impl) {
        // As in the other runtime binding, this name check runs only when assertions are enabled.
        assert MetaUtilsRt.checkBslImplName(IDeliverableNotificationTimeIntervalTriggerBslInterface.class, impl);
        this.impl = impl;
        this.properties = createPropertiesList(DeliverableNotificationTimeIntervalTriggerCtMetaObject.INSTANCE);
        this.ctors = createConstructorList(DeliverableNotificationTimeIntervalTriggerCtMetaObject.INSTANCE);
    }

    @Override
    public G5TypeSpec owner() {
        return DeliverableNotificationTimeIntervalTriggerCtMetaObject.OWNER;
    }

    @Override
    public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
        return properties;
    }

    @Override
    public final Object getPropertyN(int number, Object receiver, IBslProcess bslProcess) {
        Object thisRef = receiver;
        // Number 0 is Interval and 1 is Repeats, the indices assigned in the compile-time property
        // list; any other number throws with the number as its message.
        switch (number) {
        case 0: return MetaUtilsRt.asNum(impl.getInterval(thisRef));
        case 1: return impl.getRepeats(thisRef);
        default: throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public final void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess) {
        Object thisRef = receiver;
        switch (number) {
        // asInt gets -1 as its second argument here, but 0 in the two-argument constructor path
        // below.
        case 0: impl.setInterval(thisRef, MetaUtilsRt.asInt(value, -1)); return;
        case 1: impl.setRepeats(thisRef, (Boolean) value); return;
        default: throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public final Object create(IG5Type type, int number, Object[] params, IBslProcess bslProcess) {
        switch (number) {
        case 0: return impl.defaultConstructor();
        // params[0] is Interval and params[1] is Repeats; the cast raises ClassCastException if
        // Repeats holds a non-Boolean value.
        case 1: return impl.constructor(MetaUtilsRt.asInt(params[0], 0), (Boolean) params[1]);
        default: throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public List<? extends IMetaConstructor> getMetaConstructors() {
        return ctors;
    }
}
