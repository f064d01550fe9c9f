/*
 * Dagger factory that creates FromSourceField through its package-private injected constructor.
 * The factory is one shared instance, but get builds a fresh converter on every call.
 */
package com.e1c.g5rt.appengine.core.entity.runtime.migration.fields;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class FromSourceField_Factory implements Factory<FromSourceField> {
  @Override
  public FromSourceField get() {
    return newInstance();
  }

  public static FromSourceField_Factory create() {
    // The holder class defers creating the single factory until first use, and class
    // initialization makes that thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static FromSourceField newInstance() {
    return new FromSourceField();
  }

  private static final class InstanceHolder {
    private static final FromSourceField_Factory INSTANCE = new FromSourceField_Factory();
  }
}
