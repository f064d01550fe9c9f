/*
 * Dagger factory for EntityRefDescendantsResolver: it holds the ITypeResolver provider given to
 * create or to the constructor, and get fetches a resolver from it and passes it to newInstance,
 * which calls the injecting constructor directly.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EntityRefDescendantsResolver_Factory implements Factory<EntityRefDescendantsResolver> {
  private final Provider<ITypeResolver> typeResolverProvider;

  public EntityRefDescendantsResolver_Factory(Provider<ITypeResolver> typeResolverProvider) {
    this.typeResolverProvider = typeResolverProvider;
  }

  @Override
  public EntityRefDescendantsResolver get() {
    // typeResolverProvider.get() runs on every get, so each call yields a fresh resolver built
    // from whatever the provider returns at that moment.
    return newInstance(typeResolverProvider.get());
  }

  public static EntityRefDescendantsResolver_Factory create(
      Provider<ITypeResolver> typeResolverProvider) {
    return new EntityRefDescendantsResolver_Factory(typeResolverProvider);
  }

  // Builds the resolver from an ITypeResolver the caller already holds, without going through a
  // Provider.
  public static EntityRefDescendantsResolver newInstance(ITypeResolver typeResolver) {
    return new EntityRefDescendantsResolver(typeResolver);
  }
}
