/*
 * Wraps settingAttributeMetadataGenerator, the module method that constructs a
 * ValueAttributeMetadataGenerator, as a Factory. Each get() yields a new generator after a null
 * check, and the factory stores none of them, so reuse under ProcessScope depends on the holder of
 * this factory.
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
public final class ProcessSettingsStorageDesigntimeServices_SettingAttributeMetadataGeneratorFactory implements Factory<IEntityAttributeMetadataGeneratorPart<?>> {
  @Override
  public IEntityAttributeMetadataGeneratorPart<?> get() {
    return settingAttributeMetadataGenerator();
  }

  /**
   * The factory keeps no fields, so one shared instance serves every caller.
   */
  public static ProcessSettingsStorageDesigntimeServices_SettingAttributeMetadataGeneratorFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static IEntityAttributeMetadataGeneratorPart<?> settingAttributeMetadataGenerator() {
    return Preconditions.checkNotNullFromProvides(ProcessSettingsStorageDesigntimeServices.settingAttributeMetadataGenerator());
  }

  /**
   * The JVM initializes this holder, and thus INSTANCE, once, on the first access from create.
   */
  private static final class InstanceHolder {
    private static final ProcessSettingsStorageDesigntimeServices_SettingAttributeMetadataGeneratorFactory INSTANCE = new ProcessSettingsStorageDesigntimeServices_SettingAttributeMetadataGeneratorFactory();
  }
}
