/*
 * Dagger factory for ProjectElementsPartialDescriptorsProcessor that hands it the set of processor
 * parts wrapped as a Lazy. The set is therefore not requested from its provider until the
 * processor first needs it during registration.
 */
package com.e1c.g5rt.appengine.core.designtime.source.project;

import com.e1c.g5rt.appengine.core.designtime.spi.IProjectElementsPartialDescriptorsProcessorPart;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

import javax.inject.Provider;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class ProjectElementsPartialDescriptorsProcessor_Factory implements Factory<ProjectElementsPartialDescriptorsProcessor> {
  private final Provider<Set<IProjectElementsPartialDescriptorsProcessorPart>> processorsProvider;

  public ProjectElementsPartialDescriptorsProcessor_Factory(
      Provider<Set<IProjectElementsPartialDescriptorsProcessorPart>> processorsProvider) {
    this.processorsProvider = processorsProvider;
  }

  @Override
  public ProjectElementsPartialDescriptorsProcessor get() {
    // DoubleCheck.lazy resolves the provider on the first Lazy.get and returns that same set
    // afterwards. A new processor, with its own Lazy, is built on every get of this factory.
    return newInstance(DoubleCheck.lazy(processorsProvider));
  }

  public static ProjectElementsPartialDescriptorsProcessor_Factory create(
      Provider<Set<IProjectElementsPartialDescriptorsProcessorPart>> processorsProvider) {
    return new ProjectElementsPartialDescriptorsProcessor_Factory(processorsProvider);
  }

  public static ProjectElementsPartialDescriptorsProcessor newInstance(
      Lazy<Set<IProjectElementsPartialDescriptorsProcessorPart>> processors) {
    return new ProjectElementsPartialDescriptorsProcessor(processors);
  }
}
