package com.e1c.g5rt.appengine.core.runtime.api;

/**
 * Сервис, предоставляющий информацию о том, доступна ли входная точка для текущего запроса.
 */
@RequestScope
public interface IAppEntryPointFilter {

	/**
	 * Проверка, доступна ли точка входа, указанная по имени.
	 *
	 * @param entryPoint имя точки входа
	 * @return {@code true}, если входная точка доступна для текущего запроса; в противном случае — {@code false}
	 */
	boolean enabled(String entryPoint);
}
