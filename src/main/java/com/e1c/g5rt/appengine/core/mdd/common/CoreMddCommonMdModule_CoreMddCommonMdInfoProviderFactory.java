/*
 * Dagger factory for the module's IRtMetadataInfoProvider. It shares one factory object through
 * create, and each get builds a new CoreMddCommonMdInfoProvider through the module method.
 */
package com.e1c.g5rt.appengine.core.mdd.common;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataInfoProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CoreMddCommonMdModule_CoreMddCommonMdInfoProviderFactory implements Factory<IRtMetadataInfoProvider> {
  @Override
  public IRtMetadataInfoProvider get() {
    return coreMddCommonMdInfoProvider();
  }

  public static CoreMddCommonMdModule_CoreMddCommonMdInfoProviderFactory create() {
    // One instance, created when InstanceHolder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static IRtMetadataInfoProvider coreMddCommonMdInfoProvider() {
    // A null result from the module method fails here with NullPointerException rather than
    // reaching the multibound set.
    return Preconditions.checkNotNullFromProvides(CoreMddCommonMdModule.coreMddCommonMdInfoProvider());
  }

  private static final class InstanceHolder {
    private static final CoreMddCommonMdModule_CoreMddCommonMdInfoProviderFactory INSTANCE = new CoreMddCommonMdModule_CoreMddCommonMdInfoProviderFactory();
  }
}
