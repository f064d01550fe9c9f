/*
 * Supplies AccessControlInfoForExchangePlanNodeProvider objects for Dagger: get delegates to
 * newInstance, which calls the no-argument constructor, so each get call yields a fresh provider,
 * while create hands back one shared factory object.
 */
package com.e1c.g5rt.appengine.exchangeplan.common.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class AccessControlInfoForExchangePlanNodeProvider_Factory implements Factory<AccessControlInfoForExchangePlanNodeProvider> {
  @Override
  public AccessControlInfoForExchangePlanNodeProvider get() {
    return newInstance();
  }

  public static AccessControlInfoForExchangePlanNodeProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AccessControlInfoForExchangePlanNodeProvider newInstance() {
    return new AccessControlInfoForExchangePlanNodeProvider();
  }

  /**
   * Holder idiom: the JVM initialises INSTANCE on the first create call, with no explicit locking
   * needed.
   */
  private static final class InstanceHolder {
    private static final AccessControlInfoForExchangePlanNodeProvider_Factory INSTANCE = new AccessControlInfoForExchangePlanNodeProvider_Factory();
  }
}
