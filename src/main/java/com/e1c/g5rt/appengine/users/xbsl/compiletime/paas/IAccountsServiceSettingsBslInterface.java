/*
 * Builds settings bound to one service and exposes a flag for creating users at login, an enabled
 * flag and a string-to-string map of extra settings.
 */
package com.e1c.g5rt.appengine.users.xbsl.compiletime.paas;

import com.e1c.g5rt.types.collections.iface.IG5Map;

public interface IAccountsServiceSettingsBslInterface<TSettings, TService> {

    TSettings ctor(TService service);

    TService getService(TSettings $);

    boolean getCreateUserOnLogin(TSettings $);

    void setCreateUserOnLogin(TSettings $, boolean value);

    IG5Map<String, String> getAdditionalSettings(TSettings $);

    boolean getEnabled(TSettings $);

    void setEnabled(TSettings $, boolean value);

}
