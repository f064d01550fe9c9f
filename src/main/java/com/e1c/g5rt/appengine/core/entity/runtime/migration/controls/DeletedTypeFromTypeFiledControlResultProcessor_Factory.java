/*
 * Dagger factory for DeletedTypeFromTypeFiledControlResultProcessor. get() constructs a fresh
 * processor on every call; the ProcessScope in the scope metadata tells the using component to
 * keep one instance per scope.
 */
package com.e1c.g5rt.appengine.core.entity.runtime.migration.controls;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeletedTypeFromTypeFiledControlResultProcessor_Factory implements Factory<DeletedTypeFromTypeFiledControlResultProcessor> {
  @Override
  public DeletedTypeFromTypeFiledControlResultProcessor get() {
    return newInstance();
  }

  public static DeletedTypeFromTypeFiledControlResultProcessor_Factory create() {
    // Returns the one factory instance, which the holder class creates on first use.
    return InstanceHolder.INSTANCE;
  }

  public static DeletedTypeFromTypeFiledControlResultProcessor newInstance() {
    return new DeletedTypeFromTypeFiledControlResultProcessor();
  }

  private static final class InstanceHolder {
    private static final DeletedTypeFromTypeFiledControlResultProcessor_Factory INSTANCE = new DeletedTypeFromTypeFiledControlResultProcessor_Factory();
  }
}
