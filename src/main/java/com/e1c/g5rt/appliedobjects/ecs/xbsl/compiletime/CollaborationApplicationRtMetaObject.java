/*
 * Runtime counterpart for the application type: answers ToString and reads of Id and Name by
 * forwarding them to an injected ICollaborationApplicationBslInterface. Method and property
 * descriptors are built in the constructor from CollaborationApplicationCtMetaObject.INSTANCE. No
 * constructor list is built here, and property writes are refused.
 */
package com.e1c.g5rt.appliedobjects.ecs.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

public final class CollaborationApplicationRtMetaObject
        extends
        MetaObjectBase
        implements
        IMetaMethodInvocationDemux,
        IMetaPropertyInvocationDemux,
        IMetaConstructorInvocationDemux {
    private final List<ITypeRtMetaMethod> methods;

    private final List<ITypeRtMetaProperty> properties;

    private final ICollaborationApplicationBslInterface impl;

    public CollaborationApplicationRtMetaObject(ICollaborationApplicationBslInterface impl) {
        // Runs only when JVM assertions are enabled.
        assert MetaUtilsRt.checkBslImplName(ICollaborationApplicationBslInterface.class, impl);
        this.impl = impl;

        // Unchecked raw casts convert between the compile-time and runtime method list types.
        methods = (List) createMethodsList((List) CollaborationApplicationCtMetaObject.INSTANCE.getPermanentMetaMethods());

        properties = createPropertiesList(CollaborationApplicationCtMetaObject.INSTANCE);

    }

    @Override
    public G5TypeSpec owner() {
        return CollaborationApplicationCtMetaObject.OWNER;
    }

    @Override
    public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
        return methods;
    }


    @Override
    public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess) {
        Object thisRef = receiver;
        // Index 0, ToString, is the sole method; any other number throws IllegalStateException.
        switch (number) {
            case 0:
                return impl.toString(thisRef);
            default:
                throw new IllegalStateException(Integer.toString(number));
        }
    }


    @Override
    public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
        return properties;
    }

    @Override
    public Object getPropertyN(int number, Object receiver, IBslProcess bslProcess) {
        Object thisRef = receiver;
        // 0 returns the Id and 1 the Name, in the order declared by the compile-time property
        // list.
        switch (number) {
            case 0:
                return impl.getId(thisRef);
            case 1:
                return impl.getName(thisRef);
            default:
                throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess) {
        // Both properties are declared readonly in CollaborationApplicationCtMetaObject. This
        // method throws for every number, valid or not, with the number as the message.
        throw new IllegalStateException(Integer.toString(number));
    }

}
