/*
 * Dagger factory for BinaryDataRefSerializer with no recorded scope. Each get call pulls an
 * encoder and a request from their providers and builds a new serializer around them.
 */
package com.e1c.g5rt.appengine.binary.runtime.internal.serialization;

import com.e1c.g5rt.appengine.core.runtime.api.IDataEncoder;
import com.e1c.g5rt.appengine.core.runtime.api.IRuntimeRequest;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BinaryDataRefSerializer_Factory implements Factory<BinaryDataRefSerializer> {
  private final Provider<IDataEncoder> dataEncoderProvider;

  // Resolved on each get, so each serializer keeps the request that its provider returned when
  // that serializer was created.
  private final Provider<IRuntimeRequest> requestProvider;

  public BinaryDataRefSerializer_Factory(Provider<IDataEncoder> dataEncoderProvider,
      Provider<IRuntimeRequest> requestProvider) {
    this.dataEncoderProvider = dataEncoderProvider;
    this.requestProvider = requestProvider;
  }

  @Override
  public BinaryDataRefSerializer get() {
    return newInstance(dataEncoderProvider.get(), requestProvider.get());
  }

  public static BinaryDataRefSerializer_Factory create(Provider<IDataEncoder> dataEncoderProvider,
      Provider<IRuntimeRequest> requestProvider) {
    return new BinaryDataRefSerializer_Factory(dataEncoderProvider, requestProvider);
  }

  // Builds a serializer from ready values; get delegates here after resolving both providers.
  public static BinaryDataRefSerializer newInstance(IDataEncoder dataEncoder,
      IRuntimeRequest request) {
    return new BinaryDataRefSerializer(dataEncoder, request);
  }
}
