/*
 * Provides the IStorableStructureLayoutExProvider binding as a Dagger Factory: get() takes the
 * request's IStructureLayoutExProvider from its provider and wraps it with
 * RequestRuntimeServices.storableStructureLayoutExProvider. That wrapper is a lambda that forwards
 * each type to findLayout and casts the result, so it adds no lookup of its own. A new wrapper is
 * made on each get(), and this class caches nothing.
 */
package com.e1c.g5rt.appengine.core.runtime.component;

import com.e1c.g5rt.appengine.core.mdd.common.struct.storable.IStorableStructureLayoutExProvider;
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RequestRuntimeServices_StorableStructureLayoutExProviderFactory implements Factory<IStorableStructureLayoutExProvider> {
  private final Provider<IStructureLayoutExProvider> itProvider;

  public RequestRuntimeServices_StorableStructureLayoutExProviderFactory(
      Provider<IStructureLayoutExProvider> itProvider) {
    this.itProvider = itProvider;
  }

  @Override
  public IStorableStructureLayoutExProvider get() {
    return storableStructureLayoutExProvider(itProvider.get());
  }

  public static RequestRuntimeServices_StorableStructureLayoutExProviderFactory create(
      Provider<IStructureLayoutExProvider> itProvider) {
    return new RequestRuntimeServices_StorableStructureLayoutExProviderFactory(itProvider);
  }

  public static IStorableStructureLayoutExProvider storableStructureLayoutExProvider(
      IStructureLayoutExProvider it) {
    // The module returns a lambda expression, which is never null, so this check does not fail for
    // that method as written.
    return Preconditions.checkNotNullFromProvides(RequestRuntimeServices.storableStructureLayoutExProvider(it));
  }
}
