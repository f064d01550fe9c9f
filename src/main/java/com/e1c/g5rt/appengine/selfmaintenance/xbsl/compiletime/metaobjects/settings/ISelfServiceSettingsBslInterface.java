/*
 * Runtime contract behind the self-service settings properties: each getter reads one property
 * from the settings object passed as self.
 */
package com.e1c.g5rt.appengine.selfmaintenance.xbsl.compiletime.metaobjects.settings;

import com.e1c.g5rt.types.collections.iface.IG5ReadableSet;

public interface ISelfServiceSettingsBslInterface<TSettings, TOperationConfirmationMethod, TAuthenticationProvider>
{
    IG5ReadableSet<TOperationConfirmationMethod> getAvailableConfirmationMethods(TSettings self);

    IG5ReadableSet<TAuthenticationProvider> getAvailableAuthenticationProviders(TSettings self);
}
