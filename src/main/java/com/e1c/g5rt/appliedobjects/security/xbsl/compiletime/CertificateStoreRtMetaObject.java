/*
 * Forwards runtime calls on the certificate store type to an ICertificateStoreBslInterface
 * implementation. Its method list is derived from CertificateStoreCtMetaObject.INSTANCE, and
 * callMethodN maps numbers 0 to 6 onto the seven methods declared there. The String and ByteString
 * arguments are cast before forwarding. An unknown number throws IllegalStateException.
 */
package com.e1c.g5rt.appliedobjects.security.xbsl.compiletime;

import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

/**
 * Runtime meta-object для типа {@link ICertificateStoreBslInterface}.
 */
public final class CertificateStoreRtMetaObject
    extends MetaObjectBase
    implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux
{
    /** Список методов. */
    private final List<ITypeRtMetaMethod> methods;
    /** Реализация. */
    private final ICertificateStoreBslInterface impl;

    /**
     * Конструктор.
     *
     * @param impl Реализация метаобъекта.
     */
    public CertificateStoreRtMetaObject(ICertificateStoreBslInterface impl) {
        // This check applies only when assertions are enabled.
        assert MetaUtilsRt.checkBslImplName(ICertificateStoreBslInterface.class, impl);
        this.impl = impl;
        // Only a method list is built, because the compile-time descriptor declares no properties.
        methods = createMethodsList(CertificateStoreCtMetaObject.INSTANCE.getPermanentMetaMethods());
    }

    @Override
    public G5TypeSpec owner() {
        return CertificateStoreCtMetaObject.OWNER;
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
                return impl.getAliases(thisRef);
            case 1:
                return impl.getCertificates(thisRef);
            case 2:
                // The casts are unchecked, and a non-String alias causes a ClassCastException.
                // Cases 2 and 5 both take an alias, but they forward to different impl methods.
                return impl.findCertificate(thisRef, (String) params[0]);
            case 3:
                return impl.findBySerialNumber(thisRef, (ByteString) params[0]);
            case 4:
                return impl.findBySubject(thisRef, (String) params[0]);
            case 5:
                return impl.contains(thisRef, (String) params[0]);
            case 6:
                // The size result is converted by MetaUtilsRt.asNum to fit the Number return type
                // declared for Size.
                return MetaUtilsRt.asNum(impl.size(thisRef));
            default:
                throw new IllegalStateException(Integer.toString(number));
        }
    }
}
