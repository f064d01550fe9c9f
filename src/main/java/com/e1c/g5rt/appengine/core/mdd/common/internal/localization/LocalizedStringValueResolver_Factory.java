/*
 * Supplies LocalizedStringValueResolver instances to the Dagger graph from two providers, one for
 * user strings and one for system strings.
 */
package com.e1c.g5rt.appengine.core.mdd.common.internal.localization;

import com.e1c.g5rt.appengine.core.mdd.common.localization.ILocalizedStringValueRtProvider;
import com.e1c.g5rt.appengine.core.mdd.common.localization.SystemLocalizableStringProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocalizedStringValueResolver_Factory implements Factory<LocalizedStringValueResolver> {
  private final Provider<ILocalizedStringValueRtProvider> userStringsProvider;

  private final Provider<SystemLocalizableStringProvider> systemStringsProvider;

  public LocalizedStringValueResolver_Factory(
      Provider<ILocalizedStringValueRtProvider> userStringsProvider,
      Provider<SystemLocalizableStringProvider> systemStringsProvider) {
    this.userStringsProvider = userStringsProvider;
    this.systemStringsProvider = systemStringsProvider;
  }

  /**
   * Each call asks both providers for their current values and builds a new resolver, with nothing
   * cached here. The empty ScopeMetadata records no scope for this binding.
   */
  @Override
  public LocalizedStringValueResolver get() {
    return newInstance(userStringsProvider.get(), systemStringsProvider.get());
  }

  /**
   * Wraps the given providers without calling them, so instances appear only when get is invoked.
   */
  public static LocalizedStringValueResolver_Factory create(
      Provider<ILocalizedStringValueRtProvider> userStringsProvider,
      Provider<SystemLocalizableStringProvider> systemStringsProvider) {
    return new LocalizedStringValueResolver_Factory(userStringsProvider, systemStringsProvider);
  }

  /**
   * Builds a resolver directly from ready values, bypassing the providers.
   */
  public static LocalizedStringValueResolver newInstance(
      ILocalizedStringValueRtProvider userStringsProvider,
      SystemLocalizableStringProvider systemStringsProvider) {
    return new LocalizedStringValueResolver(userStringsProvider, systemStringsProvider);
  }
}
