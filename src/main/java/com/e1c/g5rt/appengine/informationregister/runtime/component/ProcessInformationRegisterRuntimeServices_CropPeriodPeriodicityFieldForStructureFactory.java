/*
 * Offers the IStructureFieldConverter returned by
 * ProcessInformationRegisterRuntimeServices.cropPeriodPeriodicityFieldForStructure() as a Dagger
 * Factory. get() forwards to the static cropPeriodPeriodicityFieldForStructure(), which calls the
 * module through its static INSTANCE, so the factory holds no fields and needs no inputs.
 */
package com.e1c.g5rt.appengine.informationregister.runtime.component;

import com.e1c.g5rt.appengine.core.entity.runtime.migration.fields.IStructureFieldConverter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class ProcessInformationRegisterRuntimeServices_CropPeriodPeriodicityFieldForStructureFactory implements Factory<IStructureFieldConverter> {
  @Override
  public IStructureFieldConverter get() {
    return cropPeriodPeriodicityFieldForStructure();
  }

  public static ProcessInformationRegisterRuntimeServices_CropPeriodPeriodicityFieldForStructureFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Asks the module anew on every call; a null result makes checkNotNullFromProvides throw
   * NullPointerException.
   */
  public static IStructureFieldConverter cropPeriodPeriodicityFieldForStructure() {
    return Preconditions.checkNotNullFromProvides(ProcessInformationRegisterRuntimeServices.INSTANCE.cropPeriodPeriodicityFieldForStructure());
  }

  /**
   * Holder idiom: the shared factory is built on the first create() call and reused after that.
   */
  private static final class InstanceHolder {
    private static final ProcessInformationRegisterRuntimeServices_CropPeriodPeriodicityFieldForStructureFactory INSTANCE = new ProcessInformationRegisterRuntimeServices_CropPeriodPeriodicityFieldForStructureFactory();
  }
}
