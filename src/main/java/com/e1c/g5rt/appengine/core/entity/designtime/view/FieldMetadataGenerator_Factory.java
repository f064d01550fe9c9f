/*
 * Supplies a FieldMetadataGenerator by passing the set of IFieldMetadataGeneratorPart instances
 * from a Provider to its constructor. The provider is read only inside get(). newInstance allows
 * construction with an explicit set.
 */
package com.e1c.g5rt.appengine.core.entity.designtime.view;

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
public final class FieldMetadataGenerator_Factory implements Factory<FieldMetadataGenerator> {
    // Queried on each get() call; nothing is retained.
    private final Provider<Set<IFieldMetadataGeneratorPart<?>>> generatorsProvider;

    public FieldMetadataGenerator_Factory(
            Provider<Set<IFieldMetadataGeneratorPart<?>>> generatorsProvider) {
        this.generatorsProvider = generatorsProvider;
    }

    @Override
    public FieldMetadataGenerator get() {
        // Resolves the set, then delegates to newInstance.
        return newInstance(generatorsProvider.get());
    }

    public static FieldMetadataGenerator_Factory create(
            Provider<Set<IFieldMetadataGeneratorPart<?>>> generatorsProvider) {
        return new FieldMetadataGenerator_Factory(generatorsProvider);
    }

    public static FieldMetadataGenerator newInstance(
            Set<IFieldMetadataGeneratorPart<?>> generators) {
        // A direct constructor call, so no null check is needed.
        return new FieldMetadataGenerator(generators);
    }
}
