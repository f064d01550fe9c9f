/*
 * Bridges script access to a notification-category object onto a Java implementation held in
 * `impl`. Property reads, property writes and constructor calls arrive as a member number plus a
 * receiver. A switch maps each number to one getter, setter or constructor of `impl`. The property
 * and constructor lists come from the compile-time
 * `DeliverableNotificationCategoryCtMetaObject.INSTANCE`, so the numbers handled here have to
 * match the ones that object assigns. An unknown number raises `IllegalStateException`.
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

public final class DeliverableNotificationCategoryRtMetaObject extends MetaObjectBase
    implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

    private final List<ITypeRtMetaProperty> properties;
    private final List<IMetaConstructor> ctors;
    /**
     * Receives every dispatched call. The receiver is passed through as the first argument, so one
     * `impl` can serve every category instance.
     */
    private final IDeliverableNotificationCategoryBslInterface impl;

    public DeliverableNotificationCategoryRtMetaObject(final IDeliverableNotificationCategoryBslInterface impl) {
        // `checkBslImplName` runs only when JVM assertions are enabled, so a mismatched
        // implementation is not rejected in a normal run.
        assert MetaUtilsRt.checkBslImplName(IDeliverableNotificationCategoryBslInterface.class, impl);
        this.impl = impl;
        // Both lists are built from the same compile-time instance that `owner()` refers to, so
        // runtime metadata describes the same members the compiler checked against.
        this.properties = createPropertiesList(DeliverableNotificationCategoryCtMetaObject.INSTANCE);
        this.ctors = createConstructorList(DeliverableNotificationCategoryCtMetaObject.INSTANCE);
    }

    @Override
    public G5TypeSpec owner() {
        return DeliverableNotificationCategoryCtMetaObject.OWNER;
    }

    @Override
    public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
        return this.properties;
    }

    @Override
    public Object getPropertyN(final int number, final Object receiver, final IBslProcess bslProcess) {
        final Object thisRef = receiver;
        // Number 0 is the identifier and 1 is the actions array. Any other number means the two
        // metadata objects disagree, and it is reported by the default branch.
        switch (number) {
        case 0:
            return this.impl.getID(thisRef);
        case 1:
            return this.impl.getActions(thisRef);
        default:
            throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public void setPropertyN(final int number, final Object receiver, final Object value, final IBslProcess bslProcess) {
        final Object thisRef = receiver;
        switch (number) {
        case 0:
            // The casts assume the compiler already restricted the value's type. A value of
            // another non-null type throws `ClassCastException` here, before `impl` is called.
            this.impl.setID(thisRef, (String) value);
            return;
        case 1:
            this.impl.setActions(thisRef, (IG5ReadableArray) value);
            return;
        default:
            throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public Object create(final IG5Type type, final int number, final Object[] params, final IBslProcess bslProcess) {
        switch (number) {
        case 0:
            // Number 0 takes no arguments. Number 1 expects `params[0]` to be the identifier
            // string and `params[1]` to be the actions array, in that order.
            return this.impl.defaultConstructor();
        case 1:
            return this.impl.constructor((String) params[0], (IG5ReadableArray) params[1]);
        default:
            throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public List<? extends IMetaConstructor> getMetaConstructors() {
        return this.ctors;
    }

}
