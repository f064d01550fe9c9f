/*
 * Creates DocumentManagersProvider instances for the dependency graph. get always builds a new
 * provider through its no-argument constructor. The factory itself holds no state, so create hands
 * out one shared instance that InstanceHolder initializes on first use.
 */
package com.e1c.g5rt.appengine.document.runtime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.runtime.api.RequestScope")
@QualifierMetadata
@DaggerGenerated
public final class DocumentManagersProvider_Factory implements Factory<DocumentManagersProvider> {
  @Override
  public DocumentManagersProvider get() {
    return newInstance();
  }

  public static DocumentManagersProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DocumentManagersProvider newInstance() {
    return new DocumentManagersProvider();
  }

  private static final class InstanceHolder {
    private static final DocumentManagersProvider_Factory INSTANCE = new DocumentManagersProvider_Factory();
  }
}
