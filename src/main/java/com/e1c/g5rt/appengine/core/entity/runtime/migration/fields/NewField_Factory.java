/*
 * Dagger factory that builds NewField through its package-private constructor. There is one shared
 * factory instance, and each get returns a new converter.
 */
package com.e1c.g5rt.appengine.core.entity.runtime.migration.fields;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class NewField_Factory implements Factory<NewField> {
  @Override
  public NewField get() {
    return newInstance();
  }

  public static NewField_Factory create() {
    // The lazy holder yields a single factory instance, created on first use under class-loading
    // rules.
    return InstanceHolder.INSTANCE;
  }

  public static NewField newInstance() {
    return new NewField();
  }

  private static final class InstanceHolder {
    private static final NewField_Factory INSTANCE = new NewField_Factory();
  }
}
