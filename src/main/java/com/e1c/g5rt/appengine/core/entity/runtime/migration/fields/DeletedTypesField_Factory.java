/*
 * Produces DeletedTypesField converters for Dagger through the Factory interface. get and
 * newInstance each construct a new instance, and create returns a single factory object kept in a
 * holder class that is initialized on first use.
 */
package com.e1c.g5rt.appengine.core.entity.runtime.migration.fields;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class DeletedTypesField_Factory implements Factory<DeletedTypesField> {
  @Override
  public DeletedTypesField get() {
    return newInstance();
  }

  public static DeletedTypesField_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeletedTypesField newInstance() {
    return new DeletedTypesField();
  }

  private static final class InstanceHolder {
    private static final DeletedTypesField_Factory INSTANCE = new DeletedTypesField_Factory();
  }
}
