/*
 * Runtime counterpart for the parameters type: forwards numbered method calls, property reads and
 * writes, and constructor calls to an injected ICollaborationApplicationParametersBslInterface.
 * Its method, property and constructor descriptors are all built in the constructor from
 * CollaborationApplicationParametersCtMetaObject.INSTANCE. That class is therefore initialized
 * first, and its indices decide which case each switch takes. Numbers without a case throw
 * IllegalStateException with the number as the message.
 */
package com.e1c.g5rt.appliedobjects.ecs.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;
import java.util.UUID;

public final class CollaborationApplicationParametersRtMetaObject
        extends
        MetaObjectBase
        implements
        IMetaMethodInvocationDemux,
        IMetaPropertyInvocationDemux,
        IMetaConstructorInvocationDemux {
    private final List<ITypeRtMetaMethod> methods;

    private final List<ITypeRtMetaProperty> properties;

    private final List<IMetaConstructor> ctors;

    private final ICollaborationApplicationParametersBslInterface impl;

    public CollaborationApplicationParametersRtMetaObject(ICollaborationApplicationParametersBslInterface impl) {
        // Takes effect only when JVM assertions are enabled.
        assert MetaUtilsRt.checkBslImplName(ICollaborationApplicationParametersBslInterface.class, impl);
        this.impl = impl;

        // The double raw cast lets the wildcard-typed compile-time method list be passed to
        // createMethodsList, and lets its result be stored as List<ITypeRtMetaMethod>. Both casts
        // are unchecked.
        methods = (List) createMethodsList((List) CollaborationApplicationParametersCtMetaObject.INSTANCE.getPermanentMetaMethods());

        properties = createPropertiesList(CollaborationApplicationParametersCtMetaObject.INSTANCE);

        ctors = (List) createConstructorList(CollaborationApplicationParametersCtMetaObject.INSTANCE);
    }

    @Override
    public G5TypeSpec owner() {
        return CollaborationApplicationParametersCtMetaObject.OWNER;
    }

    @Override
    public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
        return methods;
    }


    @Override
    public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess) {
        Object thisRef = receiver;
        // Only index 0, ToString, exists; params is ignored because that method takes no
        // arguments.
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
        switch (number) {
            case 0:
                return impl.getApplicationId(thisRef);
            case 1:
                // Index 1, declared as PublicKey in the compile-time list, is served by
                // getApplicationPublicKey.
                return impl.getApplicationPublicKey(thisRef);
            default:
                throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess) {
        Object thisRef = receiver;
        switch (number) {
            case 0:
                // Casts follow the declared property types: UUID for index 0 and String for index
                // 1. A value of any other class throws ClassCastException.
                impl.setApplicationId(thisRef, (UUID) value);
                return;
            case 1:
                impl.setApplicationPublicKey(thisRef, (String) value);
                return;
            default:
                throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public Object create(IG5Type type, int number, Object[] params, IBslProcess bslProcess) {
        // Index 0 is the parameterless constructor. Index 1 reads params[0] as the UUID id and
        // params[1] as the string key, so params needs at least two elements.
        switch (number) {
            case 0:
                return impl.constructorEmpty();
            case 1:
                return impl.constructorWithParameters((UUID) params[0], (String) params[1]);
            default:
                throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public List<? extends IMetaConstructor> getMetaConstructors() {
        return ctors;
    }

}
