/*
 * Dagger factory for the factory-provider binding. get delegates to the static method. That method
 * calls the module's provides method and throws if the result is null. create hands out one shared
 * instance held by a nested class, initialized on first use.
 */
package com.e1c.g5rt.appengine.accesscontrol.common;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataBuilderFactoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccessControlCommonMdModule_AccessControlCommonMdFactoryProviderFactory implements Factory<IRtMetadataBuilderFactoryProvider> {
  @Override
  public IRtMetadataBuilderFactoryProvider get() {
    return accessControlCommonMdFactoryProvider();
  }

  public static AccessControlCommonMdModule_AccessControlCommonMdFactoryProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IRtMetadataBuilderFactoryProvider accessControlCommonMdFactoryProvider() {
    // Rejects a null result from the module method, since the binding is not nullable.
    return Preconditions.checkNotNullFromProvides(AccessControlCommonMdModule.accessControlCommonMdFactoryProvider());
  }

  private static final class InstanceHolder {
    private static final AccessControlCommonMdModule_AccessControlCommonMdFactoryProviderFactory INSTANCE = new AccessControlCommonMdModule_AccessControlCommonMdFactoryProviderFactory();
  }
}
