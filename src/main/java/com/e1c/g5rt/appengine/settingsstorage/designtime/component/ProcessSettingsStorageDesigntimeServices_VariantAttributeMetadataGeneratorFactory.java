/*
 * Supplies the variant attribute metadata generator part to Dagger by delegating to the static
 * ProcessSettingsStorageDesigntimeServices.variantAttributeMetadataGenerator method. create()
 * returns a single stateless factory, and each get() calls the module method again. Any reuse
 * within the process scope named in the annotation therefore has to come from the component that
 * wraps this factory.
 */
package com.e1c.g5rt.appengine.settingsstorage.designtime.component;

import com.e1c.g5rt.appengine.core.entity.designtime.metadata.IEntityAttributeMetadataGeneratorPart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProcessSettingsStorageDesigntimeServices_VariantAttributeMetadataGeneratorFactory implements Factory<IEntityAttributeMetadataGeneratorPart<?>> {
  @Override
  public IEntityAttributeMetadataGeneratorPart<?> get() {
    return variantAttributeMetadataGenerator();
  }

  public static ProcessSettingsStorageDesigntimeServices_VariantAttributeMetadataGeneratorFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static IEntityAttributeMetadataGeneratorPart<?> variantAttributeMetadataGenerator() {
    // Throws a NullPointerException if the module method returns null, so the failure surfaces at
    // provision time.
    return Preconditions.checkNotNullFromProvides(ProcessSettingsStorageDesigntimeServices.variantAttributeMetadataGenerator());
  }

  // Holder class delays creating the factory until create() first needs it, and the JVM guarantees
  // that creation happens only once.
  private static final class InstanceHolder {
    private static final ProcessSettingsStorageDesigntimeServices_VariantAttributeMetadataGeneratorFactory INSTANCE = new ProcessSettingsStorageDesigntimeServices_VariantAttributeMetadataGeneratorFactory();
  }
}
