/*
 * Exposes the IFieldConverter from
 * ProcessInformationRegisterRuntimeServices.extendPeriodEndField() as a Dagger Factory. get() goes
 * through the static extendPeriodEndField(), which calls the module on its static INSTANCE, so the
 * factory carries no state.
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
public final class ProcessInformationRegisterRuntimeServices_ExtendPeriodEndFieldFactory implements Factory<IFieldConverter> {
  @Override
  public IFieldConverter get() {
    return extendPeriodEndField();
  }

  public static ProcessInformationRegisterRuntimeServices_ExtendPeriodEndFieldFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  /**
   * A null from the module method is rejected by checkNotNullFromProvides with a
   * NullPointerException.
   */
  public static IFieldConverter extendPeriodEndField() {
    return Preconditions.checkNotNullFromProvides(ProcessInformationRegisterRuntimeServices.INSTANCE.extendPeriodEndField());
  }

  /**
   * The single factory behind create(), built lazily the first time the holder class loads.
   */
  private static final class InstanceHolder {
    private static final ProcessInformationRegisterRuntimeServices_ExtendPeriodEndFieldFactory INSTANCE = new ProcessInformationRegisterRuntimeServices_ExtendPeriodEndFieldFactory();
  }
}
