/*
 * Dagger factory for the descendant-type resolver. It holds a provider for the
 * contract-implementations resolver, and on each get() it pulls a resolver from that provider and
 * passes it to a new ContractDescendantTypeResolver. The static newInstance builds one directly
 * from a resolver the caller already has.
 */
package com.e1c.g5rt.appengine.core.contracts.common.internal;

import com.e1c.g5rt.appengine.core.contracts.common.types.IContractImplementationsResolver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Records the application scope of the built class. The factory itself does no caching, so each
 * get() yields a new instance.
 */
@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ApplicationScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContractDescendantTypeResolver_Factory implements Factory<ContractDescendantTypeResolver> {
  private final Provider<IContractImplementationsResolver> contractImplementationsResolverProvider;

  public ContractDescendantTypeResolver_Factory(
      Provider<IContractImplementationsResolver> contractImplementationsResolverProvider) {
    this.contractImplementationsResolverProvider = contractImplementationsResolverProvider;
  }

  @Override
  public ContractDescendantTypeResolver get() {
    return newInstance(contractImplementationsResolverProvider.get());
  }

  public static ContractDescendantTypeResolver_Factory create(
      Provider<IContractImplementationsResolver> contractImplementationsResolverProvider) {
    return new ContractDescendantTypeResolver_Factory(contractImplementationsResolverProvider);
  }

  public static ContractDescendantTypeResolver newInstance(
      IContractImplementationsResolver contractImplementationsResolver) {
    return new ContractDescendantTypeResolver(contractImplementationsResolver);
  }
}
