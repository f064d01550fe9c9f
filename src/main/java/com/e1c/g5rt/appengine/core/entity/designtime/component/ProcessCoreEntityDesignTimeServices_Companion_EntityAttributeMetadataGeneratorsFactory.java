/*
 * Supplies the set of IEntityAttributeMetadataGeneratorPart instances by calling
 * ProcessCoreEntityDesignTimeServices.Companion.entityAttributeMetadataGenerators, which takes no
 * arguments. With no dependencies, one shared factory instance is enough, so create() returns the
 * singleton from InstanceHolder. A set of this type is what the attribute generator factories in
 * this package read through their Provider.
 */
package com.e1c.g5rt.appengine.core.entity.designtime.component;

import com.e1c.g5rt.appengine.core.entity.designtime.metadata.IEntityAttributeMetadataGeneratorPart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class ProcessCoreEntityDesignTimeServices_Companion_EntityAttributeMetadataGeneratorsFactory implements Factory<Set<IEntityAttributeMetadataGeneratorPart<?>>> {
    @Override
    public Set<IEntityAttributeMetadataGeneratorPart<?>> get() {
        // Calls the companion method on every get(); this class keeps no result.
        return entityAttributeMetadataGenerators();
    }

    public static ProcessCoreEntityDesignTimeServices_Companion_EntityAttributeMetadataGeneratorsFactory create() {
        // Returns the same instance on every call rather than allocating a new factory.
        return ProcessCoreEntityDesignTimeServices_Companion_EntityAttributeMetadataGeneratorsFactory.InstanceHolder.INSTANCE;
    }

    public static Set<IEntityAttributeMetadataGeneratorPart<?>> entityAttributeMetadataGenerators(
) {
        // Throws NullPointerException if the companion returns null instead of a set.
        return Preconditions.checkNotNullFromProvides(ProcessCoreEntityDesignTimeServices.Companion.entityAttributeMetadataGenerators());
    }

    @SuppressWarnings({
            "KotlinInternal",
            "KotlinInternalInJava"
    })
    private static final class InstanceHolder {
        // Built on first access to InstanceHolder; JVM class initialization runs this once,
        // without explicit locking.
        private static final ProcessCoreEntityDesignTimeServices_Companion_EntityAttributeMetadataGeneratorsFactory INSTANCE = new ProcessCoreEntityDesignTimeServices_Companion_EntityAttributeMetadataGeneratorsFactory();
    }
}
