/*
 * Dagger factory for the command-with-component descriptor processor. The scope metadata names
 * ProcessScope, the same scope annotation the processor class carries. get() itself creates a new
 * processor every time and keeps none. The factory is one lazily created shared instance.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.designtime.internal.md;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * A {@link dagger.internal.Factory} for creating instances of {@link ProjectCommandWithComponentPartialDescriptorsProcessor}.
 */
@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ProjectCommandWithComponentPartialDescriptorsProcessor_Factory implements Factory<ProjectCommandWithComponentPartialDescriptorsProcessor> {
  @SuppressWarnings("KotlinInternalInJava")
  @Override
  public ProjectCommandWithComponentPartialDescriptorsProcessor get() {
    // Delegates to newInstance, so each call returns a new processor.
    return newInstance();
  }

  /**
   * Creates a factory for {@link ProjectCommandWithComponentPartialDescriptorsProcessor}.
   */
  public static ProjectCommandWithComponentPartialDescriptorsProcessor_Factory create() {
    // Returns the one factory instance held by InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  @SuppressWarnings("KotlinInternalInJava")
  public static ProjectCommandWithComponentPartialDescriptorsProcessor newInstance() {
    return new ProjectCommandWithComponentPartialDescriptorsProcessor();
  }

  @SuppressWarnings("ClassNameShadowing")
  private static final class InstanceHolder {
    /**
     * Initialized when InstanceHolder is first used, so the shared factory is created only once.
     */
    private static final ProjectCommandWithComponentPartialDescriptorsProcessor_Factory INSTANCE = new ProjectCommandWithComponentPartialDescriptorsProcessor_Factory();
  }
}
