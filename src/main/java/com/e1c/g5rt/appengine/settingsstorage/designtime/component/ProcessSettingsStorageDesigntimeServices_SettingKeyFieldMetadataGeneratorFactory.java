/*
 * Supplies SettingKeyFieldMetadataGenerator objects to Dagger. get() calls the static helper,
 * which asks the module for a newly constructed generator and throws a NullPointerException if it
 * is null. The factory itself retains nothing between calls.
 */
package com.e1c.g5rt.appengine.settingsstorage.designtime.component;

import com.e1c.g5rt.appengine.core.entity.designtime.view.IFieldMetadataGeneratorPart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class ProcessSettingsStorageDesigntimeServices_SettingKeyFieldMetadataGeneratorFactory implements Factory<IFieldMetadataGeneratorPart<?>> {
  @Override
  public IFieldMetadataGeneratorPart<?> get() {
    return settingKeyFieldMetadataGenerator();
  }

  /**
   * A single shared factory is enough, since it has no state to differ between callers.
   */
  public static ProcessSettingsStorageDesigntimeServices_SettingKeyFieldMetadataGeneratorFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static IFieldMetadataGeneratorPart<?> settingKeyFieldMetadataGenerator() {
    return Preconditions.checkNotNullFromProvides(ProcessSettingsStorageDesigntimeServices.settingKeyFieldMetadataGenerator());
  }

  /**
   * INSTANCE is built lazily, when create first touches this nested class, and the JVM's class
   * initialization makes that happen only once.
   */
  private static final class InstanceHolder {
    private static final ProcessSettingsStorageDesigntimeServices_SettingKeyFieldMetadataGeneratorFactory INSTANCE = new ProcessSettingsStorageDesigntimeServices_SettingKeyFieldMetadataGeneratorFactory();
  }
}
