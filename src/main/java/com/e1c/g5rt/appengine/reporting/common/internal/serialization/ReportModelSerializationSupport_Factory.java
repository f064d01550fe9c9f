/*
 * Dagger factory for ReportModelSerializationSupport that calls its package-private injected
 * constructor. create always hands out one shared factory kept in a holder class. get builds a new
 * support object on every call, because the type carries no scope.
 */
package com.e1c.g5rt.appengine.reporting.common.internal.serialization;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReportModelSerializationSupport_Factory
    implements Factory<ReportModelSerializationSupport> {
  @Override
  public ReportModelSerializationSupport get() {
    return newInstance();
  }

  public static ReportModelSerializationSupport_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReportModelSerializationSupport newInstance() {
    return new ReportModelSerializationSupport();
  }

  /**
   * Holder idiom: the JVM initialises INSTANCE only when create first touches this class, and
   * needs no explicit locking.
   */
  private static final class InstanceHolder {
    private static final ReportModelSerializationSupport_Factory INSTANCE = new ReportModelSerializationSupport_Factory();
  }
}
