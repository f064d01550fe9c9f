/*
 * Dagger module that adds DataDeletionCtEnvironmentFactory to the multibound set of
 * ICtEnvironmentPartFactory bindings.
 */
package com.e1c.g5rt.appengine.datadeletion.xbsl.compiletime.component;

import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPartFactory;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.datadeletion.xbsl.compiletime.DataDeletionCtEnvironmentFactory;

import dagger.Binds;
import dagger.multibindings.IntoSet;

@dagger.Module
public abstract class ProcessDataDeletionXbslCtServices {

    @ProcessScope
    @Binds
    @IntoSet
    abstract ICtEnvironmentPartFactory ctEnvironment(DataDeletionCtEnvironmentFactory ctEnvironmentFactory);
}
