/*
 * Creates an account from an identifier and a service, and reads both back.
 */
package com.e1c.g5rt.appengine.users.xbsl.compiletime.paas;

public interface IAccountBslInterface<TAccount, TService> {

    TAccount ctor(String id, TService service);

    String getId(TAccount $);

    TService getService(TAccount $);

}
