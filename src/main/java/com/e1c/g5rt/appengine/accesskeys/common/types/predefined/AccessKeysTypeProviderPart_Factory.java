/*
 * Supplies AccessKeysTypeProviderPart to the dependency graph: get delegates to newInstance, which
 * builds a new object on every call, while create returns one shared factory. The scope metadata
 * names ProcessScope, so reuse of the built part is left to the component holding this factory.
 */
package com.e1c.g5rt.appengine.accesskeys.common.types.predefined;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccessKeysTypeProviderPart_Factory implements Factory<AccessKeysTypeProviderPart> {
  @Override
  public AccessKeysTypeProviderPart get() {
    return newInstance();
  }

  public static AccessKeysTypeProviderPart_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AccessKeysTypeProviderPart newInstance() {
    return new AccessKeysTypeProviderPart();
  }

  // The JVM initializes this nested class only on first access, so the shared factory is created
  // lazily and exactly once, without explicit locking.
  private static final class InstanceHolder {
    private static final AccessKeysTypeProviderPart_Factory INSTANCE = new AccessKeysTypeProviderPart_Factory();
  }
}
