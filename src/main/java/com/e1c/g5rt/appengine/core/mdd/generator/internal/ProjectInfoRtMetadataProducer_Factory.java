/*
 * Dagger factory for the producer: create hands out one shared factory instance, while get and
 * newInstance build a fresh ProjectInfoRtMetadataProducer on every call.
 */
package com.e1c.g5rt.appengine.core.mdd.generator.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProjectInfoRtMetadataProducer_Factory implements Factory<ProjectInfoRtMetadataProducer> {
  @Override
  public ProjectInfoRtMetadataProducer get() {
    return newInstance();
  }

  public static ProjectInfoRtMetadataProducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProjectInfoRtMetadataProducer newInstance() {
    return new ProjectInfoRtMetadataProducer();
  }

  /**
   * Holder class, so the shared factory is created only when create is first called.
   */
  private static final class InstanceHolder {
    private static final ProjectInfoRtMetadataProducer_Factory INSTANCE = new ProjectInfoRtMetadataProducer_Factory();
  }
}
