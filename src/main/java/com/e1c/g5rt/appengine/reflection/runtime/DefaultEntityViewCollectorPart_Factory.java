/*
 * Creates DefaultEntityViewCollectorPart objects with no dependencies; create always returns the
 * same factory, which is held in a nested class.
 */
package com.e1c.g5rt.appengine.reflection.runtime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DefaultEntityViewCollectorPart_Factory implements Factory<DefaultEntityViewCollectorPart> {
    @Override
    public DefaultEntityViewCollectorPart get() {
        return newInstance();
    }

    public static DefaultEntityViewCollectorPart_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * A static path that lets callers build the part directly without the factory object.
     */
    public static DefaultEntityViewCollectorPart newInstance() {
        return new DefaultEntityViewCollectorPart();
    }

    /**
     * Loaded only when create is first called, so the shared factory is built lazily and only
     * once.
     */
    private static final class InstanceHolder {
        private static final DefaultEntityViewCollectorPart_Factory INSTANCE = new DefaultEntityViewCollectorPart_Factory();
    }
}
