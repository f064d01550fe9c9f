/*
 * Dagger factory for AccessKeyHashFieldMetadataGenerator. The generator takes no dependencies, so
 * a single shared factory instance is enough, and each get() constructs a new generator.
 */
package com.e1c.g5rt.appengine.accesskeys.designtime.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * <p><b>Генератор по классу:</b> {@link com.e1c.g5rt.appengine.accesskeys.designtime.internal.AccessKeyHashFieldMetadataGenerator}.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
	"unchecked",
	"rawtypes"
})
public final class AccessKeyHashFieldMetadataGenerator_Factory implements Factory<AccessKeyHashFieldMetadataGenerator> {
  @Override
  public AccessKeyHashFieldMetadataGenerator get() {
    // No caching here: each call goes through newInstance and allocates a new object.
    return newInstance();
  }

  public static AccessKeyHashFieldMetadataGenerator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AccessKeyHashFieldMetadataGenerator newInstance() {
    return new AccessKeyHashFieldMetadataGenerator();
  }

  // Holder idiom: INSTANCE is initialized lazily and exactly once by class loading, on the first
  // create() call.
  private static final class InstanceHolder {
    private static final AccessKeyHashFieldMetadataGenerator_Factory INSTANCE = new AccessKeyHashFieldMetadataGenerator_Factory();
  }
}
