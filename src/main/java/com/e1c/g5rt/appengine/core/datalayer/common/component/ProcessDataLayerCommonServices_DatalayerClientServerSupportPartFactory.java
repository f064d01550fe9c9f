/*
 * Produces the process-scoped IProcessClientServerSupportPart by calling
 * datalayerClientServerSupportPart on a specific ProcessDataLayerCommonServices module. The module
 * is its only input. An instance keeps it, and get() passes it to the static method.
 */
package com.e1c.g5rt.appengine.core.datalayer.common.component;

import com.e1c.g5rt.appengine.core.commons.spi.IProcessClientServerSupportPart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProcessDataLayerCommonServices_DatalayerClientServerSupportPartFactory implements Factory<IProcessClientServerSupportPart> {
  // The module is kept per factory instance because the part comes from this module object rather
  // than from a static one.
  private final ProcessDataLayerCommonServices module;

  public ProcessDataLayerCommonServices_DatalayerClientServerSupportPartFactory(
      ProcessDataLayerCommonServices module) {
    this.module = module;
  }

  @Override
  public IProcessClientServerSupportPart get() {
    return datalayerClientServerSupportPart(module);
  }

  public static ProcessDataLayerCommonServices_DatalayerClientServerSupportPartFactory create(
      ProcessDataLayerCommonServices module) {
    return new ProcessDataLayerCommonServices_DatalayerClientServerSupportPartFactory(module);
  }

  public static IProcessClientServerSupportPart datalayerClientServerSupportPart(
      ProcessDataLayerCommonServices instance) {
    // Each call goes to the module, since the factory stores no result. A null return throws
    // NullPointerException before it can be injected.
    return Preconditions.checkNotNullFromProvides(instance.datalayerClientServerSupportPart());
  }
}
