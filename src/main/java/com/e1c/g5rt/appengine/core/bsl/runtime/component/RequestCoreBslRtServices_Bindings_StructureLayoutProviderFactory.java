/*
 * Converts an IStructureLayoutExProvider into an IBslProcessServicesProvider. get() fetches the
 * layout provider from its Provider and forwards it through the static structureLayoutProvider
 * method to RequestCoreBslRtServices.Bindings.structureLayoutProvider, which must return non-null.
 */
package com.e1c.g5rt.appengine.core.bsl.runtime.component;

import com.e1c.g5rt.appengine.core.bsl.runtime.spi.IBslProcessServicesProvider;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutExProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.runtime.api.RequestScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RequestCoreBslRtServices_Bindings_StructureLayoutProviderFactory implements Factory<IBslProcessServicesProvider> {
  // The injected type is IStructureLayoutExProvider, even though the binding method and the
  // factory are named after structureLayoutProvider.
  private final Provider<IStructureLayoutExProvider> layoutExProvider;

  public RequestCoreBslRtServices_Bindings_StructureLayoutProviderFactory(
      Provider<IStructureLayoutExProvider> layoutExProvider) {
    this.layoutExProvider = layoutExProvider;
  }

  @Override
  public IBslProcessServicesProvider get() {
    // Each call obtains the layout provider again and builds a new result, since the factory holds
    // no instance of its own.
    return structureLayoutProvider(layoutExProvider.get());
  }

  public static RequestCoreBslRtServices_Bindings_StructureLayoutProviderFactory create(
      Provider<IStructureLayoutExProvider> layoutExProvider) {
    return new RequestCoreBslRtServices_Bindings_StructureLayoutProviderFactory(layoutExProvider);
  }

  public static IBslProcessServicesProvider structureLayoutProvider(
      IStructureLayoutExProvider layoutExProvider) {
    // Throws NullPointerException if the binding yields null, so callers of get() never see null.
    return Preconditions.checkNotNullFromProvides(RequestCoreBslRtServices.Bindings.structureLayoutProvider(layoutExProvider));
  }
}
