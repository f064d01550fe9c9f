/*
 * Supplies RegisterRecordKeyReferenceFilterConverter instances for injection. Its scope metadata
 * names ProcessScope, matching the annotation on the converter. The factory itself does not cache
 * anything: get and newInstance build a new converter on every call, while create returns one
 * shared factory held lazily in a nested class.
 */
package com.e1c.g5rt.appengine.core.entity.runtime.migration.filters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class RegisterRecordKeyReferenceFilterConverter_Factory implements Factory<RegisterRecordKeyReferenceFilterConverter> {
  @Override
  public RegisterRecordKeyReferenceFilterConverter get() {
    return newInstance();
  }

  public static RegisterRecordKeyReferenceFilterConverter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RegisterRecordKeyReferenceFilterConverter newInstance() {
    return new RegisterRecordKeyReferenceFilterConverter();
  }

  private static final class InstanceHolder {
    private static final RegisterRecordKeyReferenceFilterConverter_Factory INSTANCE = new RegisterRecordKeyReferenceFilterConverter_Factory();
  }
}
