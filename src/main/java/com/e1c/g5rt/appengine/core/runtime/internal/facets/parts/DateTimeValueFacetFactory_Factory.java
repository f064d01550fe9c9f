/*
 * Dagger Factory for DateTimeValueFacetFactory: create() returns one shared factory from
 * InstanceHolder, while get() and newInstance() build a new part on each call. The JVM initializes
 * the holder on first use, so that shared factory is created lazily and only once, without
 * locking.
 */
package com.e1c.g5rt.appengine.core.runtime.internal.facets.parts;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DateTimeValueFacetFactory_Factory implements Factory<DateTimeValueFacetFactory> {
  @Override
  public DateTimeValueFacetFactory get() {
    return newInstance();
  }

  public static DateTimeValueFacetFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DateTimeValueFacetFactory newInstance() {
    return new DateTimeValueFacetFactory();
  }

  private static final class InstanceHolder {
    private static final DateTimeValueFacetFactory_Factory INSTANCE = new DateTimeValueFacetFactory_Factory();
  }
}
