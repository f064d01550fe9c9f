/*
 * A Dagger module that adds one CoreMddCommonMdFactoryProvider and one CoreMddCommonMdInfoProvider
 * into multibound sets, so consumers receive them together with other modules' providers. Each
 * provision constructs a new instance.
 */
package com.e1c.g5rt.appengine.core.mdd.common;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataBuilderFactoryProvider;
import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataInfoProvider;

import dagger.Provides;
import dagger.multibindings.IntoSet;

@dagger.Module
public class CoreMddCommonMdModule
{

  @Provides
  @IntoSet
  public static IRtMetadataBuilderFactoryProvider coreMddCommonMdFactoryProvider()
  {
    return new CoreMddCommonMdFactoryProvider();
  }

  @Provides
  @IntoSet
  public static IRtMetadataInfoProvider coreMddCommonMdInfoProvider()
  {
    return new CoreMddCommonMdInfoProvider();
  }

}
