/*
 * Supplies the standard type set for the server environment: the only entry is the settings
 * storages singleton. The compatibility mode argument does not change the result.
 */
package com.e1c.g5rt.appengine.settingsstorage.xbsl.compiletime.types;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.environments.IServerEnvironmentType;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypesByEnvironmentContainer;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypesByEnvironmentContainer;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;

import javax.inject.Inject;

/**
 * Provides the settings storages type for the server environment.
 *
 * @see SettingsStoragesG5Type
 */
@ProcessScope
public final class SettingsStorageXbslTypesProvider implements IStdTypesProviderPart {

  /**
   * The constructor is package-private and takes no arguments, so the Dagger-generated factory in
   * this package can create the provider, which holds no state.
   */
  @Inject
  SettingsStorageXbslTypesProvider() {
  }

  @Override
  public ITypesByEnvironmentContainer getTypes(G5CompatibilityMode cmptMode) {
    // Each call builds a new container, but it always wraps the same shared type instance.
    return TypesByEnvironmentContainer.newTypesByEnvironmentContainer()
        .addTypes(IServerEnvironmentType.class, SettingsStoragesG5Type.INSTANCE);
  }

}
