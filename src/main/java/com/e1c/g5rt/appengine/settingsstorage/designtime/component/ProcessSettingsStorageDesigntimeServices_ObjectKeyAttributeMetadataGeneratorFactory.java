/*
 * Exposes the module's objectKeyAttributeMetadataGenerator as a Factory. Each get() produces a new
 * ObjectKeyAttributeMetadataGenerator through the module, checked against null, and the factory
 * retains none of them. Any once-per-scope reuse must come from the code that wraps this factory.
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
public final class ProcessSettingsStorageDesigntimeServices_ObjectKeyAttributeMetadataGeneratorFactory implements Factory<IEntityAttributeMetadataGeneratorPart<?>> {
  @Override
  public IEntityAttributeMetadataGeneratorPart<?> get() {
    return objectKeyAttributeMetadataGenerator();
  }

  /**
   * No arguments are needed, since the module method takes none, so all callers share one factory.
   */
  public static ProcessSettingsStorageDesigntimeServices_ObjectKeyAttributeMetadataGeneratorFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static IEntityAttributeMetadataGeneratorPart<?> objectKeyAttributeMetadataGenerator() {
    return Preconditions.checkNotNullFromProvides(ProcessSettingsStorageDesigntimeServices.objectKeyAttributeMetadataGenerator());
  }

  /**
   * INSTANCE is created on the first call to create, when the JVM initializes this holder class;
   * that initialization happens once even under concurrent calls.
   */
  private static final class InstanceHolder {
    private static final ProcessSettingsStorageDesigntimeServices_ObjectKeyAttributeMetadataGeneratorFactory INSTANCE = new ProcessSettingsStorageDesigntimeServices_ObjectKeyAttributeMetadataGeneratorFactory();
  }
}
