/*
 * Dagger factory for the storable-structure schema provider. A single stateless factory is shared
 * through a holder class, and each get() call creates a new provider. The scope annotation only
 * records process scope for the component; this factory does no caching of its own.
 */
package com.e1c.g5rt.appengine.structure.common;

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
public final class StorableStructureDataSchemaElementCommonProvider_Factory implements Factory<StorableStructureDataSchemaElementCommonProvider> {
  @Override
  public StorableStructureDataSchemaElementCommonProvider get() {
    // Returns a fresh provider every time. Sharing within a process depends on the owning
    // component.
    return newInstance();
  }

  public static StorableStructureDataSchemaElementCommonProvider_Factory create() {
    // Always returns the one shared factory instance.
    return InstanceHolder.INSTANCE;
  }

  public static StorableStructureDataSchemaElementCommonProvider newInstance() {
    return new StorableStructureDataSchemaElementCommonProvider();
  }

  private static final class InstanceHolder {
    /**
     * Initialized by the JVM on first access to the holder class, which is the first call to
     * create().
     */
    private static final StorableStructureDataSchemaElementCommonProvider_Factory INSTANCE = new StorableStructureDataSchemaElementCommonProvider_Factory();
  }
}
