/*
 * Supplies BaseValueComparator instances as a Dagger Factory. get() asks each of its two providers
 * for a type mirror registry and a database type registry at the moment of the call, then hands
 * both to newInstance, which runs the constructor. create only wraps the two providers. The scope
 * metadata names the request scope, but this class keeps no cached instance itself.
 */
package com.e1c.appengine.core.datalayer.runtime;

import com.e1c.g5.datalayer.mapping.IDbTypeRegistry;
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistry;
import com.e1c.g5rt.types.IG5Type;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.runtime.api.RequestScope")
@QualifierMetadata
@DaggerGenerated
public final class BaseValueComparator_Factory implements Factory<BaseValueComparator> {
  private final Provider<ITypeMirrorRegistry<IG5Type>> typeMirrorRegistryProvider;

  private final Provider<IDbTypeRegistry> dbTypeRegistryProvider;

  public BaseValueComparator_Factory(Provider<ITypeMirrorRegistry<IG5Type>> typeMirrorRegistryProvider,
      Provider<IDbTypeRegistry> dbTypeRegistryProvider) {
    this.typeMirrorRegistryProvider = typeMirrorRegistryProvider;
    this.dbTypeRegistryProvider = dbTypeRegistryProvider;
  }

  @Override
  public BaseValueComparator get() {
    // Both providers are queried on every call, so whether the registries are shared depends on
    // how their providers are bound.
    return newInstance(typeMirrorRegistryProvider.get(), dbTypeRegistryProvider.get());
  }

  public static BaseValueComparator_Factory create(
      Provider<ITypeMirrorRegistry<IG5Type>> typeMirrorRegistryProvider,
      Provider<IDbTypeRegistry> dbTypeRegistryProvider) {
    return new BaseValueComparator_Factory(typeMirrorRegistryProvider, dbTypeRegistryProvider);
  }

  /**
   * Static so callers holding ready objects can build a comparator without wrapping them in
   * providers.
   */
  public static BaseValueComparator newInstance(
      ITypeMirrorRegistry<IG5Type> typeMirrorRegistry, IDbTypeRegistry dbTypeRegistry) {
    return new BaseValueComparator(typeMirrorRegistry, dbTypeRegistry);
  }
}
