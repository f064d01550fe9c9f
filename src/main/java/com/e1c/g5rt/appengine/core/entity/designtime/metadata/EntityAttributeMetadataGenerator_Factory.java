/*
 * Supplies an EntityAttributeMetadataGenerator by calling its constructor with the set of
 * generator parts. The set is taken from a Provider when get() runs. Unlike the companion-based
 * factory, there is no null check, because a constructor result is never null.
 */
package com.e1c.g5rt.appengine.core.entity.designtime.metadata;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class EntityAttributeMetadataGenerator_Factory implements Factory<EntityAttributeMetadataGenerator> {
    // Resolved on each get(), so every call can build a generator from a fresh set.
    private final Provider<Set<IEntityAttributeMetadataGeneratorPart<?>>> generatorsProvider;

    public EntityAttributeMetadataGenerator_Factory(
            Provider<Set<IEntityAttributeMetadataGeneratorPart<?>>> generatorsProvider) {
        this.generatorsProvider = generatorsProvider;
    }

    @Override
    public EntityAttributeMetadataGenerator get() {
        // Gets the set, then constructs through newInstance.
        return newInstance(generatorsProvider.get());
    }

    public static EntityAttributeMetadataGenerator_Factory create(
            Provider<Set<IEntityAttributeMetadataGeneratorPart<?>>> generatorsProvider) {
        return new EntityAttributeMetadataGenerator_Factory(generatorsProvider);
    }

    public static EntityAttributeMetadataGenerator newInstance(
            Set<IEntityAttributeMetadataGeneratorPart<?>> generators) {
        // The set is passed to the constructor as received.
        return new EntityAttributeMetadataGenerator(generators);
    }
}
