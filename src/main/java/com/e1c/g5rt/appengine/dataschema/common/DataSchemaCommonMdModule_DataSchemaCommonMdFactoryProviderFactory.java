/*
 * Dagger factory that exposes DataSchemaCommonMdModule's static provider method for
 * IRtMetadataBuilderFactoryProvider. Each get call yields a new DataSchemaCommonMdFactoryProvider.
 */
package com.e1c.g5rt.appengine.dataschema.common;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DataSchemaCommonMdModule_DataSchemaCommonMdFactoryProviderFactory implements Factory<IRtMetadataBuilderFactoryProvider> {
  @Override
  public IRtMetadataBuilderFactoryProvider get() {
    // Not cached; scope handling, if any, belongs to the component.
    return dataSchemaCommonMdFactoryProvider();
  }

  public static DataSchemaCommonMdModule_DataSchemaCommonMdFactoryProviderFactory create() {
    // The factory is stateless, so one lazily created holder instance serves all callers.
    return InstanceHolder.INSTANCE;
  }

  public static IRtMetadataBuilderFactoryProvider dataSchemaCommonMdFactoryProvider() {
    // Throws NullPointerException if the module method ever returns null.
    return Preconditions.checkNotNullFromProvides(DataSchemaCommonMdModule.dataSchemaCommonMdFactoryProvider());
  }

  private static final class InstanceHolder {
    private static final DataSchemaCommonMdModule_DataSchemaCommonMdFactoryProviderFactory INSTANCE = new DataSchemaCommonMdModule_DataSchemaCommonMdFactoryProviderFactory();
  }
}
