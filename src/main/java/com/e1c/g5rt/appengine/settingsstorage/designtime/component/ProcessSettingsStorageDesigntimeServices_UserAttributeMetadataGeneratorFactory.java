/*
 * Supplies the user attribute metadata generator part to Dagger by forwarding to the static
 * ProcessSettingsStorageDesigntimeServices.userAttributeMetadataGenerator method. The factory
 * keeps no state, so create() always returns the same holder instance. Because get() delegates on
 * every call without caching, any one-per-process-scope behaviour comes from the component that
 * uses this factory.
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
public final class ProcessSettingsStorageDesigntimeServices_UserAttributeMetadataGeneratorFactory implements Factory<IEntityAttributeMetadataGeneratorPart<?>> {
  @Override
  public IEntityAttributeMetadataGeneratorPart<?> get() {
    return userAttributeMetadataGenerator();
  }

  public static ProcessSettingsStorageDesigntimeServices_UserAttributeMetadataGeneratorFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static IEntityAttributeMetadataGeneratorPart<?> userAttributeMetadataGenerator() {
    // Turns a null return from the module method into a NullPointerException at the point of
    // provision.
    return Preconditions.checkNotNullFromProvides(ProcessSettingsStorageDesigntimeServices.userAttributeMetadataGenerator());
  }

  // Lazy holder: the factory instance is built only when create() first touches this class.
  private static final class InstanceHolder {
    private static final ProcessSettingsStorageDesigntimeServices_UserAttributeMetadataGeneratorFactory INSTANCE = new ProcessSettingsStorageDesigntimeServices_UserAttributeMetadataGeneratorFactory();
  }
}
