/*
 * Dagger Factory for DateValueFacetFactory, which has no dependencies. create() returns a single
 * shared factory held in InstanceHolder, which the JVM initializes lazily on first access, whereas
 * get() and newInstance() construct a fresh part on every call.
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
public final class DateValueFacetFactory_Factory implements Factory<DateValueFacetFactory> {
  @Override
  public DateValueFacetFactory get() {
    return newInstance();
  }

  public static DateValueFacetFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DateValueFacetFactory newInstance() {
    return new DateValueFacetFactory();
  }

  private static final class InstanceHolder {
    private static final DateValueFacetFactory_Factory INSTANCE = new DateValueFacetFactory_Factory();
  }
}
