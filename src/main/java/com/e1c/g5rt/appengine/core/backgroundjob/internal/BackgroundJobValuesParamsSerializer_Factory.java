/*
 * Dagger Factory that builds BackgroundJobValuesParamsSerializer from three injected providers.
 * Each get() call takes one object from each provider at that moment and passes the three to
 * newInstance, which calls the serializer's constructor. The static create method is how a factory
 * instance is built. ScopeMetadata records RequestScope, the scope the serializer class declares.
 */
package com.e1c.g5rt.appengine.core.backgroundjob.internal;

import com.e1c.g5rt.appengine.core.entity.runtime.IObjectReferenceFactory;
import com.e1c.g5rt.appengine.core.mdd.common.struct.storable.IStorableStructureLayoutExProvider;
import com.e1c.g5rt.types.serv.ITypeSpecByIdProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.runtime.api.RequestScope")
@QualifierMetadata
@DaggerGenerated
public final class BackgroundJobValuesParamsSerializer_Factory implements Factory<BackgroundJobValuesParamsSerializer> {
  /**
   * Despite its name, this holds a Provider of the type provider rather than the type provider
   * itself; it is resolved only when get() runs.
   */
  private final Provider<ITypeSpecByIdProvider> typeProvider;

  private final Provider<IObjectReferenceFactory> itemReferenceFactoryProvider;

  private final Provider<IStorableStructureLayoutExProvider> layoutExProvider;

  public BackgroundJobValuesParamsSerializer_Factory(
      Provider<ITypeSpecByIdProvider> typeProvider,
      Provider<IObjectReferenceFactory> itemReferenceFactoryProvider,
      Provider<IStorableStructureLayoutExProvider> layoutExProvider) {
    this.typeProvider = typeProvider;
    this.itemReferenceFactoryProvider = itemReferenceFactoryProvider;
    this.layoutExProvider = layoutExProvider;
  }

  /**
   * Each call asks all three providers again, so the scoping of what they return decides whether
   * the values are shared between calls.
   */
  @Override
  public BackgroundJobValuesParamsSerializer get() {
    return newInstance(typeProvider.get(), itemReferenceFactoryProvider.get(), layoutExProvider.get());
  }

  /**
   * Only wraps the providers and creates no serializer yet.
   */
  public static BackgroundJobValuesParamsSerializer_Factory create(
      Provider<ITypeSpecByIdProvider> typeProvider,
      Provider<IObjectReferenceFactory> itemReferenceFactoryProvider,
      Provider<IStorableStructureLayoutExProvider> layoutExProvider) {
    return new BackgroundJobValuesParamsSerializer_Factory(typeProvider, itemReferenceFactoryProvider, layoutExProvider);
  }

  /**
   * Builds the serializer directly from ready objects, bypassing the providers.
   */
  public static BackgroundJobValuesParamsSerializer newInstance(ITypeSpecByIdProvider typeProvider,
      IObjectReferenceFactory itemReferenceFactory, IStorableStructureLayoutExProvider layoutExProvider) {
    return new BackgroundJobValuesParamsSerializer(typeProvider, itemReferenceFactory, layoutExProvider);
  }
}
