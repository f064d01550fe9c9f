/*
 * Adapts the module's nameAttributeMetadataGenerator method to Dagger's Factory interface. Every
 * get() calls the module, which constructs a new NameAttributeMetadataGenerator, and a null result
 * is rejected. The factory keeps no instance itself, so any reuse under ProcessScope must come
 * from whatever holds it.
 */
package com.e1c.g5rt.appengine.settingsstorage.designtime.component;

import com.e1c.g5rt.appengine.core.entity.designtime.metadata.IEntityAttributeMetadataGeneratorPart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class ProcessSettingsStorageDesigntimeServices_NameAttributeMetadataGeneratorFactory implements Factory<IEntityAttributeMetadataGeneratorPart<?>> {
  @Override
  public IEntityAttributeMetadataGeneratorPart<?> get() {
    return nameAttributeMetadataGenerator();
  }

  public static ProcessSettingsStorageDesigntimeServices_NameAttributeMetadataGeneratorFactory create(
      ) {
    // The factory has no fields, so create hands back one shared instance instead of allocating.
    return InstanceHolder.INSTANCE;
  }

  public static IEntityAttributeMetadataGeneratorPart<?> nameAttributeMetadataGenerator() {
    return Preconditions.checkNotNullFromProvides(ProcessSettingsStorageDesigntimeServices.nameAttributeMetadataGenerator());
  }

  /**
   * This is the holder-class idiom: the JVM initializes InstanceHolder, and with it INSTANCE, once
   * and thread-safely on first use from create.
   */
  private static final class InstanceHolder {
    private static final ProcessSettingsStorageDesigntimeServices_NameAttributeMetadataGeneratorFactory INSTANCE = new ProcessSettingsStorageDesigntimeServices_NameAttributeMetadataGeneratorFactory();
  }
}
