/*
 * Creates EntityViewCollector objects from a view provider and a map of collector parts keyed by
 * class. Both are taken from their providers at each get, so a collector sees the map exactly as
 * the provider returns it at that moment. This class stores only the providers.
 */
package com.e1c.g5rt.appengine.reflection.runtime.internal;

import com.e1c.g5.datalayer.views.IViewProvider;
import com.e1c.g5rt.appengine.reflection.runtime.IEntityViewCollectorPart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Map;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EntityViewCollector_Factory implements Factory<EntityViewCollector> {
    private final Provider<IViewProvider> viewProvider;

    /**
     * Map keys are Class objects, and as with any Java map, each key holds at most one part.
     */
    private final Provider<Map<Class<?>, IEntityViewCollectorPart>> collectorsProvider;

    public EntityViewCollector_Factory(Provider<IViewProvider> viewProvider,
            Provider<Map<Class<?>, IEntityViewCollectorPart>> collectorsProvider) {
        this.viewProvider = viewProvider;
        this.collectorsProvider = collectorsProvider;
    }

    @Override
    public EntityViewCollector get() {
        return newInstance(viewProvider.get(), collectorsProvider.get());
    }

    public static EntityViewCollector_Factory create(Provider<IViewProvider> viewProvider,
            Provider<Map<Class<?>, IEntityViewCollectorPart>> collectorsProvider) {
        return new EntityViewCollector_Factory(viewProvider, collectorsProvider);
    }

    /**
     * A direct path that takes the resolved view provider and map.
     */
    public static EntityViewCollector newInstance(IViewProvider viewProvider,
            Map<Class<?>, IEntityViewCollectorPart> collectors) {
        return new EntityViewCollector(viewProvider, collectors);
    }
}
