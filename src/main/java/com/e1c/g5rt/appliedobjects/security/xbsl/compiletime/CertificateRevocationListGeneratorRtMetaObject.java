/*
 * Connects the script runtime to an ICertificateRevocationListGeneratorBslInterface
 * implementation. The constructor copies method, property and constructor descriptions from the
 * compile-time singleton CertificateRevocationListGeneratorCtMetaObject.INSTANCE. Afterwards the
 * runtime calls, reads, writes and creates through integer numbers, and each switch here forwards
 * one number to one impl method. Any number without a case throws IllegalStateException, with the
 * number as the message. The numbers in these switches are therefore tied to the numbering in that
 * descriptor, not to member names.
 */
package com.e1c.g5rt.appliedobjects.security.xbsl.compiletime;

import com.e1c.g5rt.bytes.ByteString;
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

import org.threeten.bp.Instant;

/**
 * Runtime meta-object для типа {@link ICertificateRevocationListGeneratorBslInterface}.
 */
public final class CertificateRevocationListGeneratorRtMetaObject
    extends MetaObjectBase
    implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux
{
    /** Список методов. */
    private final List<ITypeRtMetaMethod> methods;
    /** Список свойств. */
    private final List<ITypeRtMetaProperty> properties;
    /** Список конструкторов. */
    private final List<IMetaConstructor> ctors;
    /** Реализация. */
    private final ICertificateRevocationListGeneratorBslInterface impl;

    /**
     * Конструктор.
     *
     * @param impl Реализация метаобъекта.
     */
    public CertificateRevocationListGeneratorRtMetaObject(ICertificateRevocationListGeneratorBslInterface impl) {
        // The check runs only when Java assertions are enabled. With assertions off, any impl is
        // accepted without this name check.
        assert MetaUtilsRt.checkBslImplName(ICertificateRevocationListGeneratorBslInterface.class, impl);
        this.impl = impl;
        // All three lists come from the same compile-time singleton. This keeps the runtime view
        // of the type matched to the members the compile-time descriptor declares.
        methods = createMethodsList(CertificateRevocationListGeneratorCtMetaObject.INSTANCE.getPermanentMetaMethods());
        properties = createPropertiesList(CertificateRevocationListGeneratorCtMetaObject.INSTANCE);
        ctors = createConstructorList(CertificateRevocationListGeneratorCtMetaObject.INSTANCE);
    }

    @Override
    public G5TypeSpec owner() {
        return CertificateRevocationListGeneratorCtMetaObject.OWNER;
    }

    @Override
    public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

    @Override
    @SuppressWarnings("AndroidJdkLibsChecker")
    public Object callMethodN(int number, Object rcvV, Object[] params, IBslProcess proc) {
        // The receiver is passed unchanged to the single shared impl, so one impl serves every
        // receiver of this type.
        Object thisRef = rcvV;
        switch (number) {
            case 0:
                // Casts are unchecked. If params[0] is not a ByteString or params[1] is not an
                // Instant, a ClassCastException is thrown. params[2] is passed through as a plain
                // Object.
                return impl.addRevokedCertificate(thisRef, (ByteString) params[0], (Instant) params[1], params[2]);
            case 1:
                return impl.createCertificateRevocationList(thisRef, params[0], params[1]);
            default:
                // An unknown number such as 5 fails with the message "5" instead of returning a
                // value.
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
                return impl.getIssuer(thisRef);
            case 1:
                return impl.getValidFrom(thisRef);
            case 2:
                return impl.getNextUpdate(thisRef);
            case 3:
                return impl.getRevokedCertificates(thisRef);
            default:
                throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public void setPropertyN(int number, Object owner, Object value, IBslProcess proc) {
        Object thisRef = owner;
        switch (number) {
            // Only number 2, which getPropertyN reads through getNextUpdate, is writable. A write
            // to 0, 1 or 3 throws, so setPropertyN(1, ...) fails with the message "1".
            case 2:
                impl.setNextUpdate(thisRef, value);
                return;
            default:
                throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public Object create(IG5Type type, int number, Object[] params, IBslProcess proc) {
        switch (number) {
            case 0:
                // The only constructor takes a String and an Instant by unchecked cast. The
                // IG5Type argument plays no part in the choice.
                return impl.constructor((String) params[0], (Instant) params[1]);
            default:
                throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public List<? extends IMetaConstructor> getMetaConstructors() {
        return ctors;
    }
}
