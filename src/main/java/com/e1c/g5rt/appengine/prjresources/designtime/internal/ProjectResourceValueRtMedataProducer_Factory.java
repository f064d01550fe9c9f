/*
 * Dagger factory for ProjectResourceValueRtMedataProducer, without scope metadata. get() and
 * newInstance() construct a new producer on every call, while create() always returns the one
 * shared factory.
 */
package com.e1c.g5rt.appengine.prjresources.designtime.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProjectResourceValueRtMedataProducer_Factory implements Factory<ProjectResourceValueRtMedataProducer> {
  @Override
  public ProjectResourceValueRtMedataProducer get() {
    return newInstance();
  }

  public static ProjectResourceValueRtMedataProducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProjectResourceValueRtMedataProducer newInstance() {
    return new ProjectResourceValueRtMedataProducer();
  }

  /**
   * The holder creates the shared factory lazily, and only once, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final ProjectResourceValueRtMedataProducer_Factory INSTANCE = new ProjectResourceValueRtMedataProducer_Factory();
  }
}
