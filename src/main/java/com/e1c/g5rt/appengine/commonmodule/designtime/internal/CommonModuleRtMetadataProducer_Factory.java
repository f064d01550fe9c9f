/*
 * Dagger-generated factory that builds a fresh CommonModuleRtMetadataProducer through its
 * package-private constructor each time get is called.
 */
package com.e1c.g5rt.appengine.commonmodule.designtime.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Records the process scope for Dagger; caching by scope happens in the component.
 */
@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonModuleRtMetadataProducer_Factory implements Factory<CommonModuleRtMetadataProducer> {
  @Override
  public CommonModuleRtMetadataProducer get() {
    return newInstance();
  }

  public static CommonModuleRtMetadataProducer_Factory create() {
    // Returns the single instance held by the nested holder class, which is created on first use.
    return InstanceHolder.INSTANCE;
  }

  public static CommonModuleRtMetadataProducer newInstance() {
    return new CommonModuleRtMetadataProducer();
  }

  private static final class InstanceHolder {
    private static final CommonModuleRtMetadataProducer_Factory INSTANCE = new CommonModuleRtMetadataProducer_Factory();
  }
}
