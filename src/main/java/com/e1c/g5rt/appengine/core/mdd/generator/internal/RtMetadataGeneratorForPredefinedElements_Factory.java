/*
 * Implements Dagger's Factory for RtMetadataGeneratorForPredefinedElements: it keeps a Provider of
 * IPredefinedProjectProvider and, on each get, resolves it and passes the result to the
 * package-private constructor. The static create wraps a provider in a new factory, and
 * newInstance constructs the generator directly from an already resolved dependency.
 */
package com.e1c.g5rt.appengine.core.mdd.generator.internal;

import com.e1c.g5rt.appengine.core.designtime.IPredefinedProjectProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RtMetadataGeneratorForPredefinedElements_Factory implements Factory<RtMetadataGeneratorForPredefinedElements> {
  private final Provider<IPredefinedProjectProvider> predefinedProjectProvider;

  public RtMetadataGeneratorForPredefinedElements_Factory(
      Provider<IPredefinedProjectProvider> predefinedProjectProvider) {
    this.predefinedProjectProvider = predefinedProjectProvider;
  }

  @Override
  public RtMetadataGeneratorForPredefinedElements get() {
    // This factory keeps no instance, so every call resolves the provider again and builds a new
    // generator.
    return newInstance(predefinedProjectProvider.get());
  }

  public static RtMetadataGeneratorForPredefinedElements_Factory create(
      Provider<IPredefinedProjectProvider> predefinedProjectProvider) {
    return new RtMetadataGeneratorForPredefinedElements_Factory(predefinedProjectProvider);
  }

  public static RtMetadataGeneratorForPredefinedElements newInstance(
      IPredefinedProjectProvider predefinedProjectProvider) {
    return new RtMetadataGeneratorForPredefinedElements(predefinedProjectProvider);
  }
}
