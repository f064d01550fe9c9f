/*
 * Creates ReflectionTypesProvider objects, which need no dependencies, and shares one factory
 * instance through a lazily initialized holder class.
 */
package com.e1c.g5rt.appengine.reflection.common.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReflectionTypesProvider_Factory implements Factory<ReflectionTypesProvider> {
    /**
     * Keeps no instance: each call returns a new object, so any reuse must come from whatever
     * wraps this factory.
     */
    @Override
    public ReflectionTypesProvider get() {
        return newInstance();
    }

    public static ReflectionTypesProvider_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ReflectionTypesProvider newInstance() {
        return new ReflectionTypesProvider();
    }

    private static final class InstanceHolder {
        private static final ReflectionTypesProvider_Factory INSTANCE = new ReflectionTypesProvider_Factory();
    }
}
