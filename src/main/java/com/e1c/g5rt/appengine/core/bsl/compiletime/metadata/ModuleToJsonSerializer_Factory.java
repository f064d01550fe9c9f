/*
 * Dagger factory that makes a ModuleToJsonSerializer with its no-argument constructor. One shared
 * factory instance is created lazily, and each get() call builds a new serializer.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime.metadata;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ModuleToJsonSerializer_Factory implements Factory<ModuleToJsonSerializer> {
  @Override
  public ModuleToJsonSerializer get() {
    return newInstance();
  }

  public static ModuleToJsonSerializer_Factory create() {
    // The holder class is initialized only on first access, so the JVM creates the single factory
    // instance lazily and thread-safely.
    return InstanceHolder.INSTANCE;
  }

  public static ModuleToJsonSerializer newInstance() {
    return new ModuleToJsonSerializer();
  }

  private static final class InstanceHolder {
    private static final ModuleToJsonSerializer_Factory INSTANCE = new ModuleToJsonSerializer_Factory();
  }
}
