/*
 * Produces the application-scoped IDescendantTypeResolver by passing a set of
 * IDescendantTypeResolverPart objects to the module's compoundDescendantTypeResolver method. An
 * instance holds the module and a provider of that set, and get() reads the set and hands both to
 * the static method. Callers can also use the static method directly with their own module and
 * set. The class caches nothing itself, so each get() call makes a fresh call into the module.
 */
package com.e1c.g5rt.appengine.core.datalayer.common.component;

import com.e1c.g5rt.appengine.core.datalayer.common.spi.IDescendantTypeResolver;
import com.e1c.g5rt.appengine.core.datalayer.common.spi.IDescendantTypeResolverPart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ApplicationScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationDataLayerCommonServices_CompoundDescendantTypeResolverFactory implements Factory<IDescendantTypeResolver> {
  private final ApplicationDataLayerCommonServices module;

  // The set is read on every get() rather than at construction, so the parts are collected only
  // when a resolver is actually requested.
  private final Provider<Set<IDescendantTypeResolverPart>> partsProvider;

  public ApplicationDataLayerCommonServices_CompoundDescendantTypeResolverFactory(
      ApplicationDataLayerCommonServices module,
      Provider<Set<IDescendantTypeResolverPart>> partsProvider) {
    this.module = module;
    this.partsProvider = partsProvider;
  }

  @Override
  public IDescendantTypeResolver get() {
    return compoundDescendantTypeResolver(module, partsProvider.get());
  }

  public static ApplicationDataLayerCommonServices_CompoundDescendantTypeResolverFactory create(
      ApplicationDataLayerCommonServices module,
      Provider<Set<IDescendantTypeResolverPart>> partsProvider) {
    return new ApplicationDataLayerCommonServices_CompoundDescendantTypeResolverFactory(module, partsProvider);
  }

  public static IDescendantTypeResolver compoundDescendantTypeResolver(
      ApplicationDataLayerCommonServices instance,
      Set<IDescendantTypeResolverPart> parts) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so the
    // resolver reaches consumers only when it is non-null.
    return Preconditions.checkNotNullFromProvides(instance.compoundDescendantTypeResolver(parts));
  }
}
