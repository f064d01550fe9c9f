/*
 * Dagger-generated provider for ResourceLiteralBinder. get() and newInstance() construct a new
 * binder on each call, while create() returns one shared factory object.
 */
package com.e1c.g5rt.appengine.prjresources.xbsl.compiletime;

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
public final class ResourceLiteralBinder_Factory implements Factory<ResourceLiteralBinder> {
  @Override
  public ResourceLiteralBinder get() {
    return newInstance();
  }

  public static ResourceLiteralBinder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ResourceLiteralBinder newInstance() {
    return new ResourceLiteralBinder();
  }

  // The holder class is initialized only on first access to INSTANCE, so the JVM creates the
  // shared factory lazily and thread-safely.
  private static final class InstanceHolder {
    private static final ResourceLiteralBinder_Factory INSTANCE = new ResourceLiteralBinder_Factory();
  }
}
