/*
 * Creates VirtualTableTypeModelFactoryPart instances from two injected providers. The constructor
 * only stores the providers, and each get() resolves both and builds a new part. The static
 * newInstance builds a part from instances the caller already holds.
 */
package com.e1c.g5rt.appengine.virtualtable.common.internal;

import com.e1c.g5rt.appengine.core.ui.common.spi.IModuleInfoProvider;
import com.e1c.g5rt.appengine.core.ui.model.common.IStructuralTypeModelService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VirtualTableTypeModelFactoryPart_Factory implements Factory<VirtualTableTypeModelFactoryPart> {
  /**
   * The providers are read on every get(), never at construction, so a dependency is resolved only
   * when a part is built.
   */
  private final Provider<IModuleInfoProvider> moduleInfoProvider;

  private final Provider<IStructuralTypeModelService> structuralTypeModelServiceProvider;

  public VirtualTableTypeModelFactoryPart_Factory(
      Provider<IModuleInfoProvider> moduleInfoProvider,
      Provider<IStructuralTypeModelService> structuralTypeModelServiceProvider) {
    this.moduleInfoProvider = moduleInfoProvider;
    this.structuralTypeModelServiceProvider = structuralTypeModelServiceProvider;
  }

  /**
   * Each call returns a new part; any sharing comes from the scope of the binding that uses this
   * factory.
   */
  @Override
  public VirtualTableTypeModelFactoryPart get() {
    return newInstance(moduleInfoProvider.get(), structuralTypeModelServiceProvider.get());
  }

  /**
   * Unlike the provider factories in this package, this factory keeps state, so create() returns a
   * new factory on each call.
   */
  public static VirtualTableTypeModelFactoryPart_Factory create(
      Provider<IModuleInfoProvider> moduleInfoProvider,
      Provider<IStructuralTypeModelService> structuralTypeModelServiceProvider) {
    return new VirtualTableTypeModelFactoryPart_Factory(moduleInfoProvider, structuralTypeModelServiceProvider);
  }

  /**
   * The arguments are passed straight to the constructor without null checks.
   */
  public static VirtualTableTypeModelFactoryPart newInstance(IModuleInfoProvider moduleInfoProvider,
      IStructuralTypeModelService structuralTypeModelService) {
    return new VirtualTableTypeModelFactoryPart(moduleInfoProvider, structuralTypeModelService);
  }
}
