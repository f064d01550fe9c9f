/*
 * Dagger module that contributes one metadata builder factory provider and one metadata info
 * provider to multibound sets. The runtime then receives them together with providers from other
 * modules.
 */
package com.e1c.g5rt.appengine.informationregister.common;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataBuilderFactoryProvider;
import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataInfoProvider;

import dagger.Provides;
import dagger.multibindings.IntoSet;

/**
 * Модуль DI для пакета com.e1c.g5rt.appengine.informationregister.common.
 */
@dagger.Module
public class InformationRegisterCommonMdModule {

  @Provides
  @IntoSet
  public static IRtMetadataBuilderFactoryProvider informationRegisterCommonMdFactoryProvider() {
    return new InformationRegisterCommonMdFactoryProvider();
  }

  @Provides
  @IntoSet
  public static IRtMetadataInfoProvider informationRegisterCommonMdInfoProvider() {
    return new InformationRegisterCommonMdInfoProvider();
  }

}
