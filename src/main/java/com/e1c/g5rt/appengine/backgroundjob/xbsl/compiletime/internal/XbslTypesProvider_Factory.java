/*
 * Factory for XbslTypesProvider. create() hands out one shared factory, and each get() builds a
 * new provider, so any process-scope caching is left to the component that calls it.
 */
package com.e1c.g5rt.appengine.backgroundjob.xbsl.compiletime.internal;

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
public final class XbslTypesProvider_Factory implements Factory<XbslTypesProvider> {
  @Override
  public XbslTypesProvider get() {
    return newInstance();
  }

  public static XbslTypesProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static XbslTypesProvider newInstance() {
    return new XbslTypesProvider();
  }

  // The holder class defers building the shared factory until create() first reads it, and class
  // initialization makes that lazy setup thread-safe.
  private static final class InstanceHolder {
    private static final XbslTypesProvider_Factory INSTANCE = new XbslTypesProvider_Factory();
  }
}
