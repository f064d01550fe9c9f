/*
 * Bridges script access to a recipient-list trigger onto a Java implementation. It reads and
 * writes the single property, number 0, and handles the two constructors, numbers 0 and 1.
 * Property and constructor lists are built from
 * `DeliverableNotificationRecipientListTriggerCtMetaObject.INSTANCE`, so the numbers handled here
 * follow that object's numbering. Any other number raises `IllegalStateException` carrying the
 * number.
 */
package com.e1c.g5rt.appliedobjects.push.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.collections.iface.IG5ReadableArray;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

public final class DeliverableNotificationRecipientListTriggerRtMetaObject extends MetaObjectBase
    implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

    private final List<ITypeRtMetaProperty> properties;
    private final List<IMetaConstructor> ctors;
    private final IDeliverableNotificationRecipientListTriggerBslInterface impl;

    public DeliverableNotificationRecipientListTriggerRtMetaObject(
        final IDeliverableNotificationRecipientListTriggerBslInterface impl) {
        // The implementation check is an assertion, so it is skipped when assertions are disabled.
        assert MetaUtilsRt.checkBslImplName(IDeliverableNotificationRecipientListTriggerBslInterface.class, impl);
        this.impl = impl;
        // `owner()` and both lists come from the same compile-time class. This keeps the runtime
        // view consistent with what the compiler allowed.
        this.properties = createPropertiesList(DeliverableNotificationRecipientListTriggerCtMetaObject.INSTANCE);
        this.ctors = createConstructorList(DeliverableNotificationRecipientListTriggerCtMetaObject.INSTANCE);
    }

    @Override
    public G5TypeSpec owner() {
        return DeliverableNotificationRecipientListTriggerCtMetaObject.OWNER;
    }

    @Override
    public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
        return this.properties;
    }

    @Override
    public Object getPropertyN(final int number, final Object receiver, final IBslProcess bslProcess) {
        final Object thisRef = receiver;
        // Number 0 is the Recipients property in the compile-time object. Its value is read
        // through `impl.getReceivers`.
        switch (number) {
        case 0:
            return this.impl.getReceivers(thisRef);
        default:
            throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public void setPropertyN(final int number, final Object receiver, final Object value, final IBslProcess bslProcess) {
        final Object thisRef = receiver;
        switch (number) {
        case 0:
            // The compile-time type is a readable array, so the cast holds for compiled scripts. A
            // null passes through the cast unchanged.
            this.impl.setReceivers(thisRef, (IG5ReadableArray) value);
            return;
        default:
            throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public Object create(final IG5Type type, final int number, final Object[] params, final IBslProcess bslProcess) {
        // Number 0 is the no-argument constructor. Number 1 receives the recipients array as its
        // only parameter.
        switch (number) {
        case 0:
            return this.impl.defaultConstructor();
        case 1:
            // Only `params[0]` is read. Constructor 1 declares exactly one parameter, so the array
            // is expected to have length 1.
            return this.impl.constructor((IG5ReadableArray) params[0]);
        default:
            throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public List<? extends IMetaConstructor> getMetaConstructors() {
        return this.ctors;
    }

}
