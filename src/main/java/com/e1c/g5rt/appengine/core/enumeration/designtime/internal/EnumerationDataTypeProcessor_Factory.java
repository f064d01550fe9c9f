/*
 * Dagger-generated factory that creates EnumerationDataTypeProcessor through its package-private
 * constructor, sharing one stateless factory instance.
 */
package com.e1c.g5rt.appengine.core.enumeration.designtime.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EnumerationDataTypeProcessor_Factory implements Factory<EnumerationDataTypeProcessor> {
  @Override
  public EnumerationDataTypeProcessor get() {
    // Each call builds a new processor; the factory itself caches none.
    return newInstance();
  }

  public static EnumerationDataTypeProcessor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EnumerationDataTypeProcessor newInstance() {
    return new EnumerationDataTypeProcessor();
  }

  // The holder class is initialized only on first use of create(), so INSTANCE is built lazily,
  // and only once.
  private static final class InstanceHolder {
    private static final EnumerationDataTypeProcessor_Factory INSTANCE = new EnumerationDataTypeProcessor_Factory();
  }
}
