/*
 * Injection factory for TypeHandlersProvider. It wraps its Provider in DoubleCheck.lazy, so the
 * set of parts is fetched on first use and then reused. Each get() still constructs a new
 * provider, despite the ProcessScope named in @ScopeMetadata.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime.internal;

import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ITypeHandlersProviderPart;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link Factory} for generating dependencies of {@link
 * TypeHandlersProvider}
 *
 */
@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TypeHandlersProvider_Factory implements Factory<TypeHandlersProvider> {
  private final Provider<Set<ITypeHandlersProviderPart>> providersProvider;

  public TypeHandlersProvider_Factory(
      Provider<Set<ITypeHandlersProviderPart>> providersProvider) {
    this.providersProvider = providersProvider;
  }

  @Override
  public TypeHandlersProvider get() {
    // A fresh Lazy is made per call, so the cached set is shared only within one
    // TypeHandlersProvider instance.
    return newInstance(DoubleCheck.lazy(providersProvider));
  }

  public static TypeHandlersProvider_Factory create(
      Provider<Set<ITypeHandlersProviderPart>> providersProvider) {
    return new TypeHandlersProvider_Factory(providersProvider);
  }

  public static TypeHandlersProvider newInstance(
      Lazy<Set<ITypeHandlersProviderPart>> providers) {
    return new TypeHandlersProvider(providers);
  }
}
