/*
 * Dagger factory that builds DateLikeToInstantMaxValueControlResultProcessor, which has no
 * dependencies. create hands out one shared, stateless factory instance, and get builds a new
 * processor on every call. Scoping to ProcessScope is applied by the component, not in this class.
 */
package com.e1c.g5rt.appengine.core.entity.runtime.migration.controls;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class DateLikeToInstantMaxValueControlResultProcessor_Factory implements Factory<DateLikeToInstantMaxValueControlResultProcessor> {
  @Override
  public DateLikeToInstantMaxValueControlResultProcessor get() {
    return newInstance();
  }

  public static DateLikeToInstantMaxValueControlResultProcessor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DateLikeToInstantMaxValueControlResultProcessor newInstance() {
    return new DateLikeToInstantMaxValueControlResultProcessor();
  }

  private static final class InstanceHolder {
    /**
     * The holder class is initialized by the JVM on first use, so the shared factory is created
     * lazily and only once.
     */
    private static final DateLikeToInstantMaxValueControlResultProcessor_Factory INSTANCE = new DateLikeToInstantMaxValueControlResultProcessor_Factory();
  }
}
