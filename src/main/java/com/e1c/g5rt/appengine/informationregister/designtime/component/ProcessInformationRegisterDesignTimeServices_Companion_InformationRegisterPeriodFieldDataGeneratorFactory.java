/*
 * Supplies the IFieldMetadataGeneratorPart for the period field from
 * ProcessInformationRegisterDesignTimeServices.Companion.informationRegisterPeriodFieldDataGenerator.
 * The companion call has no parameters, so this factory holds no state and create() returns one
 * shared instance. get() goes through the static informationRegisterPeriodFieldDataGenerator,
 * which refuses a null result.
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
public final class ProcessInformationRegisterDesignTimeServices_Companion_InformationRegisterPeriodFieldDataGeneratorFactory implements Factory<IFieldMetadataGeneratorPart<?>> {
  // Recomputes through the companion on every call; caching, if any, comes from the component's
  // scope handling.
  @Override
  public IFieldMetadataGeneratorPart<?> get() {
    return informationRegisterPeriodFieldDataGenerator();
  }

  public static ProcessInformationRegisterDesignTimeServices_Companion_InformationRegisterPeriodFieldDataGeneratorFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  // checkNotNullFromProvides throws NullPointerException when the companion yields null.
  public static IFieldMetadataGeneratorPart<?> informationRegisterPeriodFieldDataGenerator(
      ) {
    return Preconditions.checkNotNullFromProvides(ProcessInformationRegisterDesignTimeServices.Companion.informationRegisterPeriodFieldDataGenerator());
  }

  // INSTANCE is created when create() first loads this holder, then reused.
  private static final class InstanceHolder {
    private static final ProcessInformationRegisterDesignTimeServices_Companion_InformationRegisterPeriodFieldDataGeneratorFactory INSTANCE = new ProcessInformationRegisterDesignTimeServices_Companion_InformationRegisterPeriodFieldDataGeneratorFactory();
  }
}
