/*
 * Dagger module that adds one CoreDatalayerCommonMdFactoryProvider and one
 * CoreDatalayerCommonMdInfoProvider to the multibound sets of IRtMetadataBuilderFactoryProvider
 * and IRtMetadataInfoProvider.
 */
package com.e1c.g5rt.appengine.core.datalayer.common;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataBuilderFactoryProvider;
import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataInfoProvider;

import dagger.Provides;
import dagger.multibindings.IntoSet;

@dagger.Module
public class CoreDatalayerCommonMdModule {
    
  /**
   * Unscoped, so a new provider object is built each time Dagger assembles the set.
   */
  @Provides
  @IntoSet
  public static IRtMetadataBuilderFactoryProvider coreDatalayerCommonMdFactoryProvider() {
    return new CoreDatalayerCommonMdFactoryProvider();
  }
  
  @Provides
  @IntoSet
  public static IRtMetadataInfoProvider coreDatalayerCommonMdInfoProvider() {
    return new CoreDatalayerCommonMdInfoProvider();
  }
  
}
