/*
 * Supplies the facet model factory part set by delegating to the module's static factories method;
 * the factory holds no state, so one shared instance serves every caller.
 */
package com.e1c.g5rt.appengine.core.ui.model.common.component;

import com.e1c.g5rt.appengine.core.ui.model.common.spi.IFacetModelFactoryPart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ApplicationScope")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationCoreUiModelCommonServices_FactoriesFactory implements Factory<Set<IFacetModelFactoryPart<?, ?>>> {
  @Override
  public Set<IFacetModelFactoryPart<?, ?>> get() {
    return factories();
  }

  public static ApplicationCoreUiModelCommonServices_FactoriesFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Set<IFacetModelFactoryPart<?, ?>> factories() {
    // Throws a NullPointerException if the module method returns null, so null never enters the
    // graph.
    return Preconditions.checkNotNullFromProvides(ApplicationCoreUiModelCommonServices.factories());
  }

  /**
   * The holder class delays creating the single instance until create is first called, and class
   * initialisation makes that creation happen once.
   */
  private static final class InstanceHolder {
    private static final ApplicationCoreUiModelCommonServices_FactoriesFactory INSTANCE = new ApplicationCoreUiModelCommonServices_FactoriesFactory();
  }
}
