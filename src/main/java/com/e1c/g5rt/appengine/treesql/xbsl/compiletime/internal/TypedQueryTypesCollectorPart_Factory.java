/*
 * Supplies TypedQueryTypesCollectorPart objects through a no-argument factory: create() returns
 * one shared factory, and get() or newInstance() builds a new part on each call.
 */
package com.e1c.g5rt.appengine.treesql.xbsl.compiletime.internal;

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
public final class TypedQueryTypesCollectorPart_Factory implements Factory<TypedQueryTypesCollectorPart> {
    @Override
    public TypedQueryTypesCollectorPart get() {
        return newInstance();
    }

    public static TypedQueryTypesCollectorPart_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static TypedQueryTypesCollectorPart newInstance() {
        return new TypedQueryTypesCollectorPart();
    }

    // The nested holder delays building the shared factory until create() first touches INSTANCE,
    // and JVM class initialization makes that happen once.
    private static final class InstanceHolder {
        private static final TypedQueryTypesCollectorPart_Factory INSTANCE = new TypedQueryTypesCollectorPart_Factory();
    }
}
