/*
 * Adapts settingFieldMetadataGenerator, which constructs a ValueFieldMetadataGenerator, to
 * Dagger's Factory interface. Every get() goes back to the module for a new generator and throws a
 * NullPointerException on null. The factory keeps no result.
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
public final class ProcessSettingsStorageDesigntimeServices_SettingFieldMetadataGeneratorFactory implements Factory<IFieldMetadataGeneratorPart<?>> {
  @Override
  public IFieldMetadataGeneratorPart<?> get() {
    return settingFieldMetadataGenerator();
  }

  /**
   * The factory is stateless, so the same object is returned on every call.
   */
  public static ProcessSettingsStorageDesigntimeServices_SettingFieldMetadataGeneratorFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static IFieldMetadataGeneratorPart<?> settingFieldMetadataGenerator() {
    return Preconditions.checkNotNullFromProvides(ProcessSettingsStorageDesigntimeServices.settingFieldMetadataGenerator());
  }

  /**
   * Loading of the holder class is deferred to the first create call, and the JVM runs that
   * initialization only once.
   */
  private static final class InstanceHolder {
    private static final ProcessSettingsStorageDesigntimeServices_SettingFieldMetadataGeneratorFactory INSTANCE = new ProcessSettingsStorageDesigntimeServices_SettingFieldMetadataGeneratorFactory();
  }
}
