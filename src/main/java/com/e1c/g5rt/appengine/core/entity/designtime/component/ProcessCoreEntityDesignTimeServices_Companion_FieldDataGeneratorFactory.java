/*
 * Supplies a FieldMetadataGenerator to the Dagger object graph by delegating to
 * ProcessCoreEntityDesignTimeServices.Companion.fieldDataGenerator. The set of field generator
 * parts is fetched from a Provider only when get() runs. The static fieldDataGenerator method can
 * be called directly with an explicit set, skipping the Provider.
 */
package com.e1c.g5rt.appengine.core.entity.designtime.component;

import com.e1c.g5rt.appengine.core.entity.designtime.view.FieldMetadataGenerator;
import com.e1c.g5rt.appengine.core.entity.designtime.view.IFieldMetadataGeneratorPart;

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
public final class ProcessCoreEntityDesignTimeServices_Companion_FieldDataGeneratorFactory implements Factory<FieldMetadataGenerator> {
    // Queried on each get(); neither the set nor the generator is held here.
    private final Provider<Set<IFieldMetadataGeneratorPart<?>>> generatorsProvider;

    public ProcessCoreEntityDesignTimeServices_Companion_FieldDataGeneratorFactory(
            Provider<Set<IFieldMetadataGeneratorPart<?>>> generatorsProvider) {
        this.generatorsProvider = generatorsProvider;
    }

    @Override
    public FieldMetadataGenerator get() {
        // Reads the set from the provider, then passes it to the static builder below.
        return fieldDataGenerator(generatorsProvider.get());
    }

    public static ProcessCoreEntityDesignTimeServices_Companion_FieldDataGeneratorFactory create(
            Provider<Set<IFieldMetadataGeneratorPart<?>>> generatorsProvider) {
        return new ProcessCoreEntityDesignTimeServices_Companion_FieldDataGeneratorFactory(generatorsProvider);
    }

    public static FieldMetadataGenerator fieldDataGenerator(
            Set<IFieldMetadataGeneratorPart<?>> generators) {
        // checkNotNullFromProvides turns a null from the companion method into a
        // NullPointerException, so callers never get null.
        return Preconditions.checkNotNullFromProvides(ProcessCoreEntityDesignTimeServices.Companion.fieldDataGenerator(generators));
    }
}
