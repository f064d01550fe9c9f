/*
 * Dispatches runtime operations on the certificate revocation list type to an
 * ICertificateRevocationListBslInterface implementation. The method and property lists come from
 * CertificateRevocationListCtMetaObject.INSTANCE, along with two constructor descriptions. The
 * switches map six method numbers, three property numbers and two constructor numbers onto impl
 * calls. Writing a property always fails, and any unmatched number throws IllegalStateException
 * carrying that number.
 */
package com.e1c.g5rt.appliedobjects.security.xbsl.compiletime;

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

/**
 * Runtime meta-object для типа {@link ICertificateRevocationListBslInterface}.
 */
public final class CertificateRevocationListRtMetaObject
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
    private final ICertificateRevocationListBslInterface impl;

    /**
     * Конструктор.
     *
     * @param impl Реализация метаобъекта.
     */
    public CertificateRevocationListRtMetaObject(ICertificateRevocationListBslInterface impl) {
        // This check is evaluated only when assertions are enabled. Otherwise any impl is
        // accepted.
        assert MetaUtilsRt.checkBslImplName(ICertificateRevocationListBslInterface.class, impl);
        this.impl = impl;
        // Building every list from the one compile-time descriptor keeps runtime members
        // consistent with what the compiler saw.
        methods = createMethodsList(CertificateRevocationListCtMetaObject.INSTANCE.getPermanentMetaMethods());
        properties = createPropertiesList(CertificateRevocationListCtMetaObject.INSTANCE);
        ctors = createConstructorList(CertificateRevocationListCtMetaObject.INSTANCE);
    }

    @Override
    public G5TypeSpec owner() {
        return CertificateRevocationListCtMetaObject.OWNER;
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
                // The argument is passed uncast, so checking its type is left to impl.
                return impl.verifySignature(thisRef, params[0]);
            case 1:
                return impl.getRevokedCertificates(thisRef);
            case 2:
                return impl.getRevokedCertificate(thisRef, params[0]);
            case 3:
                return impl.toBytes(thisRef);
            case 4:
                // writeToStream and writeToFile return no value, so the dispatcher reports null as
                // the call result.
                impl.writeToStream(thisRef, params[0]);
                return null;
            case 5:
                // writeToFile is the only method here that receives the IBslProcess, and it gets
                // it unchanged.
                impl.writeToFile(thisRef, params[0], proc);
                return null;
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
                return impl.getIssuer(thisRef);
            case 1:
                return impl.getValidFrom(thisRef);
            case 2:
                return impl.getNextUpdate(thisRef);
            default:
                throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public void setPropertyN(int number, Object owner, Object value, IBslProcess proc) {
        // Every number is rejected, including the readable numbers 0 to 2. No property of this
        // type can be assigned through this dispatcher.
        throw new IllegalStateException(Integer.toString(number));
    }

    @Override
    @SuppressWarnings("AndroidJdkLibsChecker")
    public Object create(IG5Type type, int number, Object[] params, IBslProcess proc) {
        switch (number) {
            case 0:
                // Constructor 0 builds from data and constructor 1 from a file. Only the file
                // variant receives proc, and neither argument is cast here.
                return impl.constructorFromData(params[0]);
            case 1:
                return impl.constructorFromFile(params[0], proc);
            default:
                throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public List<? extends IMetaConstructor> getMetaConstructors() {
        return ctors;
    }
}
