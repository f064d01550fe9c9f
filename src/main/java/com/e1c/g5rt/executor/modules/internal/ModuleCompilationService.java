package com.e1c.g5rt.executor.modules.internal;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.executor.compiletime.environment.ExecutorCtEnvironmentResolver;
import com.e1c.g5rt.executor.compiletime.environment.ExecutorStdCtModuleEnvironment;
import com.e1c.g5rt.executor.modules.IDependencyModuleGraph;
import com.e1c.g5rt.executor.modules.IModuleSource;
import com.e1c.g5rt.executor.modules.IModuleSourceProvider;
import com.e1c.g5rt.executor.modules.ModulePath;
import com.e1c.g5rt.executor.modules.ModulesCompileResult;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutExProvider;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.xbsl.api.ICompileEnvironment;

import java.util.HashSet;

/**
 * Сервис компиляции модулей на исполняемом языке.
 */
public class ModuleCompilationService {

  /**
   * Built once when the class loads and shared by every service instance.
   */
  private static final ICompileEnvironment CT_ENV = new ExecutorCtEnvironmentResolver().createEnvironment();

  /**
   * Built per instance from the shared environment with the DUMMY layout provider. Meta-objects
   * are looked up in CT_ENV.
   */
  protected final ExecutorStdCtModuleEnvironment standardCtEnvironment =
      ExecutorStdCtModuleEnvironment.fromEnvironment(CT_ENV, IStructureLayoutExProvider.DUMMY, CT_ENV::getMetaObject);
  protected final LangAlias language;
  protected final RequiredModulePathResolver requiredModulePathResolver;

  private final IModuleSourceProvider moduleSourceProvider;
  private final ExecutorModuleStorage executorModuleStorage;
  private final CompiledModuleStorage compiledModuleStorage;
  private final ModuleInfoService moduleInfoService;
  private final ModuleCompileEnvironmentStorage moduleCompileEnvironmentStorage;
  private final IDependencyModuleGraph moduleGraph;

  /**
   * Конструктор.
   *
   * @param language Язык модулей
   * @param sourceProvider Провайдер исходного кода модулей
   * @param modulesPath   корневой путь к исходному коду исполняемых модулей
   */
  public ModuleCompilationService(LangAlias language,
                                  IModuleSourceProvider sourceProvider,
                                  @Nullable String modulesPath) {
    this.language = language;
    // Without a root path, the resolver's no-argument constructor is used.
    this.requiredModulePathResolver = modulesPath == null ? new RequiredModulePathResolver() : new RequiredModulePathResolver(modulesPath);
    this.moduleSourceProvider = sourceProvider;
    this.executorModuleStorage = new ExecutorModuleStorage();
    this.compiledModuleStorage = new CompiledModuleStorage();
    // The info service shares this service's resolver, so both resolve required paths the same
    // way.
    this.moduleInfoService = new ModuleInfoService(requiredModulePathResolver);
    this.moduleCompileEnvironmentStorage = new ModuleCompileEnvironmentStorage();
    this.moduleGraph = new DependencyModuleGraph();
  }

  /**
   * Конструктор.
   *
   * @param language                       язык модулей
   * @param sourceProvider                 Провайдер исходного кода модулей
   * @param requiredModulePathResolver     резолвер путей к требуемым модулям
   * @param executorModuleStorage          хранилище AST-модулей исполняемого языка
   * @param compiledModuleStorage          хранилище промежуточных представлений исполняемого языка
   * @param moduleInfoService              сервис информации о модулях
   * @param moduleCompileEnvironmentStorage хранилище компиляционных окружений модулей
   * @param moduleGraph                    граф связей между модулями
   */
  public ModuleCompilationService(LangAlias language,
                                  IModuleSourceProvider sourceProvider,
                                  RequiredModulePathResolver requiredModulePathResolver,
                                  ExecutorModuleStorage executorModuleStorage,
                                  CompiledModuleStorage compiledModuleStorage,
                                  ModuleInfoService moduleInfoService,
                                  ModuleCompileEnvironmentStorage moduleCompileEnvironmentStorage,
                                  IDependencyModuleGraph moduleGraph) {
    // Components are kept as given, not copied, so storages and the graph may be shared with the
    // caller or with other services.
    this.language = language;
    this.requiredModulePathResolver = requiredModulePathResolver;
    this.moduleSourceProvider = sourceProvider;
    this.executorModuleStorage = executorModuleStorage;
    this.compiledModuleStorage = compiledModuleStorage;
    this.moduleInfoService = moduleInfoService;
    this.moduleCompileEnvironmentStorage = moduleCompileEnvironmentStorage;
    this.moduleGraph = moduleGraph;
  }

  /**
   * Компиляция модуля на исполняемом языке.
   *
   * @param languageModuleName путь к модулю на исполняемом языке
   * @return результат компиляции
   */
  public ModulesCompileResult compile(ModulePath languageModuleName) {
    // Each call gets a new compiler, but all calls share the same storages and graph, so results
    // build up across calls.
    var modulesCompiler = createCompiler();
    return modulesCompiler.compile(languageModuleName);
  }

  /**
   * Компиляция исходного кода модуля на исполняемом языке.
   *
   * @param modulePath   путь к компилируемому модулю
   * @param moduleSource исходный код компилируемого модуля
   * @return результат компиляции
   */
  public ModulesCompileResult compile(ModulePath modulePath, IModuleSource moduleSource) {
    var modulesCompiler = createCompiler();
    return modulesCompiler.compile(modulePath, moduleSource);
  }

  private ModulesCompiler createCompiler() {
    // Only the HashSet passed last is new for each call. Everything else is the service's shared
    // state.
    return new ModulesCompiler(language,
        standardCtEnvironment,
        moduleInfoService,
        moduleSourceProvider,
        executorModuleStorage,
        compiledModuleStorage,
        moduleCompileEnvironmentStorage,
        moduleGraph,
        new HashSet<>());
  }

}
