/*
 * Dagger module that adds ScheduledJobStdTypesProvider to the shared set of standard type provider
 * parts; @ProcessScope makes the binding scoped, so each process-scoped component reuses one
 * provider.
 */
package com.e1c.g5rt.appengine.scheduledjob.common.component;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart;
import com.e1c.g5rt.appengine.scheduledjob.common.internal.ScheduledJobStdTypesProvider;

import dagger.Binds;
import dagger.multibindings.IntoSet;

/**
* Services provided by ScheduledJobCommon plugin.
*/
@dagger.Module
public abstract class ProcessScheduledJobCommonServices {
    @Binds
    @IntoSet
    @ProcessScope
    abstract IStdTypesProviderPart stdTypesProvider(ScheduledJobStdTypesProvider part);
}
