/*
 * Dagger factory for UiComponentModuleRtMetadataProducerPart. One shared factory object sits in a
 * holder class, and get() builds a new part on every call.
 */
package com.e1c.g5rt.appengine.ui.core.xbsl.compiletime.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UiComponentModuleRtMetadataProducerPart_Factory implements Factory<UiComponentModuleRtMetadataProducerPart> {
  @Override
  public UiComponentModuleRtMetadataProducerPart get() {
    return newInstance();
  }

  public static UiComponentModuleRtMetadataProducerPart_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UiComponentModuleRtMetadataProducerPart newInstance() {
    return new UiComponentModuleRtMetadataProducerPart();
  }

  /**
   * Loaded on the first create(), so the shared factory is made once, lazily.
   */
  private static final class InstanceHolder {
    private static final UiComponentModuleRtMetadataProducerPart_Factory INSTANCE = new UiComponentModuleRtMetadataProducerPart_Factory();
  }
}
