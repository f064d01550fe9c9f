/*
 * Dagger provider for DocumentTypesFactory: create returns one shared provider, while get and
 * newInstance build a new stateless factory on each call.
 */
package com.e1c.g5rt.appengine.document.common.types;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DocumentTypesFactory_Factory implements Factory<DocumentTypesFactory> {
  @Override
  public DocumentTypesFactory get() {    return newInstance();  }

  public static DocumentTypesFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DocumentTypesFactory newInstance() {
    return new DocumentTypesFactory();
  }

  /**
   * The holder class delays creating the shared provider until create is first called.
   */
  private static final class InstanceHolder {
    private static final DocumentTypesFactory_Factory INSTANCE = new DocumentTypesFactory_Factory();
  }
}
