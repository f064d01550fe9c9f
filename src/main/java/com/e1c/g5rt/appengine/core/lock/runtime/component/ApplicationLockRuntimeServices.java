/*
 * Dagger module that builds one application lock service from a lock manager and timeout supplied
 * by the caller, and hands that same instance out under the application scope.
 */
package com.e1c.g5rt.appengine.core.lock.runtime.component;

import com.e1c.g5rt.appengine.core.commons.di.ApplicationScope;
import com.e1c.g5rt.appengine.core.lock.espi.ILockManager;
import com.e1c.g5rt.appengine.core.lock.runtime.IApplicationLockService;
import com.e1c.g5rt.appengine.core.lock.runtime.internal.ApplicationLockService;

import dagger.Provides;

@dagger.Module
public class ApplicationLockRuntimeServices {

    private final IApplicationLockService lockService;

    /**
     * The timeout is passed unchanged to every lock holder the service creates.
     */
    public ApplicationLockRuntimeServices(ILockManager lockManager, long lockTimeout) {
        lockService = new ApplicationLockService(lockManager, lockTimeout);
    }

    @ApplicationScope
    @Provides
    public IApplicationLockService applicationLockService(){
        return lockService;
    }

}
