/*
 * Dagger-generated factory for PrivilegeOnElementModelProvider, which has no dependencies. Each
 * get call constructs a new model provider, and create returns one shared factory. The
 * ProcessScope recorded in the metadata is enforced outside this class.
 */
package com.e1c.g5rt.appengine.accesscontrol.designtime.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class PrivilegeOnElementModelProvider_Factory implements Factory<PrivilegeOnElementModelProvider> {
  @Override
  public PrivilegeOnElementModelProvider get() {
    return newInstance();
  }

  public static PrivilegeOnElementModelProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PrivilegeOnElementModelProvider newInstance() {
    return new PrivilegeOnElementModelProvider();
  }

  private static final class InstanceHolder {
    private static final PrivilegeOnElementModelProvider_Factory INSTANCE =
        new PrivilegeOnElementModelProvider_Factory();
  }
}
