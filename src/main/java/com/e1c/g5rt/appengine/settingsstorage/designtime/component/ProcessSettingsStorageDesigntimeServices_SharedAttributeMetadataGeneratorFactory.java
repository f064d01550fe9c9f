/*
 * Supplies the shared attribute metadata generator part to Dagger by delegating to the static
 * ProcessSettingsStorageDesigntimeServices.sharedAttributeMetadataGenerator method. Callers get
 * the single factory through create(). Each get() runs that static method again, so any reuse
 * within the process scope named in the annotation has to come from the component that wraps this
 * factory.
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
public final class ProcessSettingsStorageDesigntimeServices_SharedAttributeMetadataGeneratorFactory implements Factory<IEntityAttributeMetadataGeneratorPart<?>> {
  @Override
  public IEntityAttributeMetadataGeneratorPart<?> get() {
    return sharedAttributeMetadataGenerator();
  }

  public static ProcessSettingsStorageDesigntimeServices_SharedAttributeMetadataGeneratorFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static IEntityAttributeMetadataGeneratorPart<?> sharedAttributeMetadataGenerator() {
    // Throws a NullPointerException if the module method returns null, so a null part never
    // reaches an injection site.
    return Preconditions.checkNotNullFromProvides(ProcessSettingsStorageDesigntimeServices.sharedAttributeMetadataGenerator());
  }

  // Holder class defers creating the stateless factory until create() first runs, and JVM class
  // initialisation makes that one-time creation thread-safe.
  private static final class InstanceHolder {
    private static final ProcessSettingsStorageDesigntimeServices_SharedAttributeMetadataGeneratorFactory INSTANCE = new ProcessSettingsStorageDesigntimeServices_SharedAttributeMetadataGeneratorFactory();
  }
}
