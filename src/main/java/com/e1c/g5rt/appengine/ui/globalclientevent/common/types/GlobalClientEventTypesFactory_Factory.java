/*
 * Dagger factory for GlobalClientEventTypesFactory: create returns one shared factory object,
 * while get and newInstance build a new types factory on every call.
 */
package com.e1c.g5rt.appengine.ui.globalclientevent.common.types;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GlobalClientEventTypesFactory_Factory implements Factory<GlobalClientEventTypesFactory> {
    @Override
    public GlobalClientEventTypesFactory get() {
        return newInstance();
    }

    public static GlobalClientEventTypesFactory_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static GlobalClientEventTypesFactory newInstance() {
        return new GlobalClientEventTypesFactory();
    }

    /**
     * Holder class delays building the shared factory until create is first called, relying on the
     * JVM's lazy class initialization.
     */
    private static final class InstanceHolder {
        private static final GlobalClientEventTypesFactory_Factory INSTANCE = new GlobalClientEventTypesFactory_Factory();
    }
}
