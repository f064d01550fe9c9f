/*
 * Dagger factory for DocumentHandlersProvider, whose constructor takes no dependencies. create
 * always returns one shared factory, while each get builds a new provider.
 */
package com.e1c.g5rt.appengine.document.xbsl.compiletime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class DocumentHandlersProvider_Factory implements Factory<DocumentHandlersProvider> {
  @Override
  public DocumentHandlersProvider get() {
    return newInstance();
  }

  public static DocumentHandlersProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DocumentHandlersProvider newInstance() {
    return new DocumentHandlersProvider();
  }

  /**
   * Holder idiom: the JVM sets INSTANCE only when create first touches this class, with no
   * explicit locking.
   */
  private static final class InstanceHolder {
    private static final DocumentHandlersProvider_Factory INSTANCE = new DocumentHandlersProvider_Factory();
  }
}
