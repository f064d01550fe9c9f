/*
 * Dagger factory that hands out the builder-factory provider from ContractsCommonMdModule.
 * create() returns one instance for the whole JVM, held by the nested holder class so that it is
 * made on first use. get() calls the module method every time, so each call yields a new provider,
 * and a null result from the module fails with a NullPointerException.
 */
package com.e1c.g5rt.appengine.core.contracts.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataBuilderFactoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContractsCommonMdModule_ContractsCommonMdFactoryProviderFactory implements Factory<IRtMetadataBuilderFactoryProvider> {
  @Override
  public IRtMetadataBuilderFactoryProvider get() {
    return contractsCommonMdFactoryProvider();
  }

  public static ContractsCommonMdModule_ContractsCommonMdFactoryProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IRtMetadataBuilderFactoryProvider contractsCommonMdFactoryProvider() {
    return Preconditions.checkNotNullFromProvides(ContractsCommonMdModule.contractsCommonMdFactoryProvider());
  }

  private static final class InstanceHolder {
    private static final ContractsCommonMdModule_ContractsCommonMdFactoryProviderFactory INSTANCE = new ContractsCommonMdModule_ContractsCommonMdFactoryProviderFactory();
  }
}
