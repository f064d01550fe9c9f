/*
 * Connects script access on a delivered integration message to a Java implementation. Method calls
 * and property reads arrive as numbers, and switches route each one to the matching method of the
 * IDeliveredIntegrationMessageBslInterface instance given to the constructor. The method and
 * property lists are built once, at construction, from the compile-time meta object's singleton.
 * owner() reports that meta object's type, so both sides describe the same type.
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

public final class DeliveredIntegrationMessageRtMetaObject extends MetaObjectBase
    implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

    private final java.util.List<ITypeRtMetaMethod> methods;
    private final java.util.List<ITypeRtMetaProperty> properties;
    private final IDeliveredIntegrationMessageBslInterface impl;

    public DeliveredIntegrationMessageRtMetaObject(IDeliveredIntegrationMessageBslInterface implementation) {
        // Runs only when assertions are enabled; otherwise any implementation is accepted without
        // this check.
        assert MetaUtilsRt.checkBslImplName(IDeliveredIntegrationMessageBslInterface.class, implementation);
        this.impl = implementation;
        this.methods = createMethodsList(DeliveredIntegrationMessageCtMetaObject.INSTANCE.getPermanentMetaMethods());
        this.properties = createPropertiesList(DeliveredIntegrationMessageCtMetaObject.INSTANCE);
    }

    @Override
    public G5TypeSpec owner() {
        return DeliveredIntegrationMessageCtMetaObject.OWNER;
    }

    @Override
    public java.util.List< ? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
      return this.methods;
    }

    @Override
    public Object callMethodN(int methodNumber, Object receiver, Object[] arguments, IBslProcess process) {
        Object thisRef = receiver;
        // Number 3 passes its single argument on: a call with one stream argument reaches
        // impl.unload(receiver, stream, process). Numbers 1 to 3 return null because those calls
        // give no value. Any number outside 0 to 3 throws, with the number as its message.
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
            // Only this property goes through nullToUndef; the other five are returned exactly as
            // the implementation gives them.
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
        // No property can be written through this object: every number, valid or not, throws.
        throw new java.lang.IllegalStateException(Integer.toString(propertyNumber));
    }
}
