package com.e1c.g5rt.executor.modules.internal;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.executor.modules.ModulePath;
import com.e1c.g5rt.xbsl.api.ICompileEnvironment;

import java.util.HashMap;
import java.util.Map;

/**
 * Хранилище компиляционных окружений скомпилированных модулей исполняемого языка.
 */
public class ModuleCompileEnvironmentStorage {

  private final Map<ModulePath, ICompileEnvironment> compileEnvironments;

  public ModuleCompileEnvironmentStorage() {
    compileEnvironments = new HashMap<>();
  }

  /**
   * Конструктор копирования.
   *
   * @param original копируемое хранилище
   */
  public ModuleCompileEnvironmentStorage(ModuleCompileEnvironmentStorage original) {
    // The copy has its own map. The environment objects are shared with the original.
    compileEnvironments = new HashMap<>(original.compileEnvironments);
  }

  /**
   * Добавление в хранилище компиляционного окружения скомпилированного модуля.
   *
   * @param modulePath         путь к исходному коду модуля
   * @param compileEnvironment компиляционное окружение модуля
   */
  public void put(ModulePath modulePath, ICompileEnvironment compileEnvironment) {
    // Replaces any environment already stored for the same path.
    compileEnvironments.put(modulePath, compileEnvironment);
  }

  /**
   * Получение из хранилища компиляционного окружения скомпилированного модуля.
   *
   * @param modulePath путь к исходному коду модуля
   * @return компиляционное окружение модуля
   */
  @Nullable
  public ICompileEnvironment get(ModulePath modulePath) {
    // Null when the path was never put or has been removed.
    return compileEnvironments.get(modulePath);
  }

  /**
   * Удаление компиляционного окружения из хранилища.
   *
   * @param modulePath путь к исходному коду модуля
   */
  public void remove(ModulePath modulePath) {
    // Has no effect when the path is absent.
    compileEnvironments.remove(modulePath);
  }

}
