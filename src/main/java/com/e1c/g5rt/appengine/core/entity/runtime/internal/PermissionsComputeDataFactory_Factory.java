/*
 * Dagger factory for PermissionsComputeDataFactory: get() takes the current layout provider from
 * its Provider and builds a new factory through newInstance. Although the scope metadata names
 * RequestScope, this class holds no instance between calls.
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
public final class PermissionsComputeDataFactory_Factory implements Factory<PermissionsComputeDataFactory> {
  private final Provider<IStructureLayoutExProvider> layoutProvider;

  public PermissionsComputeDataFactory_Factory(Provider<IStructureLayoutExProvider> layoutProvider) {
    this.layoutProvider = layoutProvider;
  }

  @Override
  public PermissionsComputeDataFactory get() {
    return newInstance(layoutProvider.get());
  }

  /**
   * create only stores the provider; newInstance skips providers and calls the constructor
   * directly.
   */
  public static PermissionsComputeDataFactory_Factory create(Provider<IStructureLayoutExProvider> layoutProvider) {
    return new PermissionsComputeDataFactory_Factory(layoutProvider);
  }

  public static PermissionsComputeDataFactory newInstance(IStructureLayoutExProvider layoutProvider) {
    return new PermissionsComputeDataFactory(layoutProvider);
  }
}
