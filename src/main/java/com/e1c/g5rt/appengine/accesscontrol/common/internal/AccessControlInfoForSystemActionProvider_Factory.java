/*
 * Dagger factory for AccessControlInfoForSystemActionProvider. get() resolves the
 * IStdTypesProvider provider and hands the result to the package-private constructor through
 * newInstance. Each get() call creates a new instance; the ProcessScope named in the annotation is
 * only recorded as metadata here.
 */
package com.e1c.g5rt.appengine.accesscontrol.common.internal;

import com.e1c.g5rt.appengine.core.mdd.common.types.providers.IStdTypesProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class AccessControlInfoForSystemActionProvider_Factory implements Factory<AccessControlInfoForSystemActionProvider> {
  private final Provider<IStdTypesProvider> stdTypesProvider;

  public AccessControlInfoForSystemActionProvider_Factory(Provider<IStdTypesProvider> stdTypesProvider) {
    this.stdTypesProvider = stdTypesProvider;
  }

  @Override
  public AccessControlInfoForSystemActionProvider get() {
    // The dependency is looked up on every call, not once at construction.
    return newInstance(stdTypesProvider.get());
  }

  public static AccessControlInfoForSystemActionProvider_Factory create(
      Provider<IStdTypesProvider> stdTypesProvider) {
    return new AccessControlInfoForSystemActionProvider_Factory(stdTypesProvider);
  }

  /**
   * Direct construction path, with no Provider involved.
   */
  public static AccessControlInfoForSystemActionProvider newInstance(IStdTypesProvider stdTypesProvider) {
    return new AccessControlInfoForSystemActionProvider(stdTypesProvider);
  }
}
