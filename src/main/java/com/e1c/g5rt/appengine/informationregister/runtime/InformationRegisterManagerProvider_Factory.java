/*
 * Hands out InformationRegisterManagerProvider instances to the request-scoped dependency graph.
 * create returns one shared factory, built the first time InstanceHolder is loaded. get and
 * newInstance build a new provider on every call, so any reuse within a request is left to the
 * scope that wraps this factory.
 */
package com.e1c.g5rt.appengine.informationregister.runtime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.runtime.api.RequestScope")
@QualifierMetadata
@DaggerGenerated
public final class InformationRegisterManagerProvider_Factory implements Factory<InformationRegisterManagerProvider> {
  @Override
  public InformationRegisterManagerProvider get() {
    return newInstance();
  }

  public static InformationRegisterManagerProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InformationRegisterManagerProvider newInstance() {
    return new InformationRegisterManagerProvider();
  }

  private static final class InstanceHolder {
    private static final InformationRegisterManagerProvider_Factory INSTANCE = new InformationRegisterManagerProvider_Factory();
  }
}
