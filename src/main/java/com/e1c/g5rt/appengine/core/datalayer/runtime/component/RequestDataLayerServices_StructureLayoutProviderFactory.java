/*
 * Dagger Factory that exposes the IStructureLayoutExProvider as the plain
 * IStructureLayoutProvider. get() resolves the extended provider and passes it to the module,
 * which returns that same object unchanged. Both bindings therefore refer to one instance.
 */
package com.e1c.g5rt.appengine.core.datalayer.runtime.component;

import com.e1c.g5rt.types.struct.layout.IStructureLayoutExProvider;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.runtime.api.RequestScope")
@QualifierMetadata
@DaggerGenerated
public final class RequestDataLayerServices_StructureLayoutProviderFactory implements Factory<IStructureLayoutProvider> {
  private final RequestDataLayerServices module;

  /**
   * Supplies the extended layout provider that becomes this factory's result.
   */
  private final Provider<IStructureLayoutExProvider> itProvider;

  public RequestDataLayerServices_StructureLayoutProviderFactory(RequestDataLayerServices module,
      Provider<IStructureLayoutExProvider> itProvider) {
    this.module = module;
    this.itProvider = itProvider;
  }

  @Override
  public IStructureLayoutProvider get() {
    return structureLayoutProvider(module, itProvider.get());
  }

  public static RequestDataLayerServices_StructureLayoutProviderFactory create(
      RequestDataLayerServices module,
      Provider<IStructureLayoutExProvider> itProvider) {
    return new RequestDataLayerServices_StructureLayoutProviderFactory(module, itProvider);
  }

  /**
   * The module returns its argument as it is, so the null check fails only if the extended
   * provider itself resolved to null.
   */
  public static IStructureLayoutProvider structureLayoutProvider(RequestDataLayerServices instance,
      IStructureLayoutExProvider structureLayoutExProvider) {
    return Preconditions.checkNotNullFromProvides(instance.structureLayoutProvider(structureLayoutExProvider));
  }
}
