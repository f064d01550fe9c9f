/*
 * Provides the environment part factory to the injector: one shared provider instance creates a
 * new factory object on every get call.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class StdComponentsCtEnvironmentPartFactory_Factory
    implements Factory<StdComponentsCtEnvironmentPartFactory>
{
    /**
     * Does no caching itself; each call constructs a new factory.
     */
    @Override
    public StdComponentsCtEnvironmentPartFactory get() {
        return newInstance();
    }

    public static StdComponentsCtEnvironmentPartFactory_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static StdComponentsCtEnvironmentPartFactory newInstance() {
        return new StdComponentsCtEnvironmentPartFactory();
    }

    /**
     * The holder class defers creating the shared provider until create first touches it, relying
     * on class initialization running once.
     */
    private static final class InstanceHolder {
        private static final StdComponentsCtEnvironmentPartFactory_Factory INSTANCE = new StdComponentsCtEnvironmentPartFactory_Factory();
    }
}
