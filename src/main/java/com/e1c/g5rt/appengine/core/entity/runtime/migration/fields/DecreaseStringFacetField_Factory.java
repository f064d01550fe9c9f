/*
 * Supplies DecreaseStringFacetField objects to Dagger through its Factory interface. Every get or
 * newInstance call builds a new converter with the package-private constructor, and create returns
 * one factory shared through a nested holder class.
 */
package com.e1c.g5rt.appengine.core.entity.runtime.migration.fields;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class DecreaseStringFacetField_Factory implements Factory<DecreaseStringFacetField> {
  @Override
  public DecreaseStringFacetField get() {
    return newInstance();
  }

  public static DecreaseStringFacetField_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DecreaseStringFacetField newInstance() {
    return new DecreaseStringFacetField();
  }

  private static final class InstanceHolder {
    private static final DecreaseStringFacetField_Factory INSTANCE = new DecreaseStringFacetField_Factory();
  }
}
