/*
 * Turns the module's objectKeyFieldMetadataGenerator into a Factory. A call to get() builds a
 * fresh ObjectKeyFieldMetadataGenerator through the module and fails with a NullPointerException
 * if the module returns null. Nothing is cached here.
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
public final class ProcessSettingsStorageDesigntimeServices_ObjectKeyFieldMetadataGeneratorFactory implements Factory<IFieldMetadataGeneratorPart<?>> {
  @Override
  public IFieldMetadataGeneratorPart<?> get() {
    return objectKeyFieldMetadataGenerator();
  }

  /**
   * Returns the shared instance instead of a new one, which works because the factory carries no
   * state.
   */
  public static ProcessSettingsStorageDesigntimeServices_ObjectKeyFieldMetadataGeneratorFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static IFieldMetadataGeneratorPart<?> objectKeyFieldMetadataGenerator() {
    return Preconditions.checkNotNullFromProvides(ProcessSettingsStorageDesigntimeServices.objectKeyFieldMetadataGenerator());
  }

  /**
   * Holding INSTANCE in a nested class delays its construction until create first runs, and the
   * JVM guarantees that this happens once.
   */
  private static final class InstanceHolder {
    private static final ProcessSettingsStorageDesigntimeServices_ObjectKeyFieldMetadataGeneratorFactory INSTANCE = new ProcessSettingsStorageDesigntimeServices_ObjectKeyFieldMetadataGeneratorFactory();
  }
}
