/*
 * Dagger factory for AccessKeyHashAttributeMetadataGenerator. The generator has no dependencies,
 * so one stateless factory instance is shared by all callers, and each get() call builds a fresh
 * generator through newInstance.
 */
package com.e1c.g5rt.appengine.accesskeys.designtime.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * <p><b>Генератор по классу:</b> {@link com.e1c.g5rt.appengine.accesskeys.designtime.internal.AccessKeyHashAttributeMetadataGenerator}.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
	"unchecked",
	"rawtypes"
})
public final class AccessKeyHashAttributeMetadataGenerator_Factory implements Factory<AccessKeyHashAttributeMetadataGenerator> {
  // Delegates to newInstance, so repeated calls return distinct objects; the empty ScopeMetadata
  // means the factory itself caches nothing.
  @Override
  public AccessKeyHashAttributeMetadataGenerator get() {
    return newInstance();
  }

  public static AccessKeyHashAttributeMetadataGenerator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AccessKeyHashAttributeMetadataGenerator newInstance() {
    return new AccessKeyHashAttributeMetadataGenerator();
  }

  // Lazy holder: the JVM creates INSTANCE once, on the first create() call, with no explicit
  // locking.
  private static final class InstanceHolder {
    private static final AccessKeyHashAttributeMetadataGenerator_Factory INSTANCE = new AccessKeyHashAttributeMetadataGenerator_Factory();
  }
}
