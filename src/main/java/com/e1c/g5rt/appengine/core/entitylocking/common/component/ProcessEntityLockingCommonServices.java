/*
 * Dagger module that adds EntityLockingStdTypesProvider, at process scope, as one element of the
 * multibound set of IStdTypesProviderPart, so whatever consumes that set also receives the
 * entity-locking types.
 */
package com.e1c.g5rt.appengine.core.entitylocking.common.component;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.entitylocking.common.internal.EntityLockingStdTypesProvider;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoSet;

@Module
public abstract class ProcessEntityLockingCommonServices {

    @ProcessScope
    @Binds
    @IntoSet
    abstract IStdTypesProviderPart stdTypesPart(EntityLockingStdTypesProvider impl);
}
