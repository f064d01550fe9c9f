/*
 * Supplies instances of the date-like type swap converter. get and newInstance create a new
 * converter each time, while create returns one shared factory from a nested holder class.
 */
package com.e1c.g5rt.appengine.core.entity.runtime.migration.fields;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class DateLikeTypeSwapField_Factory implements Factory<DateLikeTypeSwapField> {
  @Override
  public DateLikeTypeSwapField get() {
    return newInstance();
  }

  public static DateLikeTypeSwapField_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DateLikeTypeSwapField newInstance() {
    return new DateLikeTypeSwapField();
  }

  /**
   * INSTANCE is built lazily on the first create call and exists once, through one-time class
   * initialization.
   */
  private static final class InstanceHolder {
    private static final DateLikeTypeSwapField_Factory INSTANCE = new DateLikeTypeSwapField_Factory();
  }
}
