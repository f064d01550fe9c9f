/*
 * Runtime contract behind the self-registration settings properties: each getter reads one
 * property from the settings object passed as self, typed by the three generic parameters.
 */
package com.e1c.g5rt.appengine.selfmaintenance.xbsl.compiletime.metaobjects.settings;

import com.e1c.g5rt.types.collections.iface.IG5ReadableSet;

public interface ISelfRegistrationSettingsBslInterface<TSettings, TOperationConfirmationMethod, TAuthenticationProvider>
{
    IG5ReadableSet<TOperationConfirmationMethod> getAvailableConfirmationMethods(TSettings self);

    boolean getLocalAccountRegistrationEnabled(TSettings self);

    IG5ReadableSet<TAuthenticationProvider> getAvailableAuthenticationProviders(TSettings self);
}
