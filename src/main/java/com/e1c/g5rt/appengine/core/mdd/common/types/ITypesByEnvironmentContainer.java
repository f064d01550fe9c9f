package com.e1c.g5rt.appengine.core.mdd.common.types;

import com.e1c.g5rt.types.G5TypeSpec;

/**
 * Контейнер типов с учетом их окружения.
 */
public interface ITypesByEnvironmentContainer
{
	/**
	 * Вызывает указанный обработчик для каждого типа с учетом его окружения.
	 *
	 * @param handler Операция над типом.
	 */
	public void forEach(ITypeHandleAction<G5TypeSpec> handler);
}
