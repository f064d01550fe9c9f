/*
 * Supplies the IControlResultProcessor that
 * ProcessInformationRegisterRuntimeServices.informationRegisterControlResultProcessor() returns,
 * through the Dagger Factory interface. get() forwards to the static method of the same name,
 * which calls the module on its static INSTANCE and takes no inputs.
 */
package com.e1c.g5rt.appengine.informationregister.runtime.component;

import com.e1c.g5rt.appengine.core.datalayer.runtime.spi.IControlResultProcessor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Only scope metadata; get() asks the module again on each call and caches nothing itself.
 */
@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class ProcessInformationRegisterRuntimeServices_InformationRegisterControlResultProcessorFactory implements Factory<IControlResultProcessor> {
  @Override
  public IControlResultProcessor get() {
    return informationRegisterControlResultProcessor();
  }

  public static ProcessInformationRegisterRuntimeServices_InformationRegisterControlResultProcessorFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides turns a null module result into a NullPointerException.
   */
  public static IControlResultProcessor informationRegisterControlResultProcessor() {
    return Preconditions.checkNotNullFromProvides(ProcessInformationRegisterRuntimeServices.INSTANCE.informationRegisterControlResultProcessor());
  }

  /**
   * The shared factory returned by every create() call, created once on first use.
   */
  private static final class InstanceHolder {
    private static final ProcessInformationRegisterRuntimeServices_InformationRegisterControlResultProcessorFactory INSTANCE = new ProcessInformationRegisterRuntimeServices_InformationRegisterControlResultProcessorFactory();
  }
}
