/*
 * Bundles the outcome of compiling a set of modules: the base module's path, a provider of
 * executor modules, a provider of compiled modules, and the gathered diagnostics. All four are set
 * in the constructor and returned as given.
 */
package com.e1c.g5rt.executor.modules;

public class ModulesCompileResult {

	private final ModulePath baseModulePath;
	private final IExecutorModuleProvider executorModuleProvider;
	private final ICompiledModuleProvider compiledModuleProvider;
	private final ModulesDiagnostics modulesDiagnostics;

	public ModulesCompileResult(
		ModulePath baseModulePath,
		IExecutorModuleProvider executorModuleProvider,
		ICompiledModuleProvider compiledModuleProvider,
		ModulesDiagnostics modulesDiagnostics) {

		this.baseModulePath = baseModulePath;
		this.executorModuleProvider = executorModuleProvider;
		this.compiledModuleProvider = compiledModuleProvider;
		this.modulesDiagnostics = modulesDiagnostics;
	}

	public ModulePath getBaseModulePath() {
		return baseModulePath;
	}

	public IExecutorModuleProvider getExecutorModuleProvider() {
		return executorModuleProvider;
	}

	public ICompiledModuleProvider getCompiledModuleProvider() {
		return compiledModuleProvider;
	}

	/**
	 * Returns the shared diagnostics object, so later changes to its collectors show here.
	 */
	public ModulesDiagnostics getDiagnostics() {
		return modulesDiagnostics;
	}
}
