/*
 * Supplies WebChatWindowInstanceRtMetadataProducer objects to Dagger injection. get constructs a
 * new producer through the no-argument constructor on each call, separate from the class's static
 * INSTANCE. create returns the single factory kept in InstanceHolder, which is built when that
 * holder class is first initialized.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WebChatWindowInstanceRtMetadataProducer_Factory implements Factory<WebChatWindowInstanceRtMetadataProducer> {
  @Override
  public WebChatWindowInstanceRtMetadataProducer get() {
    return newInstance();
  }

  public static WebChatWindowInstanceRtMetadataProducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WebChatWindowInstanceRtMetadataProducer newInstance() {
    return new WebChatWindowInstanceRtMetadataProducer();
  }

  private static final class InstanceHolder {
    private static final WebChatWindowInstanceRtMetadataProducer_Factory INSTANCE = new WebChatWindowInstanceRtMetadataProducer_Factory();
  }
}
