/*
 * Offers the IFieldConverter returned by
 * ProcessInformationRegisterRuntimeServices.cropPeriodPeriodicityField() through the Dagger
 * Factory interface. get() forwards to the static cropPeriodPeriodicityField(), which calls the
 * module through its static INSTANCE and needs no arguments.
 */
package com.e1c.g5rt.appengine.informationregister.runtime.component;

import com.e1c.g5rt.datalayer.migration.comparison.converters.IFieldConverter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class ProcessInformationRegisterRuntimeServices_CropPeriodPeriodicityFieldFactory implements Factory<IFieldConverter> {
  @Override
  public IFieldConverter get() {
    return cropPeriodPeriodicityField();
  }

  public static ProcessInformationRegisterRuntimeServices_CropPeriodPeriodicityFieldFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  /**
   * A null from the module method ends here in a NullPointerException raised by
   * checkNotNullFromProvides.
   */
  public static IFieldConverter cropPeriodPeriodicityField() {
    return Preconditions.checkNotNullFromProvides(ProcessInformationRegisterRuntimeServices.INSTANCE.cropPeriodPeriodicityField());
  }

  /**
   * create() always hands out this single instance, built the first time the holder class is
   * touched.
   */
  private static final class InstanceHolder {
    private static final ProcessInformationRegisterRuntimeServices_CropPeriodPeriodicityFieldFactory INSTANCE = new ProcessInformationRegisterRuntimeServices_CropPeriodPeriodicityFieldFactory();
  }
}
