/*
 * Runtime side of the APNs authentication data meta object, which forwards numbered property reads
 * and constructor calls to an IApnsAuthenticationDataBslInterface implementation. The constructor
 * derives the property and constructor lists from ApnsAuthenticationDataCtMetaObject.INSTANCE. The
 * numbers in the switches below are the ones assigned there.
 */
package com.e1c.g5rt.appliedobjects.push.xbsl.compiletime;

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

public final class ApnsAuthenticationDataRtMetaObject extends MetaObjectBase
        implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {
    private final List<ITypeRtMetaProperty> properties;
    private final List<IMetaConstructor> ctors;
    private final IApnsAuthenticationDataBslInterface impl;

    public ApnsAuthenticationDataRtMetaObject(final IApnsAuthenticationDataBslInterface impl) {
        // The check runs only when assertions are enabled. With them off, any impl is accepted.
        assert MetaUtilsRt.checkBslImplName(IApnsAuthenticationDataBslInterface.class, impl);
        this.impl = impl;
        this.properties = createPropertiesList(ApnsAuthenticationDataCtMetaObject.INSTANCE);
        this.ctors = createConstructorList(ApnsAuthenticationDataCtMetaObject.INSTANCE);
    }

    @Override
    public G5TypeSpec owner() {
        return ApnsAuthenticationDataCtMetaObject.OWNER;
    }

    @Override
    public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
        return properties;
    }

    @Override
    public Object getPropertyN(final int number, final Object receiver, final IBslProcess bslProcess) {
        Object thisRef = receiver;

        switch (number) {
        case  0:
            return impl.getCertificate( thisRef );

        case  1:
            return impl.getCertificatePassword( thisRef );

        default:
            throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public void setPropertyN(final int number, final Object receiver, final Object value, final IBslProcess bslProcess) {
        // Always throws, since both properties are declared read-only at compile time.
        throw new IllegalStateException(Integer.toString(number));
    }

    @Override
    public Object create(final IG5Type type, final int number, final Object[] params, final IBslProcess bslProcess) {
        switch (number) {
        case  0:
            // Parameter order follows constructor 0: ApplicationId, Certificate,
            // CertificatePassword. The two string slots are cast, so a non-string there throws
            // ClassCastException. The bytes slot is passed as a plain Object, and the process is
            // handed on to the implementation.
            return impl.constructor( (java.lang.String)params[0], params[1], (java.lang.String)params[2], bslProcess );

        default:
            throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public List<? extends IMetaConstructor> getMetaConstructors() {
        return ctors;
    }

}
