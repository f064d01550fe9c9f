/*
 * Creates an ESIA account bound to a service, then reads and writes its ESIA identifier, email,
 * phone, SNILS and INN as strings. The service is fixed at creation and has no setter.
 */
package com.e1c.g5rt.appengine.users.xbsl.compiletime.paas;

public interface IEsiaAccountBslInterface<TEsiaAccount, TService> {

    TEsiaAccount ctor(TService service);

    TService getService(TEsiaAccount $);

    String getEsiaId(TEsiaAccount $);

    void setEsiaId(TEsiaAccount $, String value);

    String getEmail(TEsiaAccount $);

    void setEmail(TEsiaAccount $, String value);

    String getPhone(TEsiaAccount $);

    void setPhone(TEsiaAccount $, String value);

    String getSnils(TEsiaAccount $);

    void setSnils(TEsiaAccount $, String value);

    String getInn(TEsiaAccount $);

    void setInn(TEsiaAccount $, String value);

}
