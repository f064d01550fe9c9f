/*
 * Supplies ContractsModelProvider instances through a stateless factory shared as a single
 * instance; it builds a new object on every request.
 */
package com.e1c.g5rt.appengine.core.contracts.designtime.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ContractsModelProvider_Factory implements Factory<ContractsModelProvider> {
  @Override
  public ContractsModelProvider get() {
    return newInstance();
  }

  public static ContractsModelProvider_Factory create() {
    // The holder class defers creating the shared factory until create() first runs and relies on
    // class initialization to make exactly one instance.
    return InstanceHolder.INSTANCE;
  }

  public static ContractsModelProvider newInstance() {
    return new ContractsModelProvider();
  }

  private static final class InstanceHolder {
    private static final ContractsModelProvider_Factory INSTANCE = new ContractsModelProvider_Factory();
  }
}
