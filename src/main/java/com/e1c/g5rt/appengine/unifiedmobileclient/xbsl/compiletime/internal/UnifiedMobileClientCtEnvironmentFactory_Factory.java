/*
 * Dagger factory for UnifiedMobileClientCtEnvironmentFactory. ScopeMetadata records ProcessScope,
 * but this factory does no caching: get and newInstance build a new instance on every call, and
 * any sharing depends on the component that uses it.
 */
package com.e1c.g5rt.appengine.unifiedmobileclient.xbsl.compiletime.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class UnifiedMobileClientCtEnvironmentFactory_Factory
        implements Factory<UnifiedMobileClientCtEnvironmentFactory> {
    @Override
    public UnifiedMobileClientCtEnvironmentFactory get() {
        return newInstance();
    }

    // Returns the one factory held by the holder class, which the JVM creates on first access
    // through class initialisation.
    public static UnifiedMobileClientCtEnvironmentFactory_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static UnifiedMobileClientCtEnvironmentFactory newInstance() {
        return new UnifiedMobileClientCtEnvironmentFactory();
    }

    private static final class InstanceHolder {
        private static final UnifiedMobileClientCtEnvironmentFactory_Factory INSTANCE = new UnifiedMobileClientCtEnvironmentFactory_Factory();
    }
}
