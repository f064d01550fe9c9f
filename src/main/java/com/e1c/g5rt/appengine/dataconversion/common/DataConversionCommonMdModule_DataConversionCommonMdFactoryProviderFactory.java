/*
 * Dagger Factory for the module's binding of the builder factory provider. create hands out a
 * single shared factory object, and each get calls the module's static method, so every call
 * returns a new provider instance.
 */
package com.e1c.g5rt.appengine.dataconversion.common;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataBuilderFactoryProvider;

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
public final class DataConversionCommonMdModule_DataConversionCommonMdFactoryProviderFactory implements Factory<IRtMetadataBuilderFactoryProvider> {
  @Override
  public IRtMetadataBuilderFactoryProvider get() {
    return dataConversionCommonMdFactoryProvider();
  }

  public static DataConversionCommonMdModule_DataConversionCommonMdFactoryProviderFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static IRtMetadataBuilderFactoryProvider dataConversionCommonMdFactoryProvider() {
    // Throws NullPointerException if the module method returns null, so a null can never enter the
    // set.
    return Preconditions.checkNotNullFromProvides(DataConversionCommonMdModule.dataConversionCommonMdFactoryProvider());
  }

  // The JVM sets up this holder class only when create first reads INSTANCE, so the instance is
  // made lazily and only once.
  private static final class InstanceHolder {
    private static final DataConversionCommonMdModule_DataConversionCommonMdFactoryProviderFactory INSTANCE = new DataConversionCommonMdModule_DataConversionCommonMdFactoryProviderFactory();
  }
}
