/*
 * Dagger factory for the module's builder factory provider: get delegates to the static method,
 * which calls the module method and rejects a null result.
 */
package com.e1c.g5rt.appengine.esb.common;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataBuilderFactoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EsbCommonMdModule_EsbCommonMdFactoryProviderFactory
    implements Factory<IRtMetadataBuilderFactoryProvider> {
  @Override
  public IRtMetadataBuilderFactoryProvider get() {
    return esbCommonMdFactoryProvider();
  }

  /**
   * Returns one shared factory; the nested holder class is initialized on first access, so the
   * instance is created lazily and only once.
   */
  public static EsbCommonMdModule_EsbCommonMdFactoryProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IRtMetadataBuilderFactoryProvider esbCommonMdFactoryProvider() {
    // checkNotNullFromProvides throws if the @Provides method returned null, so callers of get
    // never receive null.
    return Preconditions.checkNotNullFromProvides(EsbCommonMdModule.esbCommonMdFactoryProvider());
  }

  /**
   * The holder idiom relies on JVM class initialization to make the single instance creation
   * thread-safe without locking.
   */
  private static final class InstanceHolder {
    private static final EsbCommonMdModule_EsbCommonMdFactoryProviderFactory INSTANCE = new EsbCommonMdModule_EsbCommonMdFactoryProviderFactory();
  }
}
