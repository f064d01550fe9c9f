/*
 * Dispatches runtime access to the key-pair type by forwarding numbered property reads, writes and
 * constructor calls to an injected ICollaborationApplicationKeysBslInterface. The descriptor lists
 * are derived in the constructor from CollaborationApplicationKeysCtMetaObject.INSTANCE, so the
 * numbers in each switch are the indices given there. Every switch throws IllegalStateException,
 * with the number as its message, for any number it has no case for. An index added to the
 * compile-time class without a matching case here therefore fails at call time.
 */
package com.e1c.g5rt.appliedobjects.ecs.xbsl.compiletime;

import com.e1c.g5rt.bytes.ByteString;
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

public final class CollaborationApplicationKeysRtMetaObject extends MetaObjectBase implements
                                                                                   IMetaMethodInvocationDemux,
                                                                                   IMetaPropertyInvocationDemux,
                                                                                   IMetaConstructorInvocationDemux {
    private final List<ITypeRtMetaProperty> properties;

    private final List<IMetaConstructor> ctors;

    private final ICollaborationApplicationKeysBslInterface impl;

    public CollaborationApplicationKeysRtMetaObject(ICollaborationApplicationKeysBslInterface impl) {
        // The assert runs only when JVM assertions are enabled; with them off, nothing checks impl
        // here.
        assert MetaUtilsRt.checkBslImplName(ICollaborationApplicationKeysBslInterface.class, impl);
        this.impl = impl;

        properties = createPropertiesList(CollaborationApplicationKeysCtMetaObject.INSTANCE);
        // The raw List cast adapts the list returned by createConstructorList to
        // List<IMetaConstructor>, and the cast is unchecked.
        ctors = (List) createConstructorList(CollaborationApplicationKeysCtMetaObject.INSTANCE);
    }

    @Override
    public G5TypeSpec owner() {
        return CollaborationApplicationKeysCtMetaObject.OWNER;
    }

    @Override
    public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
        return properties;
    }

    @Override
    public Object getPropertyN(int number, Object receiver, IBslProcess bslProcess) {
        Object thisRef = receiver;
        // 0 is PublicKey and 1 is PrivateKey, as numbered in the compile-time property list.
        switch (number) {
            case 0:
                return impl.getPublicKey(thisRef);
            case 1:
                return impl.getPrivateKey(thisRef);
            default:
                throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess) {
        Object thisRef = receiver;
        switch (number) {
            case 0:
                // The cast assumes the value already has the declared byte type; any other object
                // throws ClassCastException.
                impl.setPublicKey(thisRef, (ByteString) value);
                return;
            case 1:
                impl.setPrivateKey(thisRef, (ByteString) value);
                return;
            default:
                throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public Object create(IG5Type type, int number, Object[] params, IBslProcess bslProcess) {
        // Case 1 receives two strings and case 2 two byte strings, both in PublicKey, PrivateKey
        // order, matching the constructor parameter declarations. params must hold at least two
        // elements for either case.
        switch (number) {
            case 0:
                return impl.constructorWithGenKey();
            case 1:
                return impl.constructorByStrings((String) params[0], (String) params[1]);
            case 2:
                return impl.constructorByBytes((ByteString) params[0], (ByteString) params[1]);
            default:
                throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public List<? extends IMetaConstructor> getMetaConstructors() {
        return ctors;
    }

}
