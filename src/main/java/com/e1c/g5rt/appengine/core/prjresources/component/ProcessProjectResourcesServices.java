/*
 * Dagger module that adds one process-scoped ResourceSerializationSupport to the multibound set of
 * IProcessClientServerSupportPart contributions.
 */
package com.e1c.g5rt.appengine.core.prjresources.component;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.commons.spi.IProcessClientServerSupportPart;
import com.e1c.g5rt.appengine.core.prjresources.internal.serialization.ResourceSerializationSupport;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoSet;

@Module
public abstract class ProcessProjectResourcesServices {

    @ProcessScope
    @Binds
    @IntoSet
    abstract IProcessClientServerSupportPart serializationSupport(ResourceSerializationSupport support);
}
