/*
 * Factory that the DI container uses to obtain AnnotationClassProcessor. The processor has no
 * dependencies, so get() simply calls the constructor, and create() returns one shared factory
 * kept in a lazily initialised holder class.
 */
package com.e1c.g5rt.appengine.core.designtime.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class AnnotationClassProcessor_Factory implements Factory<AnnotationClassProcessor> {
  @Override
  public AnnotationClassProcessor get() {
    return newInstance();
  }

  public static AnnotationClassProcessor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AnnotationClassProcessor newInstance() {
    return new AnnotationClassProcessor();
  }

  private static final class InstanceHolder {
    private static final AnnotationClassProcessor_Factory INSTANCE = new AnnotationClassProcessor_Factory();
  }
}
