/*
 * Reads the identifier and description of an access-token request value.
 */
package com.e1c.g5rt.appengine.users.xbsl.compiletime.paas;

public interface IAccessTokenRequestDescriptionBslInterface<TAccessToken> {

    String getId(TAccessToken $);

    String getDescription(TAccessToken $);

}
