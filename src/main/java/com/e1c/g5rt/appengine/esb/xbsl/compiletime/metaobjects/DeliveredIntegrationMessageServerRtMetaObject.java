/*
 * Serves script method calls and property reads on a delivered integration message on the server,
 * routing each by number to an IDeliveredIntegrationMessageServerBslInterface implementation. Its
 * method and property lists come from DeliveredIntegrationMessageServerCtMetaObject.INSTANCE at
 * construction, and the switch cases follow that object's numbering. Methods 0 to 3 are
 * GetMessage, Delete, Resend and Unload. Properties 0 to 5 are Id, Instant, LastResendInstant,
 * Node, ParticipantCode and Parameters.
 */
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

public final class DeliveredIntegrationMessageServerRtMetaObject extends MetaObjectBase
    implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

    private final java.util.List<ITypeRtMetaMethod> methods;
    private final java.util.List<ITypeRtMetaProperty> properties;
    private final IDeliveredIntegrationMessageServerBslInterface impl;

    public DeliveredIntegrationMessageServerRtMetaObject(IDeliveredIntegrationMessageServerBslInterface implementation) {
        // Checked only when assertions are enabled.
        assert MetaUtilsRt.checkBslImplName(IDeliveredIntegrationMessageServerBslInterface.class, implementation);
        this.impl = implementation;
        this.methods = createMethodsList(DeliveredIntegrationMessageServerCtMetaObject.INSTANCE.getPermanentMetaMethods());
        this.properties = createPropertiesList(DeliveredIntegrationMessageServerCtMetaObject.INSTANCE);
    }

    @Override
    public G5TypeSpec owner() {
        return DeliveredIntegrationMessageServerCtMetaObject.OWNER;
    }

    @Override
    public java.util.List< ? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
      return this.methods;
    }

    @Override
    public Object callMethodN(int methodNumber, Object receiver, Object[] arguments, IBslProcess process) {
        Object thisRef = receiver;
        // Only GetMessage returns a value; Delete, Resend and Unload return null. Unload(stream)
        // arrives as number 3 with the stream in arguments[0], matching its single declared
        // parameter. A number outside 0 to 3 throws, with the number as its message.
        switch (methodNumber) {
        case 0:
            return this.impl.getMessage(thisRef, process);
        case 1:
        { this.impl.delete(thisRef);
        return null; }
        case 2:
        { this.impl.resend(thisRef, process);
        return null; }
        case 3:
        { this.impl.unload(thisRef, arguments[0], process);
        return null; }
        default: throw new java.lang.IllegalStateException(Integer.toString(methodNumber));
        }
    }

    @Override
    public java.util.List< ? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
        return this.properties;
    }

    @Override
    public Object getPropertyN(int propertyNumber, Object receiver, IBslProcess process) {
        Object thisRef = receiver;
        switch (propertyNumber) {
        case 0:
            return this.impl.getId(thisRef);
        case 1:
            return this.impl.getInstant(thisRef);
        case 2:
            // This property is declared as instant or undefined, so a null from the implementation
            // goes through nullToUndef before it reaches the script.
            return MetaUtilsRt.nullToUndef(this.impl.getLastResendInstant(thisRef));
        case 3:
            return this.impl.getNode(thisRef);
        case 4:
            return this.impl.getParticipantCode(thisRef);
        case 5:
            return this.impl.getParameters(thisRef);
        default: throw new java.lang.IllegalStateException(Integer.toString(propertyNumber));
        }
    }

    @Override
    public void setPropertyN(int propertyNumber, Object receiver, Object value, IBslProcess process) {
        // Every property is declared read-only, so any attempt to write one throws, with the
        // property number as the message.
        throw new java.lang.IllegalStateException(Integer.toString(propertyNumber));
    }
}
