/*
 * Dagger factory for AccessKeyRecordKeyAttributeMetadataGenerator. With no dependencies to supply,
 * one shared factory instance serves every caller, and each get() call constructs a new generator.
 */
package com.e1c.g5rt.appengine.accesskeys.designtime.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * <p><b>Генератор по классу:</b> {@link com.e1c.g5rt.appengine.accesskeys.designtime.internal.AccessKeyRecordKeyAttributeMetadataGenerator}.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
	"unchecked",
	"rawtypes"
})
public final class AccessKeyRecordKeyAttributeMetadataGenerator_Factory implements Factory<AccessKeyRecordKeyAttributeMetadataGenerator> {
  // Each call yields a new generator, because the empty scope metadata gives this binding no
  // caching.
  @Override
  public AccessKeyRecordKeyAttributeMetadataGenerator get() {
    return newInstance();
  }

  public static AccessKeyRecordKeyAttributeMetadataGenerator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AccessKeyRecordKeyAttributeMetadataGenerator newInstance() {
    return new AccessKeyRecordKeyAttributeMetadataGenerator();
  }

  // Lazy holder: INSTANCE is created once by class initialization the first time create() is
  // called.
  private static final class InstanceHolder {
    private static final AccessKeyRecordKeyAttributeMetadataGenerator_Factory INSTANCE = new AccessKeyRecordKeyAttributeMetadataGenerator_Factory();
  }
}
