/*
 * Dagger Factory for NumberValueFacetFactory, which has no dependencies. create() returns one
 * shared factory from InstanceHolder, which the JVM initializes lazily and once on first access,
 * while get() and newInstance() each construct a new part.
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
public final class NumberValueFacetFactory_Factory implements Factory<NumberValueFacetFactory> {
  @Override
  public NumberValueFacetFactory get() {
    return newInstance();
  }

  public static NumberValueFacetFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NumberValueFacetFactory newInstance() {
    return new NumberValueFacetFactory();
  }

  private static final class InstanceHolder {
    private static final NumberValueFacetFactory_Factory INSTANCE = new NumberValueFacetFactory_Factory();
  }
}
