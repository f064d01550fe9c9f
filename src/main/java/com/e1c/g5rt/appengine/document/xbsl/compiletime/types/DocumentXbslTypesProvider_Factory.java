/*
 * Dagger factory for DocumentXbslTypesProvider. create hands out one shared factory instance, and
 * get builds a new provider on each call, so any process scoping comes from the component that
 * holds this factory.
 */
package com.e1c.g5rt.appengine.document.xbsl.compiletime.types;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class DocumentXbslTypesProvider_Factory implements Factory<DocumentXbslTypesProvider> {
  @Override
  public DocumentXbslTypesProvider get() {
    return newInstance();
  }

  public static DocumentXbslTypesProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DocumentXbslTypesProvider newInstance() {
    return new DocumentXbslTypesProvider();
  }

  /**
   * The nested holder class is initialized on first access, so the shared factory is created only
   * when create is first called.
   */
  private static final class InstanceHolder {
    private static final DocumentXbslTypesProvider_Factory INSTANCE = new DocumentXbslTypesProvider_Factory();
  }
}
