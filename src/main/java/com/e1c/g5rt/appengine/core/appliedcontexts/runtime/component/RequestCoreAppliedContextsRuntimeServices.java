/*
 * Dagger module that binds ISystemContextsService to SystemContextsService, so injecting the
 * interface yields that implementation, scoped with RequestScope.
 */
package com.e1c.g5rt.appengine.core.appliedcontexts.runtime.component;

import com.e1c.g5rt.appengine.core.appliedcontexts.runtime.ISystemContextsService;
import com.e1c.g5rt.appengine.core.appliedcontexts.runtime.internal.SystemContextsService;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;

import dagger.Binds;

@dagger.Module
public interface RequestCoreAppliedContextsRuntimeServices {
    @Binds
    @RequestScope
    ISystemContextsService getContextProvider(SystemContextsService service);
}
