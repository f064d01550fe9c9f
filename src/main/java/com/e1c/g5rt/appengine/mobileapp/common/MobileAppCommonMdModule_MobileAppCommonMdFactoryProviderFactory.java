/*
 * Unscoped Dagger Factory for the builder-factory provider. Its get method delegates to the static
 * mobileAppCommonMdFactoryProvider method, which calls the module's provides method. Because no
 * scope is recorded, each get yields a new MobileAppCommonMdFactoryProvider.
 */
package com.e1c.g5rt.appengine.mobileapp.common;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataBuilderFactoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MobileAppCommonMdModule_MobileAppCommonMdFactoryProviderFactory implements Factory<IRtMetadataBuilderFactoryProvider> {
  @Override
  public IRtMetadataBuilderFactoryProvider get() {
    return mobileAppCommonMdFactoryProvider();
  }

  public static MobileAppCommonMdModule_MobileAppCommonMdFactoryProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IRtMetadataBuilderFactoryProvider mobileAppCommonMdFactoryProvider() {
    // checkNotNullFromProvides throws if the module method returns null, so a null provider fails
    // at provision time instead of entering the multibound set.
    return Preconditions.checkNotNullFromProvides(MobileAppCommonMdModule.mobileAppCommonMdFactoryProvider());
  }

  /**
   * The factory itself holds no state, so this one lazily created instance serves every create
   * call.
   */
  private static final class InstanceHolder {
    private static final MobileAppCommonMdModule_MobileAppCommonMdFactoryProviderFactory INSTANCE = new MobileAppCommonMdModule_MobileAppCommonMdFactoryProviderFactory();
  }
}
