/*
 * Dagger factory that builds RecordKeyReferenceDescendantsResolver objects from an ITypeResolver
 * provider. get() takes a resolver from the provider and passes it to newInstance, which calls the
 * constructor directly, so each get() call returns a new resolver object. The static create() and
 * newInstance() let generated component code either wire the factory around a provider or build an
 * instance from a resolver it already holds.
 */
package com.e1c.g5rt.appengine.core.entity.common;

import com.e1c.g5rt.appengine.core.mdd.common.types.providers.ITypeResolver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RecordKeyReferenceDescendantsResolver_Factory implements Factory<RecordKeyReferenceDescendantsResolver> {
  private final Provider<ITypeResolver> typeResolverProvider;

  public RecordKeyReferenceDescendantsResolver_Factory(Provider<ITypeResolver> typeResolverProvider) {
    this.typeResolverProvider = typeResolverProvider;
  }

  @Override
  public RecordKeyReferenceDescendantsResolver get() {
    return newInstance(typeResolverProvider.get());
  }

  public static RecordKeyReferenceDescendantsResolver_Factory create(
      Provider<ITypeResolver> typeResolverProvider) {
    return new RecordKeyReferenceDescendantsResolver_Factory(typeResolverProvider);
  }

  public static RecordKeyReferenceDescendantsResolver newInstance(ITypeResolver typeResolver) {
    return new RecordKeyReferenceDescendantsResolver(typeResolver);
  }
}
