/*
 * Contract that the runtime settings meta object calls. It declares one constructor taking the
 * service, plus a getter and setter pair for each of the ten settings, and every pair takes the
 * target settings object first. Eight values are strings, the response certificate is a byte
 * string, and the identification methods are a readable array.
 */
package com.e1c.g5rt.appengine.users.xbsl.compiletime.paas;

import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.types.collections.impl.G5ReadableArray;

public interface IEsiaAccountsServiceSettingsBslInterface<TSettings, TService> {

    TSettings ctor(TService service);

    String getAuthorizationUrl(TSettings $);

    void setAuthorizationUrl(TSettings $, String value);

    String getTokenUrl(TSettings $);

    void setTokenUrl(TSettings $, String value);

    String getUserInfoUrl(TSettings $);

    void setUserInfoUrl(TSettings $, String value);

    String getClientId(TSettings $);

    void setClientId(TSettings $, String value);

    String getKeyStoreKind(TSettings $);

    void setKeyStoreKind(TSettings $, String value);

    String getKeyStorePassword(TSettings $);

    void setKeyStorePassword(TSettings $, String value);

    String getPrivateKeyEntryAlias(TSettings $);

    void setPrivateKeyEntryAlias(TSettings $, String value);

    String getPrivateKeyPassword(TSettings $);

    void setPrivateKeyPassword(TSettings $, String value);

    ByteString getEsiaResponseCertificate(TSettings $);

    void setEsiaResponseCertificate(TSettings $, ByteString value);

    /**
     * The compile-time type set declares the elements of this array as identification method
     * values.
     */
    G5ReadableArray getIdentifyBy(TSettings $);

    void setIdentifyBy(TSettings $, G5ReadableArray value);

}
