/*
 * Dagger factory for the metadata builder factory provider in SoapServiceCommonMdModule. get and
 * the static method both call the module's static provides method, and that call creates a new
 * provider each time. A null result throws instead of being injected. The factory object itself is
 * shared: create always returns the one instance kept in a nested holder class.
 */
package com.e1c.g5rt.appengine.soap.service.common;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataBuilderFactoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SoapServiceCommonMdModule_SoapServiceCommonMdFactoryProviderFactory implements Factory<IRtMetadataBuilderFactoryProvider> {
  @Override
  public IRtMetadataBuilderFactoryProvider get() {
    return soapServiceCommonMdFactoryProvider();
  }

  public static SoapServiceCommonMdModule_SoapServiceCommonMdFactoryProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides throws if the module method returns null and otherwise passes its
   * value through.
   */
  public static IRtMetadataBuilderFactoryProvider soapServiceCommonMdFactoryProvider() {
    return Preconditions.checkNotNullFromProvides(SoapServiceCommonMdModule.soapServiceCommonMdFactoryProvider());
  }

  /**
   * Holder idiom: INSTANCE is built when create first touches this class, and the JVM's class
   * initialization makes that happen only once across threads.
   */
  private static final class InstanceHolder {
    private static final SoapServiceCommonMdModule_SoapServiceCommonMdFactoryProviderFactory INSTANCE = new SoapServiceCommonMdModule_SoapServiceCommonMdFactoryProviderFactory();
  }
}
