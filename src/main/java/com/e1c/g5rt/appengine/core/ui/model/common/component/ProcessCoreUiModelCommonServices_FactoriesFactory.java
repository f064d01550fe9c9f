/*
 * Supplies the process-scoped value model factory part set by delegating to the module's static
 * factories method; create returns one shared stateless instance.
 */
package com.e1c.g5rt.appengine.core.ui.model.common.component;

import com.e1c.g5rt.appengine.core.ui.common.spi.IValueModelFactoryPart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

@ScopeMetadata("com.e1c.g5rt.appengine.core.commons.di.ProcessScope")
@QualifierMetadata
@DaggerGenerated
public final class ProcessCoreUiModelCommonServices_FactoriesFactory implements Factory<Set<IValueModelFactoryPart<?, ?>>> {
  @Override
  public Set<IValueModelFactoryPart<?, ?>> get() {
    return factories();
  }

  public static ProcessCoreUiModelCommonServices_FactoriesFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Set<IValueModelFactoryPart<?, ?>> factories() {
    // Turns a null return from the module method into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ProcessCoreUiModelCommonServices.factories());
  }

  private static final class InstanceHolder {
    /**
     * Created lazily on first access to the holder class, which the JVM initialises once.
     */
    private static final ProcessCoreUiModelCommonServices_FactoriesFactory INSTANCE = new ProcessCoreUiModelCommonServices_FactoriesFactory();
  }
}
