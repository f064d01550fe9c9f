/*
 * Lets Dagger obtain DecreaseFractionalPartLengthField objects through its Factory interface. get
 * and newInstance each build a new instance, and create returns one shared factory kept in a
 * nested holder class that is initialized on first access.
 */
package com.e1c.g5rt.appengine.core.entity.runtime.migration.fields;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The scope appears here only as metadata, and get does no caching, so each call returns a new
 * object.
 */
@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class DecreaseFractionalPartLengthField_Factory implements Factory<DecreaseFractionalPartLengthField> {
  @Override
  public DecreaseFractionalPartLengthField get() {
    return newInstance();
  }

  public static DecreaseFractionalPartLengthField_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DecreaseFractionalPartLengthField newInstance() {
    return new DecreaseFractionalPartLengthField();
  }

  private static final class InstanceHolder {
    private static final DecreaseFractionalPartLengthField_Factory INSTANCE = new DecreaseFractionalPartLengthField_Factory();
  }
}
