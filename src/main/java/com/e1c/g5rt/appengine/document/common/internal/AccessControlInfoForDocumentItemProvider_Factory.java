/*
 * Dagger factory for the document-item access-control provider. get returns a new provider on
 * every call through newInstance, because the provider needs no arguments. create hands out one
 * shared factory kept in a holder class.
 */
package com.e1c.g5rt.appengine.document.common.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class AccessControlInfoForDocumentItemProvider_Factory implements Factory<AccessControlInfoForDocumentItemProvider> {
  @Override
  public AccessControlInfoForDocumentItemProvider get() {
    return newInstance();
  }

  public static AccessControlInfoForDocumentItemProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AccessControlInfoForDocumentItemProvider newInstance() {
    return new AccessControlInfoForDocumentItemProvider();
  }

  /**
   * The JVM initialises INSTANCE once, on the first call to create, without any explicit locking.
   */
  private static final class InstanceHolder {
    private static final AccessControlInfoForDocumentItemProvider_Factory INSTANCE = new AccessControlInfoForDocumentItemProvider_Factory();
  }
}
