package com.e1c.g5rt.executor.modules.internal;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.executor.modules.IExecutorModuleProvider;
import com.e1c.g5rt.executor.modules.ModulePath;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.xbsl.api.ModuleName;
import com.google.common.collect.HashMultimap;

import java.util.Collection;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Хранилище AST-модулей для исполняемого языка.
 */
public final class ExecutorModuleStorage implements IExecutorModuleProvider {

  private final Map<ModulePath, ExecutorModule> modules;

  /**
   * The key is the English form of the module name in lower case. Several modules can share one
   * key.
   */
  private final HashMultimap<String, ExecutorModule> namesByModules;

  public ExecutorModuleStorage() {
    modules = new HashMap<>();
    namesByModules = HashMultimap.create();
  }

  /**
   * Конструктор копирования.
   *
   * @param original копируемое хранилище
   */
  public ExecutorModuleStorage(ExecutorModuleStorage original) {
    modules = new HashMap<>(original.modules);
    // The copy has its own map and multimap. The module objects are shared with the original.
    namesByModules = HashMultimap.create(original.namesByModules);
  }

  /**
   * Добавление в хранилище информации о модуле.
   *
   * @param path путь к файлу модуля
   * @param executorModule информация о модуле
   */
  void add(ModulePath path, ExecutorModule executorModule) {
    modules.put(path, executorModule);

    var name = getEnName(executorModule.getModuleName());
    namesByModules.put(name, executorModule);
  }

  @Nullable
  @Override
  public ExecutorModule get(ModulePath path) {
    return modules.get(path);
  }

  @Override
  public Collection<ExecutorModule> getAll() {
    // A live view of the map's values. Later add and remove calls show in it.
    return modules.values();
  }

  /**
   * Находит все модули с заданным именем без учета регистра букв, независимо от языка.
   *
   * @param moduleName имя искомых модулей
   * @return множество найденных модулей (для которых имена совпали с заданным именем)
   */
  public Set<ExecutorModule> getModulesByNameIgnoreCase(ModuleName moduleName) {
    // A view of the multimap, never null. It is empty when no module matches.
    return namesByModules.get(getEnName(moduleName));
  }

  public void remove(ModulePath modulePath) {
    var module = modules.remove(modulePath);
    if (module != null) {
      var name = getEnName(module.getModuleName());
      // Only this module is removed from the key, so other modules with the same name stay
      // findable.
      namesByModules.remove(name, module);
    }
  }

  private String getEnName(ModuleName moduleName) {
    return moduleName.asString(LangAlias.English).toLowerCase(Locale.ENGLISH);
  }
}
