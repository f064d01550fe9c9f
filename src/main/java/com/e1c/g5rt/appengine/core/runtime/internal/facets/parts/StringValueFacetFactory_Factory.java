/*
 * Dagger Factory for StringValueFacetFactory, which has no dependencies. create() returns one
 * shared factory from InstanceHolder, which the JVM initializes lazily and once on first access,
 * while get() and newInstance() build a new part on every call.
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
public final class StringValueFacetFactory_Factory implements Factory<StringValueFacetFactory> {
  @Override
  public StringValueFacetFactory get() {
    return newInstance();
  }

  public static StringValueFacetFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StringValueFacetFactory newInstance() {
    return new StringValueFacetFactory();
  }

  private static final class InstanceHolder {
    private static final StringValueFacetFactory_Factory INSTANCE = new StringValueFacetFactory_Factory();
  }
}
