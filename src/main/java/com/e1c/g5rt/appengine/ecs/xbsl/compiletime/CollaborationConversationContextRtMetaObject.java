/*
 * Routes run-time property reads and constructor calls for the conversation context type to a
 * backing implementation. It obtains a compile-time object for the given compatibility mode, keeps
 * it in ctMOInstance and builds its property and constructor lists from it. The indices handled in
 * getPropertyN and create follow those declared by that compile-time object, and which of them
 * exist depends on the mode.
 */
package com.e1c.g5rt.appengine.ecs.xbsl.compiletime;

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

/**
 * Сгенерированный мета объект.
 */
public final class CollaborationConversationContextRtMetaObject extends MetaObjectBase
        implements IMetaMethodInvocationDemux,
        IMetaPropertyInvocationDemux,
        IMetaConstructorInvocationDemux {

    private final List<ITypeRtMetaProperty> properties;
    private final List<IMetaConstructor> ctors;
    private final ICollaborationConversationContextBslInterface impl;
    private final CollaborationConversationContextCtMetaObject ctMOInstance;

    public CollaborationConversationContextRtMetaObject(
            ICollaborationConversationContextBslInterface impl,
            G5CompatibilityMode cmptMode) {
        super();
        assert MetaUtilsRt.checkBslImplName(
                ICollaborationConversationContextBslInterface.class, impl);
        this.impl = impl;
        // Because the compile-time object is created per mode, a run-time object built for 6.0
        // exposes the Entity property and one constructor. One built for 7.0 exposes no property
        // and two constructors.
        this.ctMOInstance = CollaborationConversationContextCtMetaObject.get(cmptMode);
        this.properties = createPropertiesList(this.ctMOInstance);
        this.ctors = createConstructorList(this.ctMOInstance);
    }

    @Override
    public G5TypeSpec owner() {
        return CollaborationConversationContextCtMetaObject.OWNER;
    }

    @Override
    public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
        return this.properties;
    }

    @Override
    public Object getPropertyN(int number, Object receiver,
            IBslProcess bslProcess) {
        Object thisRef = receiver;
        switch (number) {
            case 0:
                // Index 0 is the Entity property, which the compile-time object declares only
                // below mode 7.0.
                return impl.getEntityReference(thisRef);
            default: {
                throw new IllegalStateException(Integer.toString(number));
            }
        }
    }

    @Override
    public void setPropertyN(int number, Object receiver,
            Object value, IBslProcess bslProcess) {
        // The only declared property is read-only, so every set attempt throws with the index as
        // the message.
        throw new IllegalStateException(Integer.toString(number));
    }

    @Override
    public Object create(IG5Type type, int number,
            Object[] params, IBslProcess bslProcess) {
        switch (number) {
            // Конструктор(0)
            case 0: {
                // Both constructors pass their single argument through uncast. Constructor 0 takes
                // an entity key, and constructor 1, present from mode 7.0, takes a string or an
                // external navigation link.
                return impl.constructor(
                        params[0]);
            }
            // Конструктор(1)
            case 1: {
                return impl.constructorByKey(
                        params[0]);
            }
            default: {
                throw new IllegalStateException(Integer.toString(number));
            }
        }
    }

    @Override
    public List<? extends IMetaConstructor> getMetaConstructors() {
        return this.ctors;
    }

}
