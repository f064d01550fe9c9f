/*
 * Factory for ProjectElementModelProvider, built from a Provider of the parts set. get wraps that
 * Provider in DoubleCheck.lazy, so the set is requested at most once per created instance and only
 * when that instance first needs it. create and newInstance are static entry points for the
 * injecting component.
 */
package com.e1c.g5rt.appengine.core.designtime;

import com.e1c.g5rt.appengine.core.designtime.spi.IProjectElementModelProviderPart;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProjectElementModelProvider_Factory implements Factory<ProjectElementModelProvider> {
  private final Provider<Set<IProjectElementModelProviderPart>> modelsPacksProvider;

  public ProjectElementModelProvider_Factory(
      Provider<Set<IProjectElementModelProviderPart>> modelsPacksProvider) {
    this.modelsPacksProvider = modelsPacksProvider;
  }

  @Override
  public ProjectElementModelProvider get() {
    // Each call builds a new instance. Keeping a single one per ProcessScope, as the ScopeMetadata
    // names, is left to the component.
    return newInstance(DoubleCheck.lazy(modelsPacksProvider));
  }

  public static ProjectElementModelProvider_Factory create(
      Provider<Set<IProjectElementModelProviderPart>> modelsPacksProvider) {
    return new ProjectElementModelProvider_Factory(modelsPacksProvider);
  }

  public static ProjectElementModelProvider newInstance(
      Lazy<Set<IProjectElementModelProviderPart>> modelsPacks) {
    return new ProjectElementModelProvider(modelsPacks);
  }
}
