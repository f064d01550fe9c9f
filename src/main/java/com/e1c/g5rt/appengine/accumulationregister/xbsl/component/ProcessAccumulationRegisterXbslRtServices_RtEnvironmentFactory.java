/*
 * Hands the dependency graph the process environment factory. It calls the module's static
 * rtEnvironment and passes the result through Dagger's checkNotNullFromProvides, which throws
 * instead of returning null. The factory object holds no state, so create always returns one
 * shared instance.
 */
package com.e1c.g5rt.appengine.accumulationregister.xbsl.component;

import com.e1c.g5rt.appengine.core.bsl.runtime.spi.IEnvironmentFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory of the accumulation registers' run-time environment factory, as Dagger generates it for
 * {@link ProcessAccumulationRegisterXbslRtServices#rtEnvironment()}.
 */
@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class ProcessAccumulationRegisterXbslRtServices_RtEnvironmentFactory implements Factory<IEnvironmentFactory> {
  @Override
  public IEnvironmentFactory get() {
    return rtEnvironment();
  }

  public static ProcessAccumulationRegisterXbslRtServices_RtEnvironmentFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IEnvironmentFactory rtEnvironment() {
    return Preconditions.checkNotNullFromProvides(ProcessAccumulationRegisterXbslRtServices.rtEnvironment());
  }

  /**
   * The JVM initialises the holder class, and with it the instance, on the first call to create.
   */
  private static final class InstanceHolder {
    private static final ProcessAccumulationRegisterXbslRtServices_RtEnvironmentFactory INSTANCE = new ProcessAccumulationRegisterXbslRtServices_RtEnvironmentFactory();
  }
}
