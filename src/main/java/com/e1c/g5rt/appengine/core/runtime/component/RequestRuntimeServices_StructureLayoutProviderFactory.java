/*
 * Derives the request's IStructureLayoutProvider from an IStructureLayoutExProvider: get() fetches
 * the latter from itProvider and hands it to RequestRuntimeServices.structureLayoutProvider, so
 * this binding depends on whatever IStructureLayoutExProvider the component supplies.
 */
package com.e1c.g5rt.appengine.core.runtime.component;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RequestRuntimeServices_StructureLayoutProviderFactory implements Factory<IStructureLayoutProvider> {
  private final Provider<IStructureLayoutExProvider> itProvider;

  public RequestRuntimeServices_StructureLayoutProviderFactory(
      Provider<IStructureLayoutExProvider> itProvider) {
    this.itProvider = itProvider;
  }

  @Override
  public IStructureLayoutProvider get() {
    // The ex-provider is requested on every call and no result is kept here.
    return structureLayoutProvider(itProvider.get());
  }

  public static RequestRuntimeServices_StructureLayoutProviderFactory create(
      Provider<IStructureLayoutExProvider> itProvider) {
    return new RequestRuntimeServices_StructureLayoutProviderFactory(itProvider);
  }

  public static IStructureLayoutProvider structureLayoutProvider(IStructureLayoutExProvider it) {
    // A null result from the provision method is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(RequestRuntimeServices.structureLayoutProvider(it));
  }
}
