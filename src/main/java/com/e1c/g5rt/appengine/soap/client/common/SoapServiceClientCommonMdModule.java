package com.e1c.g5rt.appengine.soap.client.common;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataBuilderFactoryProvider;
import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataInfoProvider;

import dagger.Provides;
import dagger.multibindings.IntoSet;

/**
 * Dagger module of the SOAP service client runtime metadata.
 *
 * @see SoapServiceClientCommonMdFactoryProvider
 * @see SoapServiceClientCommonMdInfoProvider
 */
@dagger.Module
public class SoapServiceClientCommonMdModule {

  @Provides
  @IntoSet
  public static IRtMetadataBuilderFactoryProvider soapServiceClientCommonMdFactoryProvider() {
    return new SoapServiceClientCommonMdFactoryProvider();
  }

  /**
   * Provides the runtime metadata info provider.
   *
   * @return SoapServiceClientCommonMdInfoProvider
   */
  @Provides
  @IntoSet
  public static IRtMetadataInfoProvider soapServiceClientCommonMdInfoProvider() {
    return new SoapServiceClientCommonMdInfoProvider();
  }

}
