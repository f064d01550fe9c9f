package com.e1c.g5rt.executor.ide;

import com.e1c.g5rt.executor.modules.ModulePath;
import com.e1c.g5rt.xbsl.compiler.IDiagnostics;
import com.e1c.g5rt.xbsl.language.parser.SyntaxError;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

/**
 * Returned by ExecutorIDEBslSupport.build. Semantic diagnostics, syntax errors and modules to
 * index are each reported per module path.
 */
public interface IIDEBuildResult {

	/**
	 * Диагностики семантического анализа
	 *
	 * @return диагностики по модулям
	 */
	Map<ModulePath, IDiagnostics> getDiagnosticsByModules();

	/**
	 * Синтаксические ошибки
	 *
	 * @return синтаксические ошибки по модулям
	 */
	Map<ModulePath, Collection<SyntaxError>> getSyntaxErrorsByModules();

	/**
	 * Модули для построения индекса
	 *
	 * @return пути к модулям
	 */
	Set<ModulePath> getModulesForBuildIndex();
}
