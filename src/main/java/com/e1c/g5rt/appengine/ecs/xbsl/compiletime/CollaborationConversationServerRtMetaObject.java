/*
 * Runtime dispatcher that lets script code read a collaboration conversation's members by number.
 * The constructor picks the compile-time descriptor for the given compatibility mode and builds
 * the runtime method and property lists from it. Each numbered call is then forwarded to the
 * supplied implementation, with the receiver as its first argument. Any number outside a switch's
 * cases throws an IllegalStateException whose message is that number.
 */
package com.e1c.g5rt.appengine.ecs.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

public final class CollaborationConversationServerRtMetaObject extends MetaObjectBase implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

    private final ICollaborationConversationServerBslInterface impl;
    private final List<ITypeRtMetaMethod> methods;
    private final List<ITypeRtMetaProperty> properties;
    private final CollaborationConversationServerCtMetaObject ctMOInstance;

    public CollaborationConversationServerRtMetaObject(ICollaborationConversationServerBslInterface impl,
        G5CompatibilityMode cmptMode) {
        // The implementation-name check runs only when the JVM has assertions enabled; without
        // them, any implementation is accepted here.
        assert MetaUtilsRt.checkBslImplName(ICollaborationConversationServerBslInterface.class, impl);
        this.impl = impl;
        // Both lists below are built from this descriptor, which varies with the compatibility
        // mode, so it must be assigned before them.
        this.ctMOInstance = CollaborationConversationServerCtMetaObject.get(cmptMode);
        this.methods = createMethodsList(ctMOInstance.getPermanentMetaMethods());
        this.properties = createPropertiesList(ctMOInstance);
    }

    @Override
    public G5TypeSpec owner() {
        return CollaborationConversationServerCtMetaObject.OWNER;
    }

    @Override
    public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

    /**
     * Number 0 is the only method. It returns the implementation's text form of the receiver and
     * ignores params and bslProcess.
     */
    @Override
    public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess) {
        Object thisRef = receiver;
        switch(number){
            case 0: {
                return impl.toString(thisRef);
            }
            default: {
                throw new IllegalStateException(Integer.toString(number));
            }
        }
    }

    @Override
    public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
        return properties;
    }

    /**
     * Numbers 0 to 8 each map to one getter called with the receiver alone; for example, number 3
     * returns impl.getVisible(receiver).
     */
    @Override
    public Object getPropertyN(int number, Object receiver, IBslProcess bslProcess) {
        Object thisRef = receiver;
        switch(number){
            case 0: {
                return impl.getId(thisRef);
            }
            case 1: {
                return impl.getTitle(thisRef);
            }
            case 2: {
                return impl.getKey(thisRef);
            }
            case 3: {
                return impl.getVisible(thisRef);
            }
            case 4: {
                return impl.getKind(thisRef);
            }
            case 5: {
                return impl.getIntegrationId(thisRef);
            }
            case 6: {
                return impl.getExternalConversationId(thisRef);
            }
            case 7: {
                return impl.getParticipantIds(thisRef);
            }
            case 8: {
                // Only the context goes through MetaUtilsRt.nullToUndef, so a null context is
                // converted before reaching script code; the other results go out unchanged.
                return MetaUtilsRt.nullToUndef(impl.getContext(thisRef));
            }
            default: {
                throw new IllegalStateException(Integer.toString(number));
            }
        }
    }

    @Override
    public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess) {
        // No property can be set through this object: every attempt, whatever the number, throws
        // with that number as the message.
        throw new IllegalStateException(Integer.toString(number));
    }
}
