/*
 * Dagger-generated factory for SystemLocalizableStringProvider: get() asks the wrapped Provider
 * for the current set of parts and passes it to the constructor, creating a new object on each
 * call. create builds the factory from that Provider, and newInstance builds the object directly
 * from a set. The ProcessScope recorded in ScopeMetadata is not applied by this class itself.
 */
package com.e1c.g5rt.appengine.core.mdd.common.localization;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SystemLocalizableStringProvider_Factory implements Factory<SystemLocalizableStringProvider> {
  private final Provider<Set<ISystemLocalizableStringProviderPart>> providersProvider;

  public SystemLocalizableStringProvider_Factory(
      Provider<Set<ISystemLocalizableStringProviderPart>> providersProvider) {
    this.providersProvider = providersProvider;
  }

  @Override
  public SystemLocalizableStringProvider get() {
    return newInstance(providersProvider.get());
  }

  public static SystemLocalizableStringProvider_Factory create(
      Provider<Set<ISystemLocalizableStringProviderPart>> providersProvider) {
    return new SystemLocalizableStringProvider_Factory(providersProvider);
  }

  public static SystemLocalizableStringProvider newInstance(
      Set<ISystemLocalizableStringProviderPart> providers) {
    return new SystemLocalizableStringProvider(providers);
  }
}
