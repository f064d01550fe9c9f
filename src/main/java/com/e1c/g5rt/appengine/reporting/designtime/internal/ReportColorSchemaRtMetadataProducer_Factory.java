/*
 * Dagger factory for ReportColorSchemaRtMetadataProducer: the producer has no dependencies, so
 * create hands out one shared factory, while get and newInstance build a new producer on every
 * call.
 */
package com.e1c.g5rt.appengine.reporting.designtime.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings("nls")
public final class ReportColorSchemaRtMetadataProducer_Factory implements Factory<ReportColorSchemaRtMetadataProducer> {
  @Override
  public ReportColorSchemaRtMetadataProducer get() {
    return newInstance();
  }

  public static ReportColorSchemaRtMetadataProducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReportColorSchemaRtMetadataProducer newInstance() {
    return new ReportColorSchemaRtMetadataProducer();
  }

  /**
   * Holder class defers creating the shared factory until create first touches it, through the
   * JVM's lazy class initialization.
   */
  private static final class InstanceHolder {
    private static final ReportColorSchemaRtMetadataProducer_Factory INSTANCE = new ReportColorSchemaRtMetadataProducer_Factory();
  }
}
