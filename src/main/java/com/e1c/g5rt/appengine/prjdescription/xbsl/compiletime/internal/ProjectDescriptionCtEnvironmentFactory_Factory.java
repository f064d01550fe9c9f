/*
 * Dagger factory for ProjectDescriptionCtEnvironmentFactory. create() returns one shared factory
 * from a nested holder, while get() and newInstance() construct a fresh instance on every call, so
 * keeping one instance per process is left to the scoped Dagger component.
 */
package com.e1c.g5rt.appengine.prjdescription.xbsl.compiletime.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class ProjectDescriptionCtEnvironmentFactory_Factory implements Factory<ProjectDescriptionCtEnvironmentFactory> {
  @Override
  public ProjectDescriptionCtEnvironmentFactory get() {
    return newInstance();
  }

  public static ProjectDescriptionCtEnvironmentFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProjectDescriptionCtEnvironmentFactory newInstance() {
    return new ProjectDescriptionCtEnvironmentFactory();
  }

  /**
   * The holder class delays creating the shared factory until create() first runs, and JVM class
   * initialization makes sure it is created only once.
   */
  private static final class InstanceHolder {
    private static final ProjectDescriptionCtEnvironmentFactory_Factory INSTANCE = new ProjectDescriptionCtEnvironmentFactory_Factory();
  }
}
