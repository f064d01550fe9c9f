/*
 * Binds the text-input action type to a runtime implementation: property reads, property writes
 * and constructor calls from scripts arrive as numbers and are forwarded to the matching impl
 * method. Its property and constructor lists are derived from a compile-time description built for
 * the same compatibility mode, so the numbers switched on here must stay in step with the indices
 * assigned there. Unknown numbers fail with an IllegalStateException whose message is the number.
 */
package com.e1c.g5rt.appliedobjects.push.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

public final class DeliverableNotificationTextInputActionRtMetaObject extends MetaObjectBase
        implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

    // properties cache
    private final List<ITypeRtMetaProperty> properties;
    // constructors cache
    private final List<IMetaConstructor> ctors;
    private final IDeliverableNotificationTextInputActionBslInterface impl;
    private final DeliverableNotificationTextInputActionCtMetaObject ctMOInstance;

    public DeliverableNotificationTextInputActionRtMetaObject(IDeliverableNotificationTextInputActionBslInterface impl, G5CompatibilityMode cmptMode) {
        // The name check runs only when Java assertions are enabled; without -ea, any impl is
        // accepted unchecked.
        assert MetaUtilsRt.checkBslImplName(IDeliverableNotificationTextInputActionBslInterface.class, impl);
        this.impl = impl;
        // The compile-time object has to be built before the two lists, because both are derived
        // from it.
        this.ctMOInstance = DeliverableNotificationTextInputActionCtMetaObject.get(cmptMode);
        this.properties = createPropertiesList(ctMOInstance);
        this.ctors = createConstructorList(ctMOInstance);
    }

    @Override
    public G5TypeSpec owner() {
        return DeliverableNotificationTextInputActionCtMetaObject.OWNER;
    }

    @Override
    public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
        return properties;
    }

    @Override
    public final Object getPropertyN(int number, Object receiver, IBslProcess bslProcess) {
        Object thisRef = receiver;
        // Example: number 3 is the ActivateApplication index at compile time, so it returns
        // impl.getActivateApplication for the receiver.
        switch (number) {
        case 0: return impl.getID(thisRef);
        case 1: return impl.getTitle(thisRef);
        case 2: return impl.getDestructive(thisRef);
        case 3: return impl.getActivateApplication(thisRef);
        case 4: return impl.getUnlockRequired(thisRef);
        case 5: return impl.getButtonTitle(thisRef);
        case 6: return impl.getPlaceholderText(thisRef);
        default: throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public final void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess) {
        Object thisRef = receiver;
        // Values are cast directly to String or Boolean, so a value of another type raises
        // ClassCastException rather than being converted; the receiver is passed through
        // unchanged.
        switch (number) {
        case 0: impl.setID(thisRef, (String) value); return;
        case 1: impl.setTitle(thisRef, (String) value); return;
        case 2: impl.setDestructive(thisRef, (Boolean) value); return;
        case 3: impl.setActivateApplication(thisRef, (Boolean) value); return;
        case 4: impl.setUnlockRequired(thisRef, (Boolean) value); return;
        case 5: impl.setButtonTitle(thisRef, (String) value); return;
        case 6: impl.setPlaceholderText(thisRef, (String) value); return;
        default: throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public final Object create(IG5Type type, int number, Object[] params, IBslProcess bslProcess) {
        switch (number) {
        case 0: return impl.defaultConstructor();
        // params is read by position: index 0 is Id, 1 is Title, 2 is ButtonTitle and 3 is
        // PlaceholderText, as declared for constructor 1.
        case 1: return impl.constructor((String) params[0], (String) params[1], (String) params[2], (String) params[3]);
        default: throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public List<? extends IMetaConstructor> getMetaConstructors() {
        return ctors;
    }
}
