/*
 * Creates two-factor settings with no arguments, then reads and writes whether the second factor
 * is always used and an array of per-factor settings.
 */
package com.e1c.g5rt.appengine.users.xbsl.compiletime.paas;

import com.e1c.g5rt.types.collections.iface.IG5Array;

public interface ITwoFactorAuthenticationBslInterface<TSecondFactorAuthentication> {

    TSecondFactorAuthentication ctor();

    boolean getUseAlways(TSecondFactorAuthentication $);

    void setUseAlways(TSecondFactorAuthentication $, boolean value);

    IG5Array getSettings(TSecondFactorAuthentication $);

    void setSettings(TSecondFactorAuthentication $, IG5Array value);

}
