/*
 * Dagger factory for ReportValueRtMetadataProducer: get and newInstance each call the
 * package-private constructor and return a new producer, while create hands out one shared factory
 * held by a nested holder class.
 */
package com.e1c.g5rt.appengine.reporting.designtime.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReportValueRtMetadataProducer_Factory implements Factory<ReportValueRtMetadataProducer> {
  @Override
  public ReportValueRtMetadataProducer get() {
    return newInstance();
  }

  public static ReportValueRtMetadataProducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReportValueRtMetadataProducer newInstance() {
    return new ReportValueRtMetadataProducer();
  }

  private static final class InstanceHolder {
    /**
     * Initialized when the holder class is first loaded, that is on the first create call.
     */
    private static final ReportValueRtMetadataProducer_Factory INSTANCE = new ReportValueRtMetadataProducer_Factory();
  }
}
