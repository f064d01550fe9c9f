/*
 * Dagger factory that returns the module's validator set, raising an error if it is null. Since
 * the set is contributed with @ElementsIntoSet, its elements are merged into the component's
 * multibound validator set.
 */
package com.e1c.g5rt.appengine.core.designtime.component;

import com.e1c.g5rt.appengine.core.designtime.spi.IProjectValidator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ProcessCoreDesigntimeServices_ProjectValidatorsFactory implements Factory<Set<IProjectValidator>> {
  private final ProcessCoreDesigntimeServices module;

  public ProcessCoreDesigntimeServices_ProjectValidatorsFactory(
      ProcessCoreDesigntimeServices module) {
    this.module = module;
  }

  @Override
  public Set<IProjectValidator> get() {
    return projectValidators(module);
  }

  public static ProcessCoreDesigntimeServices_ProjectValidatorsFactory create(
      ProcessCoreDesigntimeServices module) {
    return new ProcessCoreDesigntimeServices_ProjectValidatorsFactory(module);
  }

  public static Set<IProjectValidator> projectValidators(ProcessCoreDesigntimeServices instance) {
    // A null set from the module fails here rather than later during set merging.
    return Preconditions.checkNotNullFromProvides(instance.projectValidators());
  }
}
