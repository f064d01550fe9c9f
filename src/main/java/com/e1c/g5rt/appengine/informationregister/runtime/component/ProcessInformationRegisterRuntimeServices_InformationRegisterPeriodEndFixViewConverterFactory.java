/*
 * Supplies the IViewConverter returned by
 * ProcessInformationRegisterRuntimeServices.informationRegisterPeriodEndFixViewConverter() through
 * the Dagger Factory interface. get() forwards to the static method of the same name, which
 * reaches the module through its static INSTANCE.
 */
package com.e1c.g5rt.appengine.informationregister.runtime.component;

import com.e1c.g5rt.datalayer.migration.comparison.converters.IViewConverter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class ProcessInformationRegisterRuntimeServices_InformationRegisterPeriodEndFixViewConverterFactory implements Factory<IViewConverter> {
  @Override
  public IViewConverter get() {
    return informationRegisterPeriodEndFixViewConverter();
  }

  public static ProcessInformationRegisterRuntimeServices_InformationRegisterPeriodEndFixViewConverterFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Asks the module again on each call; a null result makes checkNotNullFromProvides throw
   * NullPointerException.
   */
  public static IViewConverter informationRegisterPeriodEndFixViewConverter() {
    return Preconditions.checkNotNullFromProvides(ProcessInformationRegisterRuntimeServices.INSTANCE.informationRegisterPeriodEndFixViewConverter());
  }

  /**
   * create() returns only this instance, which is built lazily the first time the holder class
   * loads.
   */
  private static final class InstanceHolder {
    private static final ProcessInformationRegisterRuntimeServices_InformationRegisterPeriodEndFixViewConverterFactory INSTANCE = new ProcessInformationRegisterRuntimeServices_InformationRegisterPeriodEndFixViewConverterFactory();
  }
}
