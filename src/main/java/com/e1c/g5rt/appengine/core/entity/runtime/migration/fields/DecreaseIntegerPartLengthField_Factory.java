/*
 * Lets dependency injection obtain DecreaseIntegerPartLengthField objects through Dagger's Factory
 * interface. get and newInstance construct a new converter on every call, and create hands out a
 * single factory instance kept in a nested holder class that is initialized on first access.
 */
package com.e1c.g5rt.appengine.core.entity.runtime.migration.fields;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class DecreaseIntegerPartLengthField_Factory implements Factory<DecreaseIntegerPartLengthField> {
  @Override
  public DecreaseIntegerPartLengthField get() {
    return newInstance();
  }

  public static DecreaseIntegerPartLengthField_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DecreaseIntegerPartLengthField newInstance() {
    return new DecreaseIntegerPartLengthField();
  }

  private static final class InstanceHolder {
    private static final DecreaseIntegerPartLengthField_Factory INSTANCE = new DecreaseIntegerPartLengthField_Factory();
  }
}
