/*
 * Dagger Factory for the info provider binding. Its shared instance comes from a lazy holder, and
 * each get calls the module's static method again.
 */
package com.e1c.g5rt.appengine.dataconversion.common;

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
    "rawtypes"
})
public final class DataConversionCommonMdModule_DataConversionCommonMdInfoProviderFactory implements Factory<IRtMetadataInfoProvider> {
  @Override
  public IRtMetadataInfoProvider get() {
    return dataConversionCommonMdInfoProvider();
  }

  public static DataConversionCommonMdModule_DataConversionCommonMdInfoProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IRtMetadataInfoProvider dataConversionCommonMdInfoProvider() {
    // A null from the module method fails here right away instead of entering the set.
    return Preconditions.checkNotNullFromProvides(DataConversionCommonMdModule.dataConversionCommonMdInfoProvider());
  }

  // Class initialization makes exactly one instance, even when called from several threads.
  private static final class InstanceHolder {
    private static final DataConversionCommonMdModule_DataConversionCommonMdInfoProviderFactory INSTANCE = new DataConversionCommonMdModule_DataConversionCommonMdInfoProviderFactory();
  }
}
