/*
 * Dagger factory for the info-provider binding. get delegates to a static method that calls the
 * module method and rejects a null result. create returns one lazily initialized shared instance.
 */
package com.e1c.g5rt.appengine.accesscontrol.common;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataInfoProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccessControlCommonMdModule_AccessControlCommonMdInfoProviderFactory implements Factory<IRtMetadataInfoProvider> {
  @Override
  public IRtMetadataInfoProvider get() {
    return accessControlCommonMdInfoProvider();
  }

  public static AccessControlCommonMdModule_AccessControlCommonMdInfoProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IRtMetadataInfoProvider accessControlCommonMdInfoProvider() {
    return Preconditions.checkNotNullFromProvides(AccessControlCommonMdModule.accessControlCommonMdInfoProvider());
  }

  private static final class InstanceHolder {
    private static final AccessControlCommonMdModule_AccessControlCommonMdInfoProviderFactory INSTANCE = new AccessControlCommonMdModule_AccessControlCommonMdInfoProviderFactory();
  }
}
