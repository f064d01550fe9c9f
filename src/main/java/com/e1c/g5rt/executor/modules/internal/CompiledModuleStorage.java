package com.e1c.g5rt.executor.modules.internal;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.executor.modules.CompiledModule;
import com.e1c.g5rt.executor.modules.ICompiledModuleProvider;
import com.e1c.g5rt.executor.modules.ModulePath;

import java.util.HashMap;
import java.util.Map;

/**
 * Хранилище скомпилированных модулей промежуточных представлений.
 */
public final class CompiledModuleStorage implements ICompiledModuleProvider {

  /**
   * Keyed by path. Adding a module under a path that is already present replaces the earlier
   * module.
   */
  private final Map<ModulePath, CompiledModule> modules;

  public CompiledModuleStorage() {
    modules = new HashMap<>();
  }

  /**
   * Конструктор копирования.
   *
   * @param original копируемое хранилище
   */
  public CompiledModuleStorage(CompiledModuleStorage original) {
    // The copy has its own map, so later additions to either storage do not show in the other. The
    // module objects themselves are shared.
    modules = new HashMap<>(original.modules);
  }

  /**
   * Добавление в хранилище информации о скомпилированном модуле.
   *
   * @param modulePath путь к модулю
   * @param compiledModule информация о модуле
   */
  void addModule(ModulePath modulePath, CompiledModule compiledModule) {
    modules.put(modulePath, compiledModule);
  }

  @Nullable
  @Override
  public CompiledModule getModule(ModulePath modulePath) {
    // Returns null for a path that was never added.
    return modules.get(modulePath);
  }

}
