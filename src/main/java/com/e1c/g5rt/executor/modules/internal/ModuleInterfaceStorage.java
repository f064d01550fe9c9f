/*
 * Stores runtime module images by path, with a separate index from name to path, so a lookup by
 * name goes through both maps. add fills both maps. The public getters pass their lookups to
 * checkArgumentNotNull. The package-level get overloads return null for unknown keys.
 */
package com.e1c.g5rt.executor.modules.internal;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.executor.modules.IModuleInterfaceProvider;
import com.e1c.g5rt.executor.modules.ModulePath;
import com.e1c.g5rt.utils.common.G5Preconditions;
import com.e1c.g5rt.xbsl.api.ModuleName;
import com.e1c.g5rt.xbsl.engine.runtime.IModule;

import java.util.HashMap;
import java.util.Map;

/**
 * Реализация IModuleInterfaceProvider.
 */
public final class ModuleInterfaceStorage implements IModuleInterfaceProvider {
  private final Map<ModulePath, IModule> images;
  private final Map<ModuleName, ModulePath> names;

  public ModuleInterfaceStorage() {
    images = new HashMap<>();
    names = new HashMap<>();
  }

  /**
   * Добавляет информацию о модуле в базу.
   *
   * @param modulePath путь к модулю
   * @param moduleName имя модуля
   * @param rtModule   интерфейс модуля для рантайма
   */
  public void add(ModulePath modulePath, ModuleName moduleName, IModule rtModule) {
    images.put(modulePath, rtModule);
    // Adding the same name again with another path sends name lookups to the new path. The old
    // image can still be reached by its own path.
    names.put(moduleName, modulePath);
  }

  @Override
  public IModule getByName(ModuleName name) {
    // The lookup result goes through checkArgumentNotNull, so an unknown name is handled by that
    // check instead of being returned as null.
    return G5Preconditions.checkArgumentNotNull(get(name));
  }

  @Override
  public IModule getByModulePath(ModulePath modulePath) {
    return G5Preconditions.checkArgumentNotNull(get(modulePath));
  }

  @Nullable
  IModule get(ModulePath modulePath) {
    return images.get(modulePath);
  }

  @Nullable
  IModule get(ModuleName moduleName) {
    ModulePath modulePath = names.get(moduleName);
    // A name with no recorded path returns null before the image map is consulted.
    if (modulePath == null) {
      return null;
    }
    return images.get(modulePath);
  }
}
