/*
 * Dagger factory for SystemNumeratorInfoProvider: get() resolves the Set of
 * ISystemNumeratorDescriptionProvider from its provider and hands it to the constructor. It lives
 * in the same package because that constructor is package-private, and create or newInstance let
 * components build the factory or the object directly.
 */
package com.e1c.g5rt.appengine.core.numbering.runtime.internal;

import com.e1c.g5rt.appengine.core.numbering.common.system.spi.ISystemNumeratorDescriptionProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ApplicationScope")
@QualifierMetadata
@DaggerGenerated
public final class SystemNumeratorInfoProvider_Factory implements Factory<SystemNumeratorInfoProvider> {
  private final Provider<Set<ISystemNumeratorDescriptionProvider>> systemNumeratorDescriptionsProvider;

  public SystemNumeratorInfoProvider_Factory(
      Provider<Set<ISystemNumeratorDescriptionProvider>> systemNumeratorDescriptionsProvider) {
    this.systemNumeratorDescriptionsProvider = systemNumeratorDescriptionsProvider;
  }

  @Override
  public SystemNumeratorInfoProvider get() {
    // Construction validates the set, so an IllegalStateException for a duplicate or '#'-prefixed
    // space id surfaces from this call.
    return newInstance(systemNumeratorDescriptionsProvider.get());
  }

  public static SystemNumeratorInfoProvider_Factory create(
      Provider<Set<ISystemNumeratorDescriptionProvider>> systemNumeratorDescriptionsProvider) {
    return new SystemNumeratorInfoProvider_Factory(systemNumeratorDescriptionsProvider);
  }

  public static SystemNumeratorInfoProvider newInstance(
      Set<ISystemNumeratorDescriptionProvider> systemNumeratorDescriptions) {
    return new SystemNumeratorInfoProvider(systemNumeratorDescriptions);
  }
}
