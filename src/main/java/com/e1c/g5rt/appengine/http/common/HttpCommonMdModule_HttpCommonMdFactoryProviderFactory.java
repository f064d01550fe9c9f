/*
 * Dagger Factory for the IRtMetadataBuilderFactoryProvider contribution of HttpCommonMdModule.
 * get() calls the static module method on every call, and create() returns one shared factory
 * instance.
 */
package com.e1c.g5rt.appengine.http.common;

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
    "KotlinInternalInJava",
    "cast"
})
public final class HttpCommonMdModule_HttpCommonMdFactoryProviderFactory implements Factory<IRtMetadataBuilderFactoryProvider> {
  @Override
  public IRtMetadataBuilderFactoryProvider get() {
    return httpCommonMdFactoryProvider();
  }

  public static HttpCommonMdModule_HttpCommonMdFactoryProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IRtMetadataBuilderFactoryProvider httpCommonMdFactoryProvider(
      ) {
    // checkNotNullFromProvides throws if the @Provides method returns null, because the binding is
    // not declared nullable.
    return Preconditions.checkNotNullFromProvides(HttpCommonMdModule.httpCommonMdFactoryProvider());
  }

  // The lazy holder builds the single factory instance through class initialization on the first
  // create() call.
  private static final class InstanceHolder {
    private static final HttpCommonMdModule_HttpCommonMdFactoryProviderFactory INSTANCE = new HttpCommonMdModule_HttpCommonMdFactoryProviderFactory();
  }
}
