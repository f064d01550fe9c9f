/*
 * Dagger factory for UnifiedMobileClientStdTypesProvider. create hands out one shared factory from
 * a lazily initialised holder class, while get and newInstance build a new provider on every call,
 * because the provider has nothing to inject.
 */
package com.e1c.g5rt.appengine.unifiedmobileclient.common.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class UnifiedMobileClientStdTypesProvider_Factory
        implements Factory<UnifiedMobileClientStdTypesProvider> {
    @Override
    public UnifiedMobileClientStdTypesProvider get() {
        return newInstance();
    }

    // The holder class is initialised on the first call, so the JVM creates the shared factory
    // once, under class-initialisation locking.
    public static UnifiedMobileClientStdTypesProvider_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static UnifiedMobileClientStdTypesProvider newInstance() {
        return new UnifiedMobileClientStdTypesProvider();
    }

    private static final class InstanceHolder {
        private static final UnifiedMobileClientStdTypesProvider_Factory INSTANCE = new UnifiedMobileClientStdTypesProvider_Factory();
    }
}
