/*
 * Supplies the variant field metadata generator part to Dagger through the static
 * ProcessSettingsStorageDesigntimeServices.variantFieldMetadataGenerator method. create() hands
 * out one shared, stateless factory. get() delegates on every call without caching, so keeping one
 * part per process scope is left to the component that uses this factory.
 */
package com.e1c.g5rt.appengine.settingsstorage.designtime.component;

import com.e1c.g5rt.appengine.core.entity.designtime.view.IFieldMetadataGeneratorPart;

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
public final class ProcessSettingsStorageDesigntimeServices_VariantFieldMetadataGeneratorFactory implements Factory<IFieldMetadataGeneratorPart<?>> {
  @Override
  public IFieldMetadataGeneratorPart<?> get() {
    return variantFieldMetadataGenerator();
  }

  public static ProcessSettingsStorageDesigntimeServices_VariantFieldMetadataGeneratorFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static IFieldMetadataGeneratorPart<?> variantFieldMetadataGenerator() {
    // A null return from the module method becomes a NullPointerException here rather than an
    // injected null.
    return Preconditions.checkNotNullFromProvides(ProcessSettingsStorageDesigntimeServices.variantFieldMetadataGenerator());
  }

  // Created lazily on first access to the holder, which yields one instance without
  // synchronisation code.
  private static final class InstanceHolder {
    private static final ProcessSettingsStorageDesigntimeServices_VariantFieldMetadataGeneratorFactory INSTANCE = new ProcessSettingsStorageDesigntimeServices_VariantFieldMetadataGeneratorFactory();
  }
}
