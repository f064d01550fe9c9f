/*
 * Dagger Factory for the IRtMetadataBuilderFactoryProvider contributed by
 * DataDeletionCommonMdModule. get() delegates to the static method, which calls the module's
 * @Provides method and rejects a null result. create() hands out one shared factory instance.
 */
package com.e1c.g5rt.appengine.datadeletion.common;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataBuilderFactoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataDeletionCommonMdModule_DataDeletionCommonMdFactoryProviderFactory implements Factory<IRtMetadataBuilderFactoryProvider> {
  @Override
  public IRtMetadataBuilderFactoryProvider get() {
    return dataDeletionCommonMdFactoryProvider();
  }

  public static DataDeletionCommonMdModule_DataDeletionCommonMdFactoryProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IRtMetadataBuilderFactoryProvider dataDeletionCommonMdFactoryProvider() {
    // checkNotNullFromProvides throws if the module method returns null, because the provision is
    // not declared nullable.
    return Preconditions.checkNotNullFromProvides(DataDeletionCommonMdModule.dataDeletionCommonMdFactoryProvider());
  }

  /**
   * The holder class creates the shared factory only when create() first touches it, through the
   * JVM's lazy class initialization.
   */
  private static final class InstanceHolder {
    private static final DataDeletionCommonMdModule_DataDeletionCommonMdFactoryProviderFactory INSTANCE = new DataDeletionCommonMdModule_DataDeletionCommonMdFactoryProviderFactory();
  }
}
