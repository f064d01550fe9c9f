/*
 * Supplies the user field metadata generator part to Dagger through the static
 * ProcessSettingsStorageDesigntimeServices.userFieldMetadataGenerator method. create() always
 * yields the one holder-backed factory. Each get() runs the module method again without caching,
 * so the surrounding component must apply the process scope if a single part is wanted.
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
public final class ProcessSettingsStorageDesigntimeServices_UserFieldMetadataGeneratorFactory implements Factory<IFieldMetadataGeneratorPart<?>> {
  @Override
  public IFieldMetadataGeneratorPart<?> get() {
    return userFieldMetadataGenerator();
  }

  public static ProcessSettingsStorageDesigntimeServices_UserFieldMetadataGeneratorFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static IFieldMetadataGeneratorPart<?> userFieldMetadataGenerator() {
    // Stops with a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(ProcessSettingsStorageDesigntimeServices.userFieldMetadataGenerator());
  }

  // The instance is created on first access to this holder, and class initialisation rules make it
  // thread-safe.
  private static final class InstanceHolder {
    private static final ProcessSettingsStorageDesigntimeServices_UserFieldMetadataGeneratorFactory INSTANCE = new ProcessSettingsStorageDesigntimeServices_UserFieldMetadataGeneratorFactory();
  }
}
