/*
 * Supplies the set entry for the process graph by a static call into the module, and create
 * returns one shared instance of the factory.
 */
package com.e1c.g5rt.appengine.informationregister.xbsl.component;

import com.e1c.g5rt.appengine.core.bsl.runtime.spi.IEnvironmentFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory of the information registers' run-time environment factory, as Dagger generates it for
 * {@link ProcessInformationRegisterXbslRtServices#rtEnvironment()}.
 */
@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class ProcessInformationRegisterXbslRtServices_RtEnvironmentFactory implements Factory<IEnvironmentFactory> {
  @Override
  public IEnvironmentFactory get() {
    return rtEnvironment();
  }

  public static ProcessInformationRegisterXbslRtServices_RtEnvironmentFactory create() {
    // InstanceHolder is initialized on first use, so the shared factory is created lazily and only
    // once.
    return InstanceHolder.INSTANCE;
  }

  public static IEnvironmentFactory rtEnvironment() {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // no null factory enters the set.
    return Preconditions.checkNotNullFromProvides(ProcessInformationRegisterXbslRtServices.rtEnvironment());
  }

  private static final class InstanceHolder {
    private static final ProcessInformationRegisterXbslRtServices_RtEnvironmentFactory INSTANCE = new ProcessInformationRegisterXbslRtServices_RtEnvironmentFactory();
  }
}
