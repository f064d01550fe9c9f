/*
 * Supplies AccessControlHandlersProvider instances for dependency injection from providers of its
 * two dependencies, recording ProcessScope only as metadata.
 */
package com.e1c.g5rt.appengine.accesscontrol.xbsl.compiletime;

import com.e1c.g5rt.appengine.core.accesscontrol.common.IAccessControlInfoProvider;
import com.e1c.g5rt.appengine.core.mdd.common.ApplicationInfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class AccessControlHandlersProvider_Factory implements Factory<AccessControlHandlersProvider> {
  private final Provider<IAccessControlInfoProvider> infoProvider;

  private final Provider<ApplicationInfo> appInfoProvider;

  public AccessControlHandlersProvider_Factory(Provider<IAccessControlInfoProvider> infoProvider,
      Provider<ApplicationInfo> appInfoProvider) {
    this.infoProvider = infoProvider;
    this.appInfoProvider = appInfoProvider;
  }

  @Override
  public AccessControlHandlersProvider get() {
    // Reads both providers again on every get, and this factory keeps no cached instance.
    return newInstance(infoProvider.get(), appInfoProvider.get());
  }

  public static AccessControlHandlersProvider_Factory create(
      Provider<IAccessControlInfoProvider> infoProvider, Provider<ApplicationInfo> appInfoProvider) {
    return new AccessControlHandlersProvider_Factory(infoProvider, appInfoProvider);
  }

  /**
   * Lets callers pass the dependencies directly, skipping the providers.
   */
  public static AccessControlHandlersProvider newInstance(IAccessControlInfoProvider infoProvider,
      ApplicationInfo appInfo) {
    return new AccessControlHandlersProvider(infoProvider, appInfo);
  }
}
