/*
 * Dagger module that contributes the access-control event metadata provider to the process-scoped
 * set of IEventMetadataProvider bindings.
 */
package com.e1c.g5rt.appengine.core.accesscontrol.runtime.component;

import com.e1c.g5rt.appengine.core.accesscontrol.runtime.event.AccessControlEventMetadataProvider;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.eventlog.clientapi.IEventMetadataProvider;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoSet;

@Module
public abstract class ProcessAccessControlCoreRuntimeServices {

    @Binds
    @IntoSet
    @ProcessScope
    abstract IEventMetadataProvider eventMetadataProvider(AccessControlEventMetadataProvider provider);
}
