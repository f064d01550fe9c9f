/*
 * Yields the IFieldMetadataGeneratorPart that describes the next-period field, obtained from
 * ProcessInformationRegisterDesignTimeServices.Companion.informationRegisterNextPeriodFieldDataGenerator.
 * With no inputs the factory keeps no state, and create() always hands out the one holder
 * instance. get() and the static method both end in a null check on the companion's result.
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
public final class ProcessInformationRegisterDesignTimeServices_Companion_InformationRegisterNextPeriodFieldDataGeneratorFactory implements Factory<IFieldMetadataGeneratorPart<?>> {
  // Delegates on every call without caching; process-wide reuse relies on the component acting on
  // the ProcessScope metadata.
  @Override
  public IFieldMetadataGeneratorPart<?> get() {
    return informationRegisterNextPeriodFieldDataGenerator();
  }

  public static ProcessInformationRegisterDesignTimeServices_Companion_InformationRegisterNextPeriodFieldDataGeneratorFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  // checkNotNullFromProvides fails fast with NullPointerException if the companion returns null.
  public static IFieldMetadataGeneratorPart<?> informationRegisterNextPeriodFieldDataGenerator(
      ) {
    return Preconditions.checkNotNullFromProvides(ProcessInformationRegisterDesignTimeServices.Companion.informationRegisterNextPeriodFieldDataGenerator());
  }

  // The holder defers creating the factory until create() is first used.
  private static final class InstanceHolder {
    private static final ProcessInformationRegisterDesignTimeServices_Companion_InformationRegisterNextPeriodFieldDataGeneratorFactory INSTANCE = new ProcessInformationRegisterDesignTimeServices_Companion_InformationRegisterNextPeriodFieldDataGeneratorFactory();
  }
}
