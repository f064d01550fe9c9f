/*
 * Supplies the factory provider declared in VirtualTableCommonMdModule through the injection
 * Factory interface. The class holds no state, so one shared instance serves all callers.
 */
package com.e1c.g5rt.appengine.virtualtable.common;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataBuilderFactoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VirtualTableCommonMdModule_VirtualTableCommonMdFactoryProviderFactory implements Factory<IRtMetadataBuilderFactoryProvider> {
  @Override
  public IRtMetadataBuilderFactoryProvider get() {
    // Each get() builds a new provider, because the module method is unscoped.
    return virtualTableCommonMdFactoryProvider();
  }

  /**
   * The holder class is initialized on its first access, so INSTANCE is created lazily and, by the
   * JVM's class initialization rules, only once, even across threads.
   */
  public static VirtualTableCommonMdModule_VirtualTableCommonMdFactoryProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IRtMetadataBuilderFactoryProvider virtualTableCommonMdFactoryProvider() {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(VirtualTableCommonMdModule.virtualTableCommonMdFactoryProvider());
  }

  private static final class InstanceHolder {
    private static final VirtualTableCommonMdModule_VirtualTableCommonMdFactoryProviderFactory INSTANCE = new VirtualTableCommonMdModule_VirtualTableCommonMdFactoryProviderFactory();
  }
}
