/*
 * Supplies the IFilterG5Converter returned by
 * ProcessInformationRegisterRuntimeServices.informationRegisterPeriodEndFixFromOldDisableFilter()
 * through the Dagger Factory interface. get() forwards to the static method of the same name,
 * which calls the module through its static INSTANCE, so the factory needs no fields or
 * constructor arguments.
 */
package com.e1c.g5rt.appengine.informationregister.runtime.component;

import com.e1c.g5rt.datalayer.migration.comparison.converters.IFilterG5Converter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class ProcessInformationRegisterRuntimeServices_InformationRegisterPeriodEndFixFromOldDisableFilterFactory implements Factory<IFilterG5Converter> {
  @Override
  public IFilterG5Converter get() {
    return informationRegisterPeriodEndFixFromOldDisableFilter();
  }

  public static ProcessInformationRegisterRuntimeServices_InformationRegisterPeriodEndFixFromOldDisableFilterFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Calls the module on every use; if it returns null, checkNotNullFromProvides throws
   * NullPointerException so null never reaches an injection point.
   */
  public static IFilterG5Converter informationRegisterPeriodEndFixFromOldDisableFilter() {
    return Preconditions.checkNotNullFromProvides(ProcessInformationRegisterRuntimeServices.INSTANCE.informationRegisterPeriodEndFixFromOldDisableFilter());
  }

  /**
   * Holder idiom: the one factory is built when create() first touches this class, and class
   * loading keeps that thread safe.
   */
  private static final class InstanceHolder {
    private static final ProcessInformationRegisterRuntimeServices_InformationRegisterPeriodEndFixFromOldDisableFilterFactory INSTANCE = new ProcessInformationRegisterRuntimeServices_InformationRegisterPeriodEndFixFromOldDisableFilterFactory();
  }
}
