/*
 * Dagger factory for EnumControlResultProcessor; each get() or newInstance() call constructs a
 * fresh processor, and the process scope appears only as annotation metadata.
 */
package com.e1c.g5rt.appengine.core.entity.runtime.migration.controls;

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
public final class EnumControlResultProcessor_Factory implements Factory<EnumControlResultProcessor> {
  @Override
  public EnumControlResultProcessor get() {
    return newInstance();
  }

  // Returns the one factory held by InstanceHolder, created lazily on the first call and shared by
  // all callers.
  public static EnumControlResultProcessor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EnumControlResultProcessor newInstance() {
    return new EnumControlResultProcessor();
  }

  private static final class InstanceHolder {
    private static final EnumControlResultProcessor_Factory INSTANCE = new EnumControlResultProcessor_Factory();
  }
}
