/*
 * Exposes the module's settingKeyAttributeMetadataGenerator as a Factory. Each get() constructs a
 * new SettingKeyAttributeMetadataGenerator through the module and rejects null with a
 * NullPointerException. Because no instance is kept, one-per-scope behaviour must be supplied by
 * whatever holds this factory.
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
public final class ProcessSettingsStorageDesigntimeServices_SettingKeyAttributeMetadataGeneratorFactory implements Factory<IEntityAttributeMetadataGeneratorPart<?>> {
  @Override
  public IEntityAttributeMetadataGeneratorPart<?> get() {
    return settingKeyAttributeMetadataGenerator();
  }

  /**
   * With no fields to configure, create shares one factory among all callers rather than making a
   * new one.
   */
  public static ProcessSettingsStorageDesigntimeServices_SettingKeyAttributeMetadataGeneratorFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static IEntityAttributeMetadataGeneratorPart<?> settingKeyAttributeMetadataGenerator() {
    return Preconditions.checkNotNullFromProvides(ProcessSettingsStorageDesigntimeServices.settingKeyAttributeMetadataGenerator());
  }

  /**
   * The JVM initializes this holder on first access, creating INSTANCE exactly once even when
   * threads race.
   */
  private static final class InstanceHolder {
    private static final ProcessSettingsStorageDesigntimeServices_SettingKeyAttributeMetadataGeneratorFactory INSTANCE = new ProcessSettingsStorageDesigntimeServices_SettingKeyAttributeMetadataGeneratorFactory();
  }
}
