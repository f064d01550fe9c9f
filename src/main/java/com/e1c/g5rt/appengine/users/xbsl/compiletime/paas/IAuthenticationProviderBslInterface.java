/*
 * Reads a provider's kind and identifier, both as strings.
 */
package com.e1c.g5rt.appengine.users.xbsl.compiletime.paas;

public interface IAuthenticationProviderBslInterface<TAuthProvider> {

    String getProviderKind(TAuthProvider $);

    String getId(TAuthProvider $);

}
