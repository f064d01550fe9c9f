/*
 * Dispatches run-time calls on the deliverable-notifications type to an implementation object
 * supplied to the constructor. The method and property lists come from the compile-time singleton,
 * so names, indices and types are defined there. callMethodN, getPropertyN and setPropertyN each
 * switch on an index from that singleton, cast arguments to the interface types the implementation
 * expects, and pass the target object through as thisRef. Calls without a result return null.
 */
package com.e1c.g5rt.appliedobjects.push.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.collections.iface.IG5ReadableArray;
import com.e1c.g5rt.types.vals.IG5FuncVal;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

public final class DeliverableNotificationsRtMetaObject extends MetaObjectBase
    implements
        IMetaMethodInvocationDemux,
        IMetaPropertyInvocationDemux,
        IMetaConstructorInvocationDemux
{

    ////////////////////////////////////////////////////////////////////////////////////////////////////
    // Permanent meta data

    /**
     * Список постоянных (неизменяемых) методов метаобъекта.
     */
    private final List<ITypeRtMetaMethod> methods;

    /**
     * Список постоянных (неизменяемых) свойств метаобъекта.
     */
    private final List<ITypeRtMetaProperty> properties;

    ////////////////////////////////////////////////////////////////////////////////////////////////////
    // Implementation data

    /**
     * Объект-реализация типа.
     */
    private final IDeliverableNotificationsBslInterface impl;

    /**
     * Конструктор.
     */
    public DeliverableNotificationsRtMetaObject(final IDeliverableNotificationsBslInterface impl)
    {
        // The assert runs only when assertions are enabled; it checks impl against the interface
        // class with MetaUtilsRt.checkBslImplName, and without assertions this check is skipped.
        assert MetaUtilsRt.checkBslImplName(IDeliverableNotificationsBslInterface.class, impl);
        this.impl = impl;
        // Methods are derived from the compile-time singleton's method list and properties from
        // the singleton itself, so both runtime lists follow the compile-time declarations.
        this.methods = this.createMethodsList(DeliverableNotificationsCtMetaObject.INSTANCE.getPermanentMetaMethods());
        this.properties = this.createPropertiesList(DeliverableNotificationsCtMetaObject.INSTANCE);
    }

    @Override
    public G5TypeSpec owner()
    {
        return DeliverableNotificationsCtMetaObject.OWNER;
    }

    @Override
    public Object getInstance(final IBslProcess proc)
    {
        // proc is ignored; the instance comes straight from the implementation.
        return this.impl.getInstance();
    }

    @Override
    public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods()
    {
        return this.methods;
    }

    @Override
    public Object callMethodN(final int methodNum, final Object obj, final Object[] args, final IBslProcess proc)
    {
        final Object thisRef = obj;
        // Each case number equals the index given in the compile-time declaration; for example, 13
        // is GetBadge and 14 is SetBadge.
        switch (methodNum)
        {
        case 0:
            return this.impl.checkEnabled(thisRef);
        case 1:
            return this.impl.getNotificationChannels(thisRef);
        case 2:
            this.impl.setNotificationChannels(thisRef, (IG5ReadableArray) args[0]);
            return null;
        case 3:
            return this.impl.getNotificationCategories(thisRef);
        case 4:
            this.impl.setNotificationCategories(thisRef, (IG5ReadableArray) args[0]);
            return null;
        case 5:
            return this.impl.getNotificationSubscriberID(thisRef);
        case 6:
            this.impl.addNotification(thisRef, (IDeliverableNotificationBslInterface) args[0]);
            return null;
        case 7:
            return this.impl.getScheduledNotifications(thisRef);
        case 8:
            // args[0] is passed on uncast because the declared parameter may be either a string or
            // an array of notifications.
            this.impl.removeScheduledNotifications(thisRef, args[0]);
            return null;
        case 9:
            return this.impl.getDeliveredNotifications(thisRef);
        case 10:
            this.impl.removeDeliveredNotifications(thisRef, args[0]);
            return null;
        case 11:
            // The two handlers arrive in declaration order: args[0] is the before-display handler
            // and args[1] is the action handler.
            this.impl.attachNotificationHandlers(thisRef, (IG5FuncVal) args[0],
                    (IG5FuncVal) args[1]);
            return null;
        case 12:
            this.impl.detachNotificationHandler(thisRef, (IG5FuncVal) args[0]);
            return null;
        case 13:
            // The implementation's badge value is converted with MetaUtilsRt.asNum to match the
            // declared Number result.
            return MetaUtilsRt.asNum(this.impl.getBadge(thisRef));
        case 14:
            // The incoming Number is converted to an int with MetaUtilsRt.asInt, with 0 passed as
            // the second argument.
            this.impl.setBadge(thisRef, MetaUtilsRt.asInt(args[0], 0));
            return null;
        default:
            // Any index outside 0 to 14 lands here; for example, 15 throws an
            // IllegalStateException with the message "15".
            throw new IllegalStateException(Integer.toString(methodNum));
        }
    }

    @Override
    public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties()
    {
        return this.properties;
    }

    @Override
    public Object getPropertyN(final int propNum, final Object obj, final IBslProcess proc)
    {
        final Object thisRef = obj;
        switch (propNum)
        {
        case 0:
            return this.impl.getServiceInfo(thisRef);
        default:
            // Only index 0, ServiceInfo, exists; any other index throws with the index as the
            // message.
            throw new IllegalStateException(Integer.toString(propNum));
        }
    }

    @Override
    public void setPropertyN(final int propNum, final Object obj, final Object value, final IBslProcess proc)
    {
        final Object thisRef = obj;
        switch (propNum)
        {
        case 0:
            // A value that is not the service-information interface fails this cast with a
            // ClassCastException before reaching the implementation.
            this.impl.setServiceInfo(thisRef, (IDeliverableNotificationServiceInformationBslInterface) value);
            return;
        default:
            throw new IllegalStateException(Integer.toString(propNum));
        }
    }

}
