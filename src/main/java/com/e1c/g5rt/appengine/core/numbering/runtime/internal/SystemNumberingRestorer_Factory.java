/*
 * Dagger factory for SystemNumberingRestorer: each get() pulls a SystemNumeratorInfoProvider from
 * the injected provider and passes it to the constructor through newInstance.
 */
package com.e1c.g5rt.appengine.core.numbering.runtime.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ApplicationScope")
@QualifierMetadata
@DaggerGenerated
public final class SystemNumberingRestorer_Factory implements Factory<SystemNumberingRestorer> {
  private final Provider<SystemNumeratorInfoProvider> systemNumeratorInfoProvider;

  public SystemNumberingRestorer_Factory(
      Provider<SystemNumeratorInfoProvider> systemNumeratorInfoProvider) {
    this.systemNumeratorInfoProvider = systemNumeratorInfoProvider;
  }

  @Override
  public SystemNumberingRestorer get() {
    // A new restorer is built on every call; the application scope recorded in ScopeMetadata is
    // applied by the generated component, not here.
    return newInstance(systemNumeratorInfoProvider.get());
  }

  public static SystemNumberingRestorer_Factory create(
      Provider<SystemNumeratorInfoProvider> systemNumeratorInfoProvider) {
    return new SystemNumberingRestorer_Factory(systemNumeratorInfoProvider);
  }

  /**
   * Static so components can construct the restorer without creating a factory.
   */
  public static SystemNumberingRestorer newInstance(
      SystemNumeratorInfoProvider systemNumeratorInfoProvider) {
    return new SystemNumberingRestorer(systemNumeratorInfoProvider);
  }
}
