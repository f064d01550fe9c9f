/*
 * Dagger factory for SystemContextsService: create hands out one shared factory kept in a lazily
 * loaded holder class, while get and newInstance build a new service through the no-argument
 * constructor on each call.
 */
package com.e1c.g5rt.appengine.core.appliedcontexts.runtime.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SystemContextsService_Factory implements Factory<SystemContextsService> {
  @Override
  public SystemContextsService get() {
    return newInstance();
  }

  public static SystemContextsService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SystemContextsService newInstance() {
    return new SystemContextsService();
  }

  private static final class InstanceHolder {
    private static final SystemContextsService_Factory INSTANCE = new SystemContextsService_Factory();
  }
}
