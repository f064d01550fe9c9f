/*
 * Compilation result that, besides what the base result carries, also holds the paths of the
 * source modules compiled during the run.
 */
package com.e1c.g5rt.executor.ide.internal;

import com.e1c.g5rt.executor.modules.ICompiledModuleProvider;
import com.e1c.g5rt.executor.modules.IExecutorModuleProvider;
import com.e1c.g5rt.executor.modules.ModulePath;
import com.e1c.g5rt.executor.modules.ModulesCompileResult;
import com.e1c.g5rt.executor.modules.ModulesDiagnostics;

import java.util.Collection;

/**
 * Результат компиляции модулей.
 */
public final class IdeModulesCompileResult extends ModulesCompileResult {

    private final Collection<ModulePath> compilePaths;

    public IdeModulesCompileResult(ModulePath baseModulePath, IExecutorModuleProvider executorModuleProvider,
                                ICompiledModuleProvider compiledModuleProvider,
                                ModulesDiagnostics modulesDiagnostics,
                                Collection<ModulePath> compilePaths) {
        super(baseModulePath, executorModuleProvider, compiledModuleProvider, modulesDiagnostics);
        this.compilePaths = compilePaths;
    }

    /**
     * Получить исходные модули, скомпилированные при обработке.
     * */
    public Collection<ModulePath> getReindexModulePaths() {
        // Returns the collection given to the constructor, the same reference, so later changes to
        // it by its owner show through.
        return compilePaths;
    }

}
