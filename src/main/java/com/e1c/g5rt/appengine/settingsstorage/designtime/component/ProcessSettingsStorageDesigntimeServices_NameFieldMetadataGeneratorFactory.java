/*
 * Lets Dagger obtain the name field metadata generator. get() delegates to the static method,
 * which calls the module to construct a new NameFieldMetadataGenerator and throws a
 * NullPointerException if that returns null. Caching is left to whoever holds the factory.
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
public final class ProcessSettingsStorageDesigntimeServices_NameFieldMetadataGeneratorFactory implements Factory<IFieldMetadataGeneratorPart<?>> {
  @Override
  public IFieldMetadataGeneratorPart<?> get() {
    return nameFieldMetadataGenerator();
  }

  /**
   * Because the factory is stateless, create returns the single lazily built instance.
   */
  public static ProcessSettingsStorageDesigntimeServices_NameFieldMetadataGeneratorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IFieldMetadataGeneratorPart<?> nameFieldMetadataGenerator() {
    return Preconditions.checkNotNullFromProvides(ProcessSettingsStorageDesigntimeServices.nameFieldMetadataGenerator());
  }

  /**
   * The nested class defers building INSTANCE until create first touches it, with initialization
   * done once by the JVM.
   */
  private static final class InstanceHolder {
    private static final ProcessSettingsStorageDesigntimeServices_NameFieldMetadataGeneratorFactory INSTANCE = new ProcessSettingsStorageDesigntimeServices_NameFieldMetadataGeneratorFactory();
  }
}
