/*
 * Routes runtime access on the key pair type to an ICryptoKeyPairBslInterface implementation. The
 * method and property lists come from CryptoKeyPairCtMetaObject.INSTANCE. Method 0 forwards to
 * impl.toString, and properties 0 and 1 forward to the private and public key getters. Assigning a
 * property always throws, and any other number throws IllegalStateException with that number as
 * the message.
 */
package com.e1c.g5rt.appliedobjects.security.xbsl.compiletime;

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

/**
 * Runtime meta-object для типа {@link ICryptoKeyPairBslInterface}.
 */
public final class CryptoKeyPairRtMetaObject
    extends MetaObjectBase
    implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux
{
    /** Список методов. */
    private final List<ITypeRtMetaMethod> methods;
    /** Список свойств. */
    private final List<ITypeRtMetaProperty> properties;
    /** Реализация. */
    private final ICryptoKeyPairBslInterface impl;

    /**
     * Конструктор.
     *
     * @param impl Реализация метаобъекта.
     */
    public CryptoKeyPairRtMetaObject(ICryptoKeyPairBslInterface impl) {
        // The check is evaluated only when Java assertions are enabled.
        assert MetaUtilsRt.checkBslImplName(ICryptoKeyPairBslInterface.class, impl);
        this.impl = impl;
        // The lists come from the compile-time singleton, which declares one method and two
        // properties.
        methods = createMethodsList(CryptoKeyPairCtMetaObject.INSTANCE.getPermanentMetaMethods());
        properties = createPropertiesList(CryptoKeyPairCtMetaObject.INSTANCE);
    }

    @Override
    public G5TypeSpec owner() {
        return CryptoKeyPairCtMetaObject.OWNER;
    }

    @Override
    public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

    @Override
    public Object callMethodN(int number, Object rcvV, Object[] params, IBslProcess proc) {
        Object thisRef = rcvV;
        switch (number) {
            case 0:
                // This is the one-argument toString of the interface, given the receiver. It is
                // not Object.toString() of impl itself.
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
    public Object getPropertyN(int number, Object owner, IBslProcess proc) {
        Object thisRef = owner;
        switch (number) {
            case 0:
                // Numbers 0 and 1 follow the compile-time order of PrivateKey and PublicKey.
                return impl.getPrivateKey(thisRef);
            case 1:
                return impl.getPublicKey(thisRef);
            default:
                throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public void setPropertyN(int number, Object owner, Object value, IBslProcess proc) {
        // Every number throws, which matches both properties being declared readonly at compile
        // time.
        throw new IllegalStateException(Integer.toString(number));
    }
}
