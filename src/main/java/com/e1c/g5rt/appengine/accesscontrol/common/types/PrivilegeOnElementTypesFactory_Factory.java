/*
 * Dagger-generated provider for PrivilegeOnElementTypesFactory, which has no dependencies. Each
 * get call builds a new instance. create hands out one shared factory that lives in a lazily
 * initialized holder class.
 */
package com.e1c.g5rt.appengine.accesscontrol.common.types;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PrivilegeOnElementTypesFactory_Factory implements Factory<PrivilegeOnElementTypesFactory> {
  @Override
  public PrivilegeOnElementTypesFactory get() {
    return newInstance();
  }

  public static PrivilegeOnElementTypesFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PrivilegeOnElementTypesFactory newInstance() {
    return new PrivilegeOnElementTypesFactory();
  }

  /**
   * Holder idiom: the JVM sets INSTANCE once, thread-safely, the first time create touches this
   * class.
   */
  private static final class InstanceHolder {
    private static final PrivilegeOnElementTypesFactory_Factory INSTANCE =
        new PrivilegeOnElementTypesFactory_Factory();
  }
}
