/*
 * Dagger factory for BinaryDataRefClientServerSupportPart with no recorded scope, so each get call
 * asks the provider for a serializer and builds a new part.
 */
package com.e1c.g5rt.appengine.binary.runtime.internal.serialization;

import com.e1c.g5rt.appengine.binary.runtime.IBinaryDataRefSerializer;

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
public final class BinaryDataRefClientServerSupportPart_Factory implements Factory<BinaryDataRefClientServerSupportPart> {
  // Held as a Provider rather than an instance, so the serializer is resolved on each get call,
  // not when the factory is made.
  private final Provider<IBinaryDataRefSerializer> binaryDataRefSerializerProvider;

  public BinaryDataRefClientServerSupportPart_Factory(
      Provider<IBinaryDataRefSerializer> binaryDataRefSerializerProvider) {
    this.binaryDataRefSerializerProvider = binaryDataRefSerializerProvider;
  }

  @Override
  public BinaryDataRefClientServerSupportPart get() {
    return newInstance(binaryDataRefSerializerProvider.get());
  }

  public static BinaryDataRefClientServerSupportPart_Factory create(
      Provider<IBinaryDataRefSerializer> binaryDataRefSerializerProvider) {
    return new BinaryDataRefClientServerSupportPart_Factory(binaryDataRefSerializerProvider);
  }

  // Builds a part directly from a ready serializer; get delegates here after resolving the
  // provider.
  public static BinaryDataRefClientServerSupportPart newInstance(
      IBinaryDataRefSerializer binaryDataRefSerializer) {
    return new BinaryDataRefClientServerSupportPart(binaryDataRefSerializer);
  }
}
