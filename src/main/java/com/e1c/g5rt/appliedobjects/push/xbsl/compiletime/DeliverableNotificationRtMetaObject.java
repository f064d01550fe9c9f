/*
 * Bridges script access to a deliverable notification onto a Java implementation. Reads and writes
 * of the sixteen properties, numbered 0 to 15, are each routed to one getter or setter of `impl`.
 * The single constructor, number 0, is routed to `impl.constructor`. Numbering, parameter order
 * and the accepted types all come from `DeliverableNotificationCtMetaObject.INSTANCE`. That is why
 * values with a single declared type are cast while mixed or undefined-able ones are passed on as
 * `Object`.
 */
package com.e1c.g5rt.appliedobjects.push.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.push.common.DeliverableNotificationVisibilityG5Enum;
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

public final class DeliverableNotificationRtMetaObject extends MetaObjectBase
    implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

    private final List<ITypeRtMetaProperty> properties;
    private final List<IMetaConstructor> ctors;
    private final IDeliverableNotificationBslInterface impl;

    public DeliverableNotificationRtMetaObject(final IDeliverableNotificationBslInterface impl) {
        // The check runs only with JVM assertions enabled, so normal runs accept any
        // implementation.
        assert MetaUtilsRt.checkBslImplName(IDeliverableNotificationBslInterface.class, impl);
        this.impl = impl;
        // Both lists derive from the compile-time singleton. Adding a property there also needs a
        // matching case in both switches here.
        this.properties = createPropertiesList(DeliverableNotificationCtMetaObject.INSTANCE);
        this.ctors = createConstructorList(DeliverableNotificationCtMetaObject.INSTANCE);
    }

    @Override
    public G5TypeSpec owner() {
        return DeliverableNotificationCtMetaObject.OWNER;
    }

    @Override
    public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
        return this.properties;
    }

    @Override
    public Object getPropertyN(final int number, final Object receiver, final IBslProcess bslProcess) {
        final Object thisRef = receiver;
        // Each case number equals the number given to `CtMetaPropBuilder.prop` for that property.
        // For example, 6 is SoundAlert, read here through `getSound`.
        switch (number) {
        case 0:
            return this.impl.getID(thisRef);
        case 1:
            return this.impl.getTitle(thisRef);
        case 2:
            return this.impl.getSubtitle(thisRef);
        case 3:
            return this.impl.getText(thisRef);
        case 4:
            return this.impl.getData(thisRef);
        case 5:
            return this.impl.getTrigger(thisRef);
        case 6:
            return this.impl.getSound(thisRef);
        case 7:
            // Badge is declared as a script Number. The value `impl` returns is passed through
            // `MetaUtilsRt.asNum` before it reaches the script.
            return MetaUtilsRt.asNum(this.impl.getBadge(thisRef));
        case 8:
            return this.impl.getIcon(thisRef);
        case 9:
            return this.impl.getColor(thisRef);
        case 10:
            return this.impl.getImage(thisRef);
        case 11:
            return this.impl.getVisibility(thisRef);
        case 12:
            return this.impl.getCategory(thisRef);
        case 13:
            return this.impl.getGroup(thisRef);
        case 14:
            return this.impl.getChannel(thisRef);
        case 15:
            return this.impl.getDeliveryDate(thisRef);
        default:
            throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public void setPropertyN(final int number, final Object receiver, final Object value, final IBslProcess bslProcess) {
        final Object thisRef = receiver;
        // Setters mirror the getters case by case. A number handled in one switch but not the
        // other fails only on that direction of access.
        switch (number) {
        case 0:
            this.impl.setID(thisRef, (String) value);
            return;
        case 1:
            this.impl.setTitle(thisRef, (String) value);
            return;
        case 2:
            this.impl.setSubtitle(thisRef, (String) value);
            return;
        case 3:
            this.impl.setText(thisRef, (String) value);
            return;
        case 4:
            this.impl.setData(thisRef, (String) value);
            return;
        case 5:
            // Trigger accepts three trigger types or undefined, so no single cast fits and the raw
            // value is passed on. SoundAlert, Color and DeliveryDate follow the same pattern
            // below.
            this.impl.setTrigger(thisRef, value);
            return;
        case 6:
            this.impl.setSound(thisRef, value);
            return;
        case 7:
            // The incoming Number is converted with `MetaUtilsRt.asInt`, with `-1` passed as its
            // second argument, before reaching `setBadge`.
            this.impl.setBadge(thisRef, MetaUtilsRt.asInt(value, -1));
            return;
        case 8:
            this.impl.setIcon(thisRef, (String) value);
            return;
        case 9:
            this.impl.setColor(thisRef, value);
            return;
        case 10:
            this.impl.setImage(thisRef, (String) value);
            return;
        case 11:
            // Visibility is declared with a single enum type, so a direct cast to the enum is
            // used.
            this.impl.setVisibility(thisRef, (DeliverableNotificationVisibilityG5Enum) value);
            return;
        case 12:
            this.impl.setCategory(thisRef, (String) value);
            return;
        case 13:
            this.impl.setGroup(thisRef, (String) value);
            return;
        case 14:
            this.impl.setChannel(thisRef, (String) value);
            return;
        case 15:
            // DeliveryDate may be an instant or undefined, so it is forwarded without a cast.
            this.impl.setDeliveryDate(thisRef, value);
            return;
        default:
            throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public Object create(final IG5Type type, final int number, final Object[] params, final IBslProcess bslProcess) {
        switch (number) {
        case 0:
            // The parameter order follows the compile-time constructor: Id, Title, Text, Data,
            // Trigger, Channel, Category. `params[4]` is the Trigger and stays uncast because it
            // may be undefined. Omitted string arguments arrive as the declared empty-string
            // defaults.
            return this.impl.constructor((String) params[0], (String) params[1], (String) params[2],
                (String) params[3], params[4], (String) params[5], (String) params[6]);
        // This is the only constructor number declared, so any other number means the metadata and
        // this switch are out of step.
        default:
            throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public List<? extends IMetaConstructor> getMetaConstructors() {
        return this.ctors;
    }

}
