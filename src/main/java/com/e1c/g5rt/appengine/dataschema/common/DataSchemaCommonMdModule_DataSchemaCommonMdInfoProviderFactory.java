/*
 * Dagger factory that exposes DataSchemaCommonMdModule's static provider method for
 * IRtMetadataInfoProvider. Each get call yields a new DataSchemaCommonMdInfoProvider.
 */
package com.e1c.g5rt.appengine.dataschema.common;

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
public final class DataSchemaCommonMdModule_DataSchemaCommonMdInfoProviderFactory implements Factory<IRtMetadataInfoProvider> {
  @Override
  public IRtMetadataInfoProvider get() {
    // Not cached; every call goes back to the module method.
    return dataSchemaCommonMdInfoProvider();
  }

  public static DataSchemaCommonMdModule_DataSchemaCommonMdInfoProviderFactory create() {
    // One shared, lazily initialised instance, since the factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static IRtMetadataInfoProvider dataSchemaCommonMdInfoProvider() {
    // A null from the module method becomes a NullPointerException here instead of a null binding.
    return Preconditions.checkNotNullFromProvides(DataSchemaCommonMdModule.dataSchemaCommonMdInfoProvider());
  }

  private static final class InstanceHolder {
    private static final DataSchemaCommonMdModule_DataSchemaCommonMdInfoProviderFactory INSTANCE = new DataSchemaCommonMdModule_DataSchemaCommonMdInfoProviderFactory();
  }
}
