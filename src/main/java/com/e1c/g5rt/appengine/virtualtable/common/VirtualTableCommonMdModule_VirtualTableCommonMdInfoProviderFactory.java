/*
 * Supplies the info provider declared in VirtualTableCommonMdModule through the injection Factory
 * interface. The class holds no state, so one shared instance serves all callers.
 */
package com.e1c.g5rt.appengine.virtualtable.common;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataInfoProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VirtualTableCommonMdModule_VirtualTableCommonMdInfoProviderFactory implements Factory<IRtMetadataInfoProvider> {
  @Override
  public IRtMetadataInfoProvider get() {
    // Each get() builds a new provider, because the module method is unscoped.
    return virtualTableCommonMdInfoProvider();
  }

  public static VirtualTableCommonMdModule_VirtualTableCommonMdInfoProviderFactory create() {
    // The same lazy holder pattern as in the factory-provider factory applies, so repeated
    // create() calls return one instance.
    return InstanceHolder.INSTANCE;
  }

  public static IRtMetadataInfoProvider virtualTableCommonMdInfoProvider() {
    // A null result from the module method makes checkNotNullFromProvides throw
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(VirtualTableCommonMdModule.virtualTableCommonMdInfoProvider());
  }

  private static final class InstanceHolder {
    private static final VirtualTableCommonMdModule_VirtualTableCommonMdInfoProviderFactory INSTANCE = new VirtualTableCommonMdModule_VirtualTableCommonMdInfoProviderFactory();
  }
}
