/*
 * Provides the IEntityAttributeMetadataGeneratorPart for the period attribute, obtained from
 * ProcessInformationRegisterDesignTimeServices.Companion.informationRegisterPeriodMetadataGenerator.
 * With nothing to inject, one stateless factory from InstanceHolder serves all requests. get()
 * calls the static informationRegisterPeriodMetadataGenerator, which hands back the companion's
 * part only after checking it is not null.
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
public final class ProcessInformationRegisterDesignTimeServices_Companion_InformationRegisterPeriodMetadataGeneratorFactory implements Factory<IEntityAttributeMetadataGeneratorPart<?>> {
  // Calls the companion each time; keeping one part per process scope is left to the component.
  @Override
  public IEntityAttributeMetadataGeneratorPart<?> get() {
    return informationRegisterPeriodMetadataGenerator();
  }

  public static ProcessInformationRegisterDesignTimeServices_Companion_InformationRegisterPeriodMetadataGeneratorFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  // Usable without a factory; a null from the companion ends in NullPointerException.
  public static IEntityAttributeMetadataGeneratorPart<?> informationRegisterPeriodMetadataGenerator(
      ) {
    return Preconditions.checkNotNullFromProvides(ProcessInformationRegisterDesignTimeServices.Companion.informationRegisterPeriodMetadataGenerator());
  }

  // The holder is initialized on the first create(), so exactly one factory is built.
  private static final class InstanceHolder {
    private static final ProcessInformationRegisterDesignTimeServices_Companion_InformationRegisterPeriodMetadataGeneratorFactory INSTANCE = new ProcessInformationRegisterDesignTimeServices_Companion_InformationRegisterPeriodMetadataGeneratorFactory();
  }
}
