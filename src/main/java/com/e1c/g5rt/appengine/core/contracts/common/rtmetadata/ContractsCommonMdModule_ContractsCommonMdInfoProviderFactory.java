/*
 * Dagger factory that hands out the metadata info provider from ContractsCommonMdModule. create()
 * returns one JVM-wide instance, made on first use through the nested holder class. get() calls
 * the module method every time, so each call returns a new provider, and a null result from the
 * module throws NullPointerException.
 */
package com.e1c.g5rt.appengine.core.contracts.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataInfoProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContractsCommonMdModule_ContractsCommonMdInfoProviderFactory implements Factory<IRtMetadataInfoProvider> {
  @Override
  public IRtMetadataInfoProvider get() {
    return contractsCommonMdInfoProvider();
  }

  public static ContractsCommonMdModule_ContractsCommonMdInfoProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IRtMetadataInfoProvider contractsCommonMdInfoProvider() {
    return Preconditions.checkNotNullFromProvides(ContractsCommonMdModule.contractsCommonMdInfoProvider());
  }

  private static final class InstanceHolder {
    private static final ContractsCommonMdModule_ContractsCommonMdInfoProviderFactory INSTANCE = new ContractsCommonMdModule_ContractsCommonMdInfoProviderFactory();
  }
}
