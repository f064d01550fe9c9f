/*
 * Dagger factory for ProjectDescriptionTypesProvider, which carries no scope metadata. get() and
 * newInstance() create a new provider on every call, and create() returns the single shared
 * factory.
 */
package com.e1c.g5rt.appengine.prjdescription.xbsl.compiletime.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProjectDescriptionTypesProvider_Factory implements Factory<ProjectDescriptionTypesProvider> {
  @Override
  public ProjectDescriptionTypesProvider get() {
    return newInstance();
  }

  public static ProjectDescriptionTypesProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProjectDescriptionTypesProvider newInstance() {
    return new ProjectDescriptionTypesProvider();
  }

  /**
   * Lazy, once-only creation of the shared factory through JVM class initialization.
   */
  private static final class InstanceHolder {
    private static final ProjectDescriptionTypesProvider_Factory INSTANCE = new ProjectDescriptionTypesProvider_Factory();
  }
}
