/*
 * Provides the IEntityAttributeMetadataGeneratorPart for the main filter attribute, taken from
 * ProcessInformationRegisterDesignTimeServices.Companion.informationRegisterMainFilterMetadataGenerator.
 * There are no dependencies to inject, so the factory is a stateless singleton reached through
 * create(). get() simply calls the static informationRegisterMainFilterMetadataGenerator.
 */
package com.e1c.g5rt.appengine.informationregister.designtime.component;

import com.e1c.g5rt.appengine.core.entity.designtime.metadata.IEntityAttributeMetadataGeneratorPart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProcessInformationRegisterDesignTimeServices_Companion_InformationRegisterMainFilterMetadataGeneratorFactory implements Factory<IEntityAttributeMetadataGeneratorPart<?>> {
  @Override
  public IEntityAttributeMetadataGeneratorPart<?> get() {
    return informationRegisterMainFilterMetadataGenerator();
  }

  // Returns the same lazily built holder instance on every call.
  public static ProcessInformationRegisterDesignTimeServices_Companion_InformationRegisterMainFilterMetadataGeneratorFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  // Can be called directly without a factory; the companion must return a non-null part, otherwise
  // NullPointerException is thrown.
  public static IEntityAttributeMetadataGeneratorPart<?> informationRegisterMainFilterMetadataGenerator(
      ) {
    return Preconditions.checkNotNullFromProvides(ProcessInformationRegisterDesignTimeServices.Companion.informationRegisterMainFilterMetadataGenerator());
  }

  // Built only when create() first touches it, once, under JVM class-initialization locking.
  private static final class InstanceHolder {
    private static final ProcessInformationRegisterDesignTimeServices_Companion_InformationRegisterMainFilterMetadataGeneratorFactory INSTANCE = new ProcessInformationRegisterDesignTimeServices_Companion_InformationRegisterMainFilterMetadataGeneratorFactory();
  }
}
