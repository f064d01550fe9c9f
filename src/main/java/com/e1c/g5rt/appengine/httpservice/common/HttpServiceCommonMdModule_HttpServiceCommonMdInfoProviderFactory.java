/*
 * Dagger-generated factory for the metadata-info provider. It follows the same shape: get
 * delegates to the module's provision method with a null check, and create returns a single lazily
 * created instance.
 */
package com.e1c.g5rt.appengine.httpservice.common;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataInfoProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HttpServiceCommonMdModule_HttpServiceCommonMdInfoProviderFactory implements Factory<IRtMetadataInfoProvider> {
  @Override
  public IRtMetadataInfoProvider get() {
    return httpServiceCommonMdInfoProvider();
  }

  public static HttpServiceCommonMdModule_HttpServiceCommonMdInfoProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IRtMetadataInfoProvider httpServiceCommonMdInfoProvider() {
    // Throws rather than returning null if the module method yields null.
    return Preconditions.checkNotNullFromProvides(HttpServiceCommonMdModule.httpServiceCommonMdInfoProvider());
  }

  private static final class InstanceHolder {
    private static final HttpServiceCommonMdModule_HttpServiceCommonMdInfoProviderFactory INSTANCE = new HttpServiceCommonMdModule_HttpServiceCommonMdInfoProviderFactory();
  }
}
