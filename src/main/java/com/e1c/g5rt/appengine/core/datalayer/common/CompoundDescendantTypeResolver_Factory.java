/*
 * Supplies CompoundDescendantTypeResolver instances for Dagger: the factory holds a provider of
 * the set of IDescendantTypeResolverPart parts and, on each get, pulls the set from it and passes
 * that set to the resolver's constructor.
 */
package com.e1c.g5rt.appengine.core.datalayer.common;

import com.e1c.g5rt.appengine.core.datalayer.common.spi.IDescendantTypeResolverPart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CompoundDescendantTypeResolver_Factory implements Factory<CompoundDescendantTypeResolver> {
  private final Provider<Set<? extends IDescendantTypeResolverPart>> partsProvider;

  public CompoundDescendantTypeResolver_Factory(
      Provider<Set<? extends IDescendantTypeResolverPart>> partsProvider) {
    this.partsProvider = partsProvider;
  }

  @Override
  public CompoundDescendantTypeResolver get() {
    // partsProvider.get() is called on every request, so each new resolver receives whatever set
    // the provider returns at that moment.
    return newInstance(partsProvider.get());
  }

  public static CompoundDescendantTypeResolver_Factory create(
      Provider<Set<? extends IDescendantTypeResolverPart>> partsProvider) {
    return new CompoundDescendantTypeResolver_Factory(partsProvider);
  }

  // Lets callers build a resolver from a set they already hold, with no provider involved.
  public static CompoundDescendantTypeResolver newInstance(
      Set<? extends IDescendantTypeResolverPart> parts) {
    return new CompoundDescendantTypeResolver(parts);
  }
}
