/*
 * Gives Dagger a Factory for the value model factory-part set. Both get() and the static
 * valueModelFactories() call ProcessUiCommandInterfaceCommonServices.valueModelFactories() and
 * reject a null result. The ProcessScope in the scope metadata tells the component to cache the
 * result, because this factory itself caches nothing.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common.component;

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
public final class ProcessUiCommandInterfaceCommonServices_ValueModelFactoriesFactory implements Factory<Set<IValueModelFactoryPart<?, ?>>> {
  @Override
  public Set<IValueModelFactoryPart<?, ?>> get() {
    return valueModelFactories();
  }

  public static ProcessUiCommandInterfaceCommonServices_ValueModelFactoriesFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Set<IValueModelFactoryPart<?, ?>> valueModelFactories() {
    // checkNotNullFromProvides throws NullPointerException when the provider method returns null.
    return Preconditions.checkNotNullFromProvides(ProcessUiCommandInterfaceCommonServices.valueModelFactories());
  }

  /**
   * Initialized on the first create() call, once, through class initialization.
   */
  private static final class InstanceHolder {
    private static final ProcessUiCommandInterfaceCommonServices_ValueModelFactoriesFactory INSTANCE = new ProcessUiCommandInterfaceCommonServices_ValueModelFactoriesFactory();
  }
}
