/*
 * Dagger factory whose get call builds a new UncommittedBlobRefHolder each time; the application
 * scope is only recorded in the metadata annotation.
 */
package com.e1c.g5rt.appengine.binary.runtime.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ApplicationScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UncommittedBlobRefHolder_Factory implements Factory<UncommittedBlobRefHolder> {
  @Override
  public UncommittedBlobRefHolder get() {
    return newInstance();
  }

  public static UncommittedBlobRefHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UncommittedBlobRefHolder newInstance() {
    return new UncommittedBlobRefHolder();
  }

  // Holder idiom: the JVM creates INSTANCE on first access to this nested class, with no explicit
  // locking.
  private static final class InstanceHolder {
    private static final UncommittedBlobRefHolder_Factory INSTANCE = new UncommittedBlobRefHolder_Factory();
  }
}
