/*
 * Supplies AnsEntityConverterService instances to the dependency injection container. get and
 * newInstance both call the no-arg constructor, so nothing here caches a service. create returns
 * one shared factory held in a nested holder class, which is built on first access. Process scope
 * appears only as annotation metadata.
 */
package com.e1c.g5rt.appengine.reporting.designtime.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class AnsEntityConverterService_Factory implements Factory<AnsEntityConverterService> {
  @Override
  public AnsEntityConverterService get() {
    return newInstance();
  }

  public static AnsEntityConverterService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AnsEntityConverterService newInstance() {
    return new AnsEntityConverterService();
  }

  private static final class InstanceHolder {
    private static final AnsEntityConverterService_Factory INSTANCE = new AnsEntityConverterService_Factory();
  }
}
