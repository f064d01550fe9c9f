/*
 * Factory through which the DI container builds PredefinedSubsystemsProvider. It holds a provider
 * of the set of subsystem provider parts and asks it for that set only when get() runs, then
 * passes the set to the public constructor. newInstance builds the provider from a set the caller
 * already holds. Each call to create() wraps the given provider in a new factory.
 */
package com.e1c.g5rt.appengine.core.designtime.internal.predefined;

import com.e1c.g5rt.appengine.core.designtime.spi.IPredefinedSubsystemsProviderPart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class PredefinedSubsystemsProvider_Factory implements Factory<PredefinedSubsystemsProvider> {
  private final Provider<Set<IPredefinedSubsystemsProviderPart>> predefinedSubsystemProvidersProvider;

  public PredefinedSubsystemsProvider_Factory(
      Provider<Set<IPredefinedSubsystemsProviderPart>> predefinedSubsystemProvidersProvider) {
    this.predefinedSubsystemProvidersProvider = predefinedSubsystemProvidersProvider;
  }

  @Override
  public PredefinedSubsystemsProvider get() {
    // Each call fetches the part set and constructs a new provider.
    return newInstance(predefinedSubsystemProvidersProvider.get());
  }

  public static PredefinedSubsystemsProvider_Factory create(
      Provider<Set<IPredefinedSubsystemsProviderPart>> predefinedSubsystemProvidersProvider) {
    return new PredefinedSubsystemsProvider_Factory(predefinedSubsystemProvidersProvider);
  }

  public static PredefinedSubsystemsProvider newInstance(
      Set<IPredefinedSubsystemsProviderPart> predefinedSubsystemProviders) {
    return new PredefinedSubsystemsProvider(predefinedSubsystemProviders);
  }
}
