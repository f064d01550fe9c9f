/*
 * Provides the IStorableStructureLayoutProvider binding as a Dagger Factory: get() fetches the
 * IStructureLayoutExProvider and passes it to
 * RequestRuntimeServices.storableStructureLayoutProvider. That method returns a lambda that casts
 * each findLayout result to IStorableStructureLayout. Lookups therefore hit the same layout
 * provider as the Ex variant. A layout of the wrong kind fails with ClassCastException when the
 * lambda runs, not when this factory does.
 */
package com.e1c.g5rt.appengine.core.runtime.component;

import com.e1c.g5rt.appengine.core.mdd.common.struct.storable.IStorableStructureLayoutProvider;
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
public final class RequestRuntimeServices_StorableStructureLayoutProviderFactory implements Factory<IStorableStructureLayoutProvider> {
  private final Provider<IStructureLayoutExProvider> itProvider;

  public RequestRuntimeServices_StorableStructureLayoutProviderFactory(
      Provider<IStructureLayoutExProvider> itProvider) {
    this.itProvider = itProvider;
  }

  @Override
  public IStorableStructureLayoutProvider get() {
    return storableStructureLayoutProvider(itProvider.get());
  }

  public static RequestRuntimeServices_StorableStructureLayoutProviderFactory create(
      Provider<IStructureLayoutExProvider> itProvider) {
    return new RequestRuntimeServices_StorableStructureLayoutProviderFactory(itProvider);
  }

  public static IStorableStructureLayoutProvider storableStructureLayoutProvider(
      IStructureLayoutExProvider it) {
    // The lambda returned by the module is never null, so this null check passes on every call.
    return Preconditions.checkNotNullFromProvides(RequestRuntimeServices.storableStructureLayoutProvider(it));
  }
}
