/*
 * Supplies the IFieldMetadataGeneratorPart for the main filter key field by calling
 * ProcessInformationRegisterDesignTimeServices.Companion.informationRegisterMainFilterKeyFieldDataGenerator.
 * That companion method takes no arguments, so the factory has no fields and one shared instance
 * serves all callers. get() forwards to the static method, which rejects a null result.
 */
package com.e1c.g5rt.appengine.informationregister.designtime.component;

import com.e1c.g5rt.appengine.core.entity.designtime.view.IFieldMetadataGeneratorPart;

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
public final class ProcessInformationRegisterDesignTimeServices_Companion_InformationRegisterMainFilterKeyFieldDataGeneratorFactory implements Factory<IFieldMetadataGeneratorPart<?>> {
  // Calls the companion method again on each request; the same generator part is reused across the
  // process only if the component enforces ProcessScope.
  @Override
  public IFieldMetadataGeneratorPart<?> get() {
    return informationRegisterMainFilterKeyFieldDataGenerator();
  }

  public static ProcessInformationRegisterDesignTimeServices_Companion_InformationRegisterMainFilterKeyFieldDataGeneratorFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  // A null from the companion becomes a NullPointerException here rather than spreading into the
  // object graph.
  public static IFieldMetadataGeneratorPart<?> informationRegisterMainFilterKeyFieldDataGenerator(
      ) {
    return Preconditions.checkNotNullFromProvides(ProcessInformationRegisterDesignTimeServices.Companion.informationRegisterMainFilterKeyFieldDataGenerator());
  }

  private static final class InstanceHolder {
    private static final ProcessInformationRegisterDesignTimeServices_Companion_InformationRegisterMainFilterKeyFieldDataGeneratorFactory INSTANCE = new ProcessInformationRegisterDesignTimeServices_Companion_InformationRegisterMainFilterKeyFieldDataGeneratorFactory();
  }
}
