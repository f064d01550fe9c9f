/*
 * Dagger factory for the core types provider. The provider's constructor needs no dependencies, so
 * a single stateless factory object is shared, and each get() builds a fresh provider.
 */
package com.e1c.g5rt.appengine.core.accesscontrol.common.internal;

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
public final class AccessControlCoreTypesProvider_Factory implements Factory<AccessControlCoreTypesProvider> {

    // Holds no cached instance: every call goes through newInstance and constructs a new provider.
    @Override
    public AccessControlCoreTypesProvider get() {
        return newInstance();
    }

    // Always returns the same factory from InstanceHolder, which the JVM creates on first access
    // through lazy class initialisation.
    public static AccessControlCoreTypesProvider_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static AccessControlCoreTypesProvider newInstance() {
        return new AccessControlCoreTypesProvider();
    }

    private static final class InstanceHolder {

        private static final AccessControlCoreTypesProvider_Factory INSTANCE = new AccessControlCoreTypesProvider_Factory();
    }
}
