/*
 * Dagger factory for AccessPrivilegesManagerProvider that holds providers of its two dependencies
 * and builds a new instance from them on request.
 */
package com.e1c.g5rt.appengine.accesskeys.runtime;

import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.runtime.api.RequestScope")
@QualifierMetadata
@DaggerGenerated
public final class AccessPrivilegesManagerProvider_Factory implements Factory<AccessPrivilegesManagerProvider> {
  /**
   * Providers rather than resolved objects are kept, so each dependency is obtained only when get
   * runs.
   */
  private final Provider<IRtMetadataProvider> mdProvider;

  private final Provider<IAccessKeyManager> accessKeyManagerProvider;

  public AccessPrivilegesManagerProvider_Factory(Provider<IRtMetadataProvider> mdProvider,
      Provider<IAccessKeyManager> accessKeyManagerProvider) {
    this.mdProvider = mdProvider;
    this.accessKeyManagerProvider = accessKeyManagerProvider;
  }

  @Override
  public AccessPrivilegesManagerProvider get() {
    // Each call pulls both dependencies afresh and constructs a new provider; this factory keeps
    // no instance itself, and @ScopeMetadata records RequestScope for the component.
    return newInstance(mdProvider.get(), accessKeyManagerProvider.get());
  }

  /**
   * Static entry point that wires a factory from the two providers without resolving them.
   */
  public static AccessPrivilegesManagerProvider_Factory create(
      Provider<IRtMetadataProvider> mdProvider, Provider<IAccessKeyManager> accessKeyManagerProvider) {
    return new AccessPrivilegesManagerProvider_Factory(mdProvider, accessKeyManagerProvider);
  }

  /**
   * Builds the provider directly from already resolved dependencies, bypassing the Provider
   * indirection.
   */
  public static AccessPrivilegesManagerProvider newInstance(IRtMetadataProvider mdProvider,
      IAccessKeyManager accessKeyManager) {
    return new AccessPrivilegesManagerProvider(mdProvider, accessKeyManager);
  }
}
