/*
 * Exposes the IFieldConverter from
 * ProcessInformationRegisterRuntimeServices.cropPeriodPeriodEndField() as a Dagger Factory. get()
 * delegates to the static cropPeriodPeriodEndField(), which reaches the module through its static
 * INSTANCE, so no module object has to be passed in.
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
public final class ProcessInformationRegisterRuntimeServices_CropPeriodPeriodEndFieldFactory implements Factory<IFieldConverter> {
  @Override
  public IFieldConverter get() {
    return cropPeriodPeriodEndField();
  }

  public static ProcessInformationRegisterRuntimeServices_CropPeriodPeriodEndFieldFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  /**
   * If the module method returns null, checkNotNullFromProvides throws NullPointerException
   * instead of letting null into the graph.
   */
  public static IFieldConverter cropPeriodPeriodEndField() {
    return Preconditions.checkNotNullFromProvides(ProcessInformationRegisterRuntimeServices.INSTANCE.cropPeriodPeriodEndField());
  }

  /**
   * Lazy holder: the one shared factory is created on the first create() call.
   */
  private static final class InstanceHolder {
    private static final ProcessInformationRegisterRuntimeServices_CropPeriodPeriodEndFieldFactory INSTANCE = new ProcessInformationRegisterRuntimeServices_CropPeriodPeriodEndFieldFactory();
  }
}
