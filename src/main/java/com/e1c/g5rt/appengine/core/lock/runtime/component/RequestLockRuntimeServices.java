/*
 * Dagger module binding the request lock service interface to its request-scoped implementation,
 * so each request gets one instance built by constructor injection.
 */
package com.e1c.g5rt.appengine.core.lock.runtime.component;

import com.e1c.g5rt.appengine.core.lock.runtime.IApplicationRequestLockService;
import com.e1c.g5rt.appengine.core.lock.runtime.internal.ApplicationRequestLockService;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;

import dagger.Binds;

@dagger.Module
public abstract class RequestLockRuntimeServices {

    @RequestScope
    @Binds
    abstract IApplicationRequestLockService databaseLockService(ApplicationRequestLockService applicationLockService);

}
