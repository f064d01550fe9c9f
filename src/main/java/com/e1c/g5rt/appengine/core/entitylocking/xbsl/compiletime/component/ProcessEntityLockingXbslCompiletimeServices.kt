/*
 * Dagger module that contributes the entity-locking compile-time environment part factory into the
 * multibound set of ICtEnvironmentPartFactory.
 */
package com.e1c.g5rt.appengine.core.entitylocking.xbsl.compiletime.component

import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPartFactory
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope
import com.e1c.g5rt.appengine.core.entitylocking.xbsl.compiletime.internal.EntityLockingCtEnvironmentPartFactory

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

@Module
abstract class ProcessEntityLockingXbslCompiletimeServices
{
    @Module
    companion object
    {
        // Returns the shared singleton object, so the process scope never yields more than that
        // one instance.
        @ProcessScope
        @Provides
        @IntoSet
        fun environmentFactory(): ICtEnvironmentPartFactory
        {
            return EntityLockingCtEnvironmentPartFactory
        }
    }
}
