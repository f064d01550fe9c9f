/*
 * Builds the process-scoped IEnvironmentFactory from the module's static rtEnvironment method. get
 * delegates to that method and checks that the result is not null. create always returns one
 * shared factory held in InstanceHolder.
 */
package com.e1c.g5rt.appengine.catalog.xbsl.component;

import com.e1c.g5rt.appengine.core.bsl.runtime.spi.IEnvironmentFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory of the catalogs' run-time environment factory, as Dagger generates it for
 * {@link ProcessCatalogXbslRtServices#rtEnvironment()}.
 */
@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class ProcessCatalogXbslRtServices_RtEnvironmentFactory implements Factory<IEnvironmentFactory> {
  @Override
  public IEnvironmentFactory get() {
    // Each get makes a new CatalogsEnvironment.Factory, so keeping one per process rests on the
    // ProcessScope binding, not on this class.
    return rtEnvironment();
  }

  public static ProcessCatalogXbslRtServices_RtEnvironmentFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IEnvironmentFactory rtEnvironment() {
    return Preconditions.checkNotNullFromProvides(ProcessCatalogXbslRtServices.rtEnvironment());
  }

  private static final class InstanceHolder {
    /**
     * Created once, when InstanceHolder is first loaded through create.
     */
    private static final ProcessCatalogXbslRtServices_RtEnvironmentFactory INSTANCE = new ProcessCatalogXbslRtServices_RtEnvironmentFactory();
  }
}
