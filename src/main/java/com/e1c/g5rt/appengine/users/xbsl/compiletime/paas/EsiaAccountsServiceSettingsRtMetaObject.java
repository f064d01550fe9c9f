/*
 * Gives scripts access to the settings type at run time. It wraps one implementation of the
 * settings interface and turns numbered property reads, writes and constructor calls into the
 * matching typed calls on that implementation. The property and constructor lists come from the
 * compile-time description's shared instance, so the numbers used in each switch must equal the
 * indexes declared there. Any unknown number throws an IllegalStateException whose message is that
 * number.
 */
package com.e1c.g5rt.appengine.users.xbsl.compiletime.paas;

import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.collections.impl.G5ReadableArray;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

public final class EsiaAccountsServiceSettingsRtMetaObject extends MetaObjectBase
            implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux,
                IMetaConstructorInvocationDemux {

    private final IEsiaAccountsServiceSettingsBslInterface impl;
    private final List<ITypeRtMetaProperty> properties;
    private final List<IMetaConstructor> ctors;

    public EsiaAccountsServiceSettingsRtMetaObject(IEsiaAccountsServiceSettingsBslInterface impl) {
        // The name check runs only when the JVM has assertions enabled; without them any
        // implementation is accepted here.
        assert MetaUtilsRt.checkBslImplName(IEsiaAccountsServiceSettingsBslInterface.class, impl);
        this.impl = impl;
        // Built for each runtime object from the compile-time instance, so both sides describe the
        // same properties and constructor.
        this.properties = createPropertiesList(EsiaAccountsServiceSettingsCtMetaObject.INSTANCE);
        this.ctors = createConstructorList(EsiaAccountsServiceSettingsCtMetaObject.INSTANCE);
    }

    // properties

    @Override
    public G5TypeSpec owner() {
        return EsiaAccountsServiceSettingsCtMetaObject.OWNER;
    }

    @Override
    public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
        return properties;
    }

    @Override
    public Object getPropertyN(int number, Object $, IBslProcess $P) {
        Object $$ = $;
        // Example: number 3 returns the client identifier, while 10 or any negative number reaches
        // the default branch.
        switch (number) {
        case 0:
            return impl.getAuthorizationUrl($$);
        case 1:
            return impl.getTokenUrl($$);
        case 2:
            return impl.getUserInfoUrl($$);
        case 3:
            return impl.getClientId($$);
        case 4:
            return impl.getKeyStoreKind($$);
        case 5:
            return impl.getKeyStorePassword($$);
        case 6:
            return impl.getPrivateKeyEntryAlias($$);
        case 7:
            return impl.getPrivateKeyPassword($$);
        case 8:
            return impl.getEsiaResponseCertificate($$);
        case 9:
            return impl.getIdentifyBy($$);
        default:
            throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public void setPropertyN(
            int number, Object $, Object value, IBslProcess $P) {
        Object $$ = $;
        switch (number) {
        case 0:
            // A value that is not a string throws ClassCastException here, while null passes the
            // cast and reaches the implementation.
            impl.setAuthorizationUrl($$, (String) value);
            return;
        case 1:
            impl.setTokenUrl($$, (String) value);
            return;
        case 2:
            impl.setUserInfoUrl($$, (String) value);
            return;
        case 3:
            impl.setClientId($$, (String) value);
            return;
        case 4:
            impl.setKeyStoreKind($$, (String) value);
            return;
        case 5:
            impl.setKeyStorePassword($$, (String) value);
            return;
        case 6:
            impl.setPrivateKeyEntryAlias($$, (String) value);
            return;
        case 7:
            impl.setPrivateKeyPassword($$, (String) value);
            return;
        case 8:
            // The certificate arrives as a byte string, matching the bytes type in the
            // compile-time description.
            impl.setEsiaResponseCertificate($$, (ByteString) value);
            return;
        case 9:
            // The value is cast to the concrete readable array class, so another array
            // implementation would fail the cast.
            impl.setIdentifyBy($$, (G5ReadableArray) value);
            return;
        default:
            throw new IllegalStateException(Integer.toString(number));
        }
    }

    // constructors

    @Override
    public Object create(IG5Type type, int number, Object[] params, IBslProcess $P) {
        // Only constructor 0 exists. The requested type is not examined, and params must hold at
        // least one element, the service.
        switch (number) {
        case 0:
            return impl.ctor(
                    params[0] );
        default:
            throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public List<? extends IMetaConstructor> getMetaConstructors() {
        return ctors;
    }

}
