/*
 * Supplies an EntityAttributeMetadataGenerator to the Dagger object graph by delegating to
 * ProcessCoreEntityDesignTimeServices.Companion.entityAttributeMetadataGenerator. The set of
 * attribute generator parts sits behind a Provider and is only resolved inside get(), so nothing
 * is built when the factory is created. The static entityAttributeMetadataGenerator method can
 * also be called directly with an explicit set, skipping the Provider.
 */
package com.e1c.g5rt.appengine.core.entity.designtime.component;

import com.e1c.g5rt.appengine.core.entity.designtime.metadata.EntityAttributeMetadataGenerator;
import com.e1c.g5rt.appengine.core.entity.designtime.metadata.IEntityAttributeMetadataGeneratorPart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class ProcessCoreEntityDesignTimeServices_Companion_EntityAttributeMetadataGeneratorFactory implements Factory<EntityAttributeMetadataGenerator> {
    // Resolved on every get() call; this class keeps neither the set nor the built generator.
    private final Provider<Set<IEntityAttributeMetadataGeneratorPart<?>>> generatorsProvider;

    public ProcessCoreEntityDesignTimeServices_Companion_EntityAttributeMetadataGeneratorFactory(
            Provider<Set<IEntityAttributeMetadataGeneratorPart<?>>> generatorsProvider) {
        this.generatorsProvider = generatorsProvider;
    }

    @Override
    public EntityAttributeMetadataGenerator get() {
        // Pulls the current set from the provider first, then hands it to the static builder.
        return entityAttributeMetadataGenerator(generatorsProvider.get());
    }

    // Static entry point for wiring code; it only wraps the provider and does not call it yet.
    public static ProcessCoreEntityDesignTimeServices_Companion_EntityAttributeMetadataGeneratorFactory create(
            Provider<Set<IEntityAttributeMetadataGeneratorPart<?>>> generatorsProvider) {
        return new ProcessCoreEntityDesignTimeServices_Companion_EntityAttributeMetadataGeneratorFactory(generatorsProvider);
    }

    public static EntityAttributeMetadataGenerator entityAttributeMetadataGenerator(
            Set<IEntityAttributeMetadataGeneratorPart<?>> generators) {
        // checkNotNullFromProvides throws NullPointerException if the companion method returns
        // null, so get() never yields null.
        return Preconditions.checkNotNullFromProvides(ProcessCoreEntityDesignTimeServices.Companion.entityAttributeMetadataGenerator(generators));
    }
}
