/*
 * Creates EntityContractProjectElementFactory objects, each wrapping an entity view collector that
 * is obtained from the stored provider when get is called. No scope is recorded, and no instance
 * is kept here.
 */
package com.e1c.g5rt.appengine.reflection.runtime.internal;

import com.e1c.g5rt.appengine.reflection.runtime.IEntityViewCollector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EntityContractProjectElementFactory_Factory
    implements Factory<EntityContractProjectElementFactory> {
    private final Provider<IEntityViewCollector> viewCollectorProvider;

    public EntityContractProjectElementFactory_Factory(Provider<IEntityViewCollector> viewCollectorProvider) {
        this.viewCollectorProvider = viewCollectorProvider;
    }

    /**
     * A new view collector is requested from the provider on every call, so two results share a
     * collector only if that provider returns the same one.
     */
    @Override
    public EntityContractProjectElementFactory get() {
        return newInstance(viewCollectorProvider.get());
    }

    public static EntityContractProjectElementFactory_Factory create(
            Provider<IEntityViewCollector> viewCollectorProvider) {
        return new EntityContractProjectElementFactory_Factory(viewCollectorProvider);
    }

    public static EntityContractProjectElementFactory newInstance(IEntityViewCollector viewCollector) {
        return new EntityContractProjectElementFactory(viewCollector);
    }
}
