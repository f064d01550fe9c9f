/*
 * Dagger factory that creates OpenFormCommandRtMetadataProducer instances, taking the standard
 * types provider from a Provider on each get call, with the process scope recorded in its
 * metadata.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime.internal;

import com.e1c.g5rt.appengine.core.mdd.common.types.providers.IStdTypesProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class OpenFormCommandRtMetadataProducer_Factory implements Factory<OpenFormCommandRtMetadataProducer> {
  private final Provider<IStdTypesProvider> typeProvider;

  public OpenFormCommandRtMetadataProducer_Factory(Provider<IStdTypesProvider> typeProvider) {
    this.typeProvider = typeProvider;
  }

  @Override
  public OpenFormCommandRtMetadataProducer get() {
    // Calls the provider at every get, so each call passes the provider's current instance to a
    // new producer.
    return newInstance(typeProvider.get());
  }

  public static OpenFormCommandRtMetadataProducer_Factory create(
      Provider<IStdTypesProvider> typeProvider) {
    return new OpenFormCommandRtMetadataProducer_Factory(typeProvider);
  }

  /**
   * Creates a producer directly from an already obtained types provider, without going through a
   * Provider.
   */
  public static OpenFormCommandRtMetadataProducer newInstance(IStdTypesProvider typeProvider) {
    return new OpenFormCommandRtMetadataProducer(typeProvider);
  }
}
