/*
 * Dagger Factory for the IRtMetadataInfoProvider contribution of HttpCommonMdModule. Each get()
 * delegates to the static module method, and create() hands out one shared factory.
 */
package com.e1c.g5rt.appengine.http.common;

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
    "KotlinInternalInJava",
    "cast"
})
public final class HttpCommonMdModule_HttpCommonMdInfoProviderFactory implements Factory<IRtMetadataInfoProvider> {
  @Override
  public IRtMetadataInfoProvider get() {
    return httpCommonMdInfoProvider();
  }

  public static HttpCommonMdModule_HttpCommonMdInfoProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IRtMetadataInfoProvider httpCommonMdInfoProvider() {
    // Throws instead of passing on a null from the @Provides method, since the binding is
    // non-nullable.
    return Preconditions.checkNotNullFromProvides(HttpCommonMdModule.httpCommonMdInfoProvider());
  }

  // The holder defers creating the single factory until create() is first called.
  private static final class InstanceHolder {
    private static final HttpCommonMdModule_HttpCommonMdInfoProviderFactory INSTANCE = new HttpCommonMdModule_HttpCommonMdInfoProviderFactory();
  }
}
