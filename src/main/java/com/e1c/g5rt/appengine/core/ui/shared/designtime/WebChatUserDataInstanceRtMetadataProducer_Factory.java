/*
 * Dagger factory for WebChatUserDataInstanceRtMetadataProducer. create hands out one shared
 * factory, while get and newInstance construct a new producer on every call because no scope is
 * declared.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WebChatUserDataInstanceRtMetadataProducer_Factory implements Factory<WebChatUserDataInstanceRtMetadataProducer> {
  @Override
  public WebChatUserDataInstanceRtMetadataProducer get() {
    return newInstance();
  }

  public static WebChatUserDataInstanceRtMetadataProducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WebChatUserDataInstanceRtMetadataProducer newInstance() {
    return new WebChatUserDataInstanceRtMetadataProducer();
  }

  /**
   * Holder idiom: the shared factory is created when create first touches this class, with
   * thread-safe class initialization.
   */
  private static final class InstanceHolder {
    private static final WebChatUserDataInstanceRtMetadataProducer_Factory INSTANCE = new WebChatUserDataInstanceRtMetadataProducer_Factory();
  }
}
