/*
 * Dagger factory for DocumentModelProvider, which needs no dependencies. create returns one shared
 * factory, and get() builds a new provider through newInstance each time.
 */
package com.e1c.g5rt.appengine.document.designtime.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * ProcessScope appears only as metadata: get() still creates a new provider per call, so this
 * class does no caching itself.
 */
@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DocumentModelProvider_Factory implements Factory<DocumentModelProvider> {
  @Override
  public DocumentModelProvider get() {
    return newInstance();
  }

  public static DocumentModelProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DocumentModelProvider newInstance() {
    return new DocumentModelProvider();
  }

  // The shared factory is created when this holder class is first initialized, on the first call
  // to create.
  private static final class InstanceHolder {
    private static final DocumentModelProvider_Factory INSTANCE = new DocumentModelProvider_Factory();
  }
}
