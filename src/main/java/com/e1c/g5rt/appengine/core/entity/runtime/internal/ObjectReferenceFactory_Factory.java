/*
 * Dagger factory for ObjectReferenceFactory: get() reads the current layout provider and passes it
 * to the public constructor through newInstance, and create wraps a provider into a factory. The
 * scope metadata names RequestScope, but get() keeps nothing, so each call returns a new
 * ObjectReferenceFactory.
 */
package com.e1c.g5rt.appengine.core.entity.runtime.internal;

import com.e1c.g5rt.types.struct.layout.IStructureLayoutExProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.runtime.api.RequestScope")
@QualifierMetadata
@DaggerGenerated
public final class ObjectReferenceFactory_Factory implements Factory<ObjectReferenceFactory> {
  private final Provider<IStructureLayoutExProvider> layoutProvider;

  public ObjectReferenceFactory_Factory(Provider<IStructureLayoutExProvider> layoutProvider) {
    this.layoutProvider = layoutProvider;
  }

  @Override
  public ObjectReferenceFactory get() {
    return newInstance(layoutProvider.get());
  }

  public static ObjectReferenceFactory_Factory create(
      Provider<IStructureLayoutExProvider> layoutProvider) {
    return new ObjectReferenceFactory_Factory(layoutProvider);
  }

  /**
   * Direct construction path for callers that already hold a layout provider instance.
   */
  public static ObjectReferenceFactory newInstance(IStructureLayoutExProvider layoutProvider) {
    return new ObjectReferenceFactory(layoutProvider);
  }
}
