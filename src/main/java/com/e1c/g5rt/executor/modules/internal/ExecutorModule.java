package com.e1c.g5rt.executor.modules.internal;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.executor.compiletime.common.ExecutorModuleType;
import com.e1c.g5rt.executor.compiletime.common.ExecutorNamespaceUtils;
import com.e1c.g5rt.executor.modules.ModulePath;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;
import com.e1c.g5rt.types.utils.INamespaceContext;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.G5Preconditions;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.api.ModuleName;
import com.e1c.g5rt.xbsl.language.model.Module;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Модуль исполняемого языка.
 */
public final class ExecutorModule {

  private final ModuleName moduleName;
  private final ExecutorModuleType moduleType;
  private final Module moduleAst;
  private final Set<G5TypeSpec> types;
  private final Map<QNames, ICompileTimeMetaObject> metaObjects;
  private final Map<? extends IG5Type, IStructureLayoutEx> structureLayouts;
  private final INamespaceContext namespaceContext;
  private final ModulePath modulePath;

  /**
   * Instances come only from Builder, which fills in defaults, so no field is ever null.
   */
  private ExecutorModule(
      ModulePath modulePath,
      ModuleName moduleName,
      ExecutorModuleType moduleType,
      INamespaceContext namespaceContext,
      Module moduleAst,
      Set<G5TypeSpec> types,
      Map<QNames, ICompileTimeMetaObject> metaObjects,
      Map<? extends IG5Type, IStructureLayoutEx> structureLayouts) {
    this.modulePath = modulePath;
    this.moduleName = moduleName;
    this.moduleType = moduleType;
    this.namespaceContext = namespaceContext;
    this.moduleAst = moduleAst;
    // The set and maps are stored as given, not copied, so later changes to them show through the
    // getters.
    this.types = types;
    this.metaObjects = metaObjects;
    this.structureLayouts = structureLayouts;
  }

  /**
   * Имя модуля.
   *
   * @return имя модуля
   */
  public ModuleName getModuleName() {
    return moduleName;
  }

  /**
   * Тип модуля.
   *
   * @return тип модуля
   */
  public ExecutorModuleType getModuleType() {
    return moduleType;
  }

  /**
   * Получение модуля AST.
   *
   * @return модуль АСТ
   */
  public Module getModuleAst() {
    return moduleAst;
  }

  /**
   * Типы модуля.
   *
   * @return типы модуля
   */
  public Set<G5TypeSpec> getTypes() {
    // Never null. Empty when Builder.types was not called.
    return types;
  }

  /**
   * Мета-объекты, связанные с модулем.
   *
   * @return мета-объекты, связанные с модулем
   */
  public Map<QNames, ICompileTimeMetaObject> getMetaObjects() {
    // Never null. Empty when Builder.metaObjects was not called.
    return metaObjects;
  }

  /**
   * Обеспечение типов макетами данных для структур интерфейса модуля.
   *
   * @return макеты данных для структур обеспечения типов
   */
  public Map<? extends IG5Type, IStructureLayoutEx> getStructureLayouts() {
    // Never null. Empty when Builder.structureLayouts was not called.
    return structureLayouts;
  }

  /**
   * Контекст исполняемых пространств имен для работы с модулем.
   *
   * @return контекст пространств имен
   */
  public INamespaceContext getNamespaceContext() {
    // Falls back to EXECUTOR_NS_CONTEXT when the builder got no context.
    return namespaceContext;
  }

  /**
   * Реализует паттерн Строитель для более удобного создания {@link ExecutorModule}.
   */
  public static class Builder {

    private final ModuleName moduleName;
    private final ExecutorModuleType moduleType;
    private final Module moduleAst;
    private final ModulePath modulePath;

    /**
     * Optional parts stay null until their setter runs. build() replaces each remaining null with
     * its default.
     */
    @Nullable
    private INamespaceContext namespaceContext = null;

    @Nullable
    private Set<G5TypeSpec> types = null;
    @Nullable
    private Map<QNames, ICompileTimeMetaObject> metaObjects = null;
    @Nullable
    private Map<? extends IG5Type, IStructureLayoutEx> structureLayouts = null;

    /**
     * Конструктор.
     *
     * @param modulePath путь к модулю
     * @param moduleName    имя модуля
     * @param moduleType    тип модуля
     * @param moduleAst     модуль AST
     */
    Builder(ModulePath modulePath, ModuleName moduleName, ExecutorModuleType moduleType, Module moduleAst) {
      // Required parts are checked once here, so build() can pass them on without further checks.
      G5Preconditions.checkArgumentNotNull(modulePath);
      G5Preconditions.checkArgumentNotNull(moduleName);
      G5Preconditions.checkArgumentNotNull(moduleType);
      G5Preconditions.checkArgumentNotNull(moduleAst);

      this.modulePath = modulePath;
      this.moduleName = moduleName;
      this.moduleType = moduleType;
      this.moduleAst = moduleAst;
    }

    /**
     * Сеттер для установки контекста пространств имен для модуля.
     *
     * @param namespaceContext контекст пространств имен
     * @return инстанс текущего билдера
     */
    Builder namespaceContext(INamespaceContext namespaceContext) {
      // Setters reject null, so a field can only be returned to its default by using a new
      // builder. A repeated call keeps the last value.
      G5Preconditions.checkArgumentNotNull(namespaceContext);

      this.namespaceContext = namespaceContext;
      return this;
    }

    /**
     * Сеттер для установки типов модуля.
     *
     * @param types типы модуля
     * @return инстанс текущего билдера
     */
    Builder types(Set<G5TypeSpec> types) {
      G5Preconditions.checkArgumentNotNull(types);

      this.types = types;
      return this;
    }

    /**
     * Сеттер для установки мета-объектов, связанных с модулем.
     *
     * @param metaObjects мета-объекты, связанные с модулем
     * @return инстанс текущего билдера
     */
    Builder metaObjects(Map<QNames, ICompileTimeMetaObject> metaObjects) {
      G5Preconditions.checkArgumentNotNull(metaObjects);

      this.metaObjects = metaObjects;
      return this;
    }

    /**
     * Сеттер для установки структур данных для IG5Type структур.
     *
     * @param structureLayouts структуры данных, формируемые для структур интерфейса
     * @return инстанс текущего билдера
     */
    Builder structureLayouts(Map<? extends IG5Type, IStructureLayoutEx> structureLayouts) {
      G5Preconditions.checkArgumentNotNull(structureLayouts);

      this.structureLayouts = structureLayouts;
      return this;
    }

    /**
     * Создает экземпляр {@link ExecutorModule} на основе переданных данных в билдер.
     * <p>
     * Если {@link Builder#namespaceContext(INamespaceContext)}, {@link Builder#types(Set)},
     * {@link Builder#metaObjects(Map)} или {@link Builder#structureLayouts(Map)}
     * не было вызвано, то поля с неинициализированными данными будут инициализированы значением по умолчанию.
     * <p>
     * Для контекста пространств имен по умолчанию используется {@link ExecutorNamespaceUtils#EXECUTOR_NS_CONTEXT},
     * а для остальных полей Collections.emptyMap/Collections.emptySet.
     *
     * @return инстанс {@link ExecutorModule}
     */
    ExecutorModule build() {
      // The defaults are shared immutable empty collections, so modifying the returned set or maps
      // then fails.
      return new ExecutorModule(
          modulePath,
          moduleName,
          moduleType,
          namespaceContext == null ? ExecutorNamespaceUtils.EXECUTOR_NS_CONTEXT : namespaceContext,
          moduleAst,
          types == null ? Collections.emptySet() : types,
          metaObjects == null ? Collections.emptyMap() : metaObjects,
          structureLayouts == null ? Collections.emptyMap() : structureLayouts
      );
    }
  }

  /**
   * Путь к файлу модуля.
   *
   * @return путь к файлу модуля
   */
  public ModulePath getModulePath() {
    return modulePath;
  }

}
