/*
 * Reads the identifier and secret held by an access-token request value.
 */
package com.e1c.g5rt.appengine.users.xbsl.compiletime.paas;

public interface IAccessTokenRequestDataBslInterface<TAccessToken> {

    String getId(TAccessToken $);

    String getSecret(TAccessToken $);

}
