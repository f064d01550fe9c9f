/*
 * Supplies the shared field metadata generator part to Dagger through the static
 * ProcessSettingsStorageDesigntimeServices.sharedFieldMetadataGenerator method. create() hands out
 * one shared factory. get() calls the module method anew each time, so reuse of a part within the
 * process scope depends on the component that wraps this factory.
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
public final class ProcessSettingsStorageDesigntimeServices_SharedFieldMetadataGeneratorFactory implements Factory<IFieldMetadataGeneratorPart<?>> {
  @Override
  public IFieldMetadataGeneratorPart<?> get() {
    return sharedFieldMetadataGenerator();
  }

  public static ProcessSettingsStorageDesigntimeServices_SharedFieldMetadataGeneratorFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static IFieldMetadataGeneratorPart<?> sharedFieldMetadataGenerator() {
    // A null result from the module method fails here with a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(ProcessSettingsStorageDesigntimeServices.sharedFieldMetadataGenerator());
  }

  // Initialised lazily on first access to the holder, which gives a single instance without
  // explicit locking.
  private static final class InstanceHolder {
    private static final ProcessSettingsStorageDesigntimeServices_SharedFieldMetadataGeneratorFactory INSTANCE = new ProcessSettingsStorageDesigntimeServices_SharedFieldMetadataGeneratorFactory();
  }
}
