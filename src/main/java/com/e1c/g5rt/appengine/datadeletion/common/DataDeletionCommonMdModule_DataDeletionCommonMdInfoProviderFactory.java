/*
 * Dagger Factory for the IRtMetadataInfoProvider from DataDeletionCommonMdModule. get() routes
 * through a static method that calls the module and rejects null, and create() returns one shared
 * factory.
 */
package com.e1c.g5rt.appengine.datadeletion.common;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataInfoProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataDeletionCommonMdModule_DataDeletionCommonMdInfoProviderFactory implements Factory<IRtMetadataInfoProvider> {
  @Override
  public IRtMetadataInfoProvider get() {
    return dataDeletionCommonMdInfoProvider();
  }

  public static DataDeletionCommonMdModule_DataDeletionCommonMdInfoProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IRtMetadataInfoProvider dataDeletionCommonMdInfoProvider() {
    // A null return from the @Provides method makes checkNotNullFromProvides throw instead of
    // injecting null.
    return Preconditions.checkNotNullFromProvides(DataDeletionCommonMdModule.dataDeletionCommonMdInfoProvider());
  }

  /**
   * The singleton is built lazily the first time create() reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final DataDeletionCommonMdModule_DataDeletionCommonMdInfoProviderFactory INSTANCE = new DataDeletionCommonMdModule_DataDeletionCommonMdInfoProviderFactory();
  }
}
