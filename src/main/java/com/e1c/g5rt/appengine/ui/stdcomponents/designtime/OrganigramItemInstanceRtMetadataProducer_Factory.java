/*
 * Supplies OrganigramItemInstanceRtMetadataProducer objects for dependency injection through a
 * single shared factory object that holds no state.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrganigramItemInstanceRtMetadataProducer_Factory implements Factory<OrganigramItemInstanceRtMetadataProducer> {
  @Override
  public OrganigramItemInstanceRtMetadataProducer get() {
    // Each call to get builds a new producer rather than reusing one.
    return newInstance();
  }

  public static OrganigramItemInstanceRtMetadataProducer_Factory create() {
    // Always returns the same factory object, held by the nested holder class.
    return InstanceHolder.INSTANCE;
  }

  public static OrganigramItemInstanceRtMetadataProducer newInstance() {
    return new OrganigramItemInstanceRtMetadataProducer();
  }

  /**
   * The holder class is initialized by the JVM only on first access from create, and class
   * initialization runs exactly once even when several threads reach it together.
   */
  private static final class InstanceHolder {
    private static final OrganigramItemInstanceRtMetadataProducer_Factory INSTANCE = new OrganigramItemInstanceRtMetadataProducer_Factory();
  }
}
