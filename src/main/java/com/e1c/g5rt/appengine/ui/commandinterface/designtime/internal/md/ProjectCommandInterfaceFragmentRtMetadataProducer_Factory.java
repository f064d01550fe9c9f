/*
 * Dagger factory for the fragment metadata producer. Every get() builds a new producer through the
 * package-visible constructor. The factory itself is one shared instance, created lazily on the
 * first create() call.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.designtime.internal.md;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * A {@link dagger.internal.Factory} for creating instances of {@link ProjectCommandInterfaceFragmentRtMetadataProducer}.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ProjectCommandInterfaceFragmentRtMetadataProducer_Factory implements Factory<ProjectCommandInterfaceFragmentRtMetadataProducer> {
  @SuppressWarnings("KotlinInternalInJava")
  @Override
  public ProjectCommandInterfaceFragmentRtMetadataProducer get() {
    // Returns a new producer on each call; this factory keeps no instance.
    return newInstance();
  }

  /**
   * Creates a factory for {@link ProjectCommandInterfaceFragmentRtMetadataProducer}.
   */
  public static ProjectCommandInterfaceFragmentRtMetadataProducer_Factory create() {
    // Always returns the same factory object held by InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  @SuppressWarnings("KotlinInternalInJava")
  public static ProjectCommandInterfaceFragmentRtMetadataProducer newInstance() {
    return new ProjectCommandInterfaceFragmentRtMetadataProducer();
  }

  @SuppressWarnings("ClassNameShadowing")
  private static final class InstanceHolder {
    /**
     * The nested holder class is initialized on first access, so the shared factory is created
     * lazily and only once.
     */
    private static final ProjectCommandInterfaceFragmentRtMetadataProducer_Factory INSTANCE = new ProjectCommandInterfaceFragmentRtMetadataProducer_Factory();
  }
}
