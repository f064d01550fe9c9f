/*
 * Dagger factory for AccessKeyRecordKeyFieldMetadataGenerator. The generator has no dependencies,
 * so the factory is a shared singleton, and every get() call builds a new generator.
 */
package com.e1c.g5rt.appengine.accesskeys.designtime.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * <p><b>Генератор по классу:</b> {@link com.e1c.g5rt.appengine.accesskeys.designtime.internal.AccessKeyRecordKeyFieldMetadataGenerator}.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
	"unchecked",
	"rawtypes"
})
public final class AccessKeyRecordKeyFieldMetadataGenerator_Factory implements Factory<AccessKeyRecordKeyFieldMetadataGenerator> {
  // Delegates to newInstance; nothing is cached, so each call returns a distinct generator.
  @Override
  public AccessKeyRecordKeyFieldMetadataGenerator get() {
    return newInstance();
  }

  public static AccessKeyRecordKeyFieldMetadataGenerator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AccessKeyRecordKeyFieldMetadataGenerator newInstance() {
    return new AccessKeyRecordKeyFieldMetadataGenerator();
  }

  // Holder idiom: the JVM initializes INSTANCE lazily and once, on the first create() call.
  private static final class InstanceHolder {
    private static final AccessKeyRecordKeyFieldMetadataGenerator_Factory INSTANCE = new AccessKeyRecordKeyFieldMetadataGenerator_Factory();
  }
}
