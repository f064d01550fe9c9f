/*
 * Supplies HttpMethodMetadataSerializationTransformer instances to the Dagger object graph:
 * create() hands out one shared factory, and both get() and newInstance() construct a new
 * transformer on every call.
 */
package com.e1c.g5rt.appengine.httpservice.common.internal.serialization;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@SuppressWarnings("all")
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HttpMethodMetadataSerializationTransformer_Factory implements Factory<HttpMethodMetadataSerializationTransformer> {
  @Override
  public HttpMethodMetadataSerializationTransformer get() {
    return newInstance();
  }

  public static HttpMethodMetadataSerializationTransformer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HttpMethodMetadataSerializationTransformer newInstance() {
    return new HttpMethodMetadataSerializationTransformer();
  }

  /**
   * The holder class delays building the shared factory until create() first reads INSTANCE, and
   * the JVM runs that initialization once.
   */
  private static final class InstanceHolder {
    private static final HttpMethodMetadataSerializationTransformer_Factory INSTANCE = new HttpMethodMetadataSerializationTransformer_Factory();
  }
}
