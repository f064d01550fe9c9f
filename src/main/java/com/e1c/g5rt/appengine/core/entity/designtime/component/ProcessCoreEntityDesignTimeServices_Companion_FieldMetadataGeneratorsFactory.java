/*
 * Supplies the set of IFieldMetadataGeneratorPart instances from
 * ProcessCoreEntityDesignTimeServices.Companion.fieldMetadataGenerators, which takes no arguments.
 * Since nothing needs injecting, create() hands out one shared factory held in InstanceHolder.
 */
package com.e1c.g5rt.appengine.core.entity.designtime.component;

import com.e1c.g5rt.appengine.core.entity.designtime.view.IFieldMetadataGeneratorPart;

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
public final class ProcessCoreEntityDesignTimeServices_Companion_FieldMetadataGeneratorsFactory implements Factory<Set<IFieldMetadataGeneratorPart<?>>> {
    @Override
    public Set<IFieldMetadataGeneratorPart<?>> get() {
        // Delegates on every call; nothing is cached in this class.
        return fieldMetadataGenerators();
    }

    public static ProcessCoreEntityDesignTimeServices_Companion_FieldMetadataGeneratorsFactory create() {
        // Returns the same instance each time.
        return ProcessCoreEntityDesignTimeServices_Companion_FieldMetadataGeneratorsFactory.InstanceHolder.INSTANCE;
    }

    public static Set<IFieldMetadataGeneratorPart<?>> fieldMetadataGenerators(
) {
        // A null from the companion method raises NullPointerException here.
        return Preconditions.checkNotNullFromProvides(ProcessCoreEntityDesignTimeServices.Companion.fieldMetadataGenerators());
    }

    @SuppressWarnings({
            "KotlinInternal",
            "KotlinInternalInJava"
    })
    private static final class InstanceHolder {
        // Created once, when InstanceHolder is first touched.
        private static final ProcessCoreEntityDesignTimeServices_Companion_FieldMetadataGeneratorsFactory INSTANCE = new ProcessCoreEntityDesignTimeServices_Companion_FieldMetadataGeneratorsFactory();
    }
}
