/*
 * Supplies WebChatWindowImplicitValueRtMetadataProducer objects to Dagger injection through the
 * producer's no-argument constructor. get builds a new producer on every call, distinct from the
 * class's static INSTANCE. create always returns the one factory kept in InstanceHolder.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WebChatWindowImplicitValueRtMetadataProducer_Factory implements Factory<WebChatWindowImplicitValueRtMetadataProducer> {
  @Override
  public WebChatWindowImplicitValueRtMetadataProducer get() {
    return newInstance();
  }

  public static WebChatWindowImplicitValueRtMetadataProducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WebChatWindowImplicitValueRtMetadataProducer newInstance() {
    return new WebChatWindowImplicitValueRtMetadataProducer();
  }

  /**
   * The holder class defers building the shared factory until create first touches it, and class
   * initialization makes that setup happen once.
   */
  private static final class InstanceHolder {
    private static final WebChatWindowImplicitValueRtMetadataProducer_Factory INSTANCE = new WebChatWindowImplicitValueRtMetadataProducer_Factory();
  }
}
